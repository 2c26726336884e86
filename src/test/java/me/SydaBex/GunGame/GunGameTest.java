/*
 * Starts the plugin once on CraftServer, then drives it with text lines such as "Sol move 3 70 -4"
 * or "Sol /setspawn". It checks the lines the server prints, caught from System.out, and the YAML
 * files written under plugins/GunGame. All tests share one plugin, one config and one Stats.yml.
 * The map Arena by Bob is written before the start for tests that only read it.
 */
package me.SydaBex.GunGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.SydaBex.GunGame.main.Main;
import me.SydaBex.GunGame.utils.Methods;
import me.SydaBex.GunGame.utils.StatsAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the plugin through the stand-in server; each test has players of its own. */
public class GunGameTest {
    /**
     * Everything the server prints lands here once startServer has redirected System.out, and play
     * clears it before each script.
     */
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static final File folder = new File("plugins/GunGame");

    @BeforeClass
    public static void startServer() throws Exception {
        // Emptied before the start so that stats and config of an earlier run do not leak into
        // these tests; only files are removed.
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
        // The map of an earlier session: the tab list reads it when the first player joins.
        Files.write(new File(folder, "config.yml").toPath(), "Map:\n  Name: Arena\n  Builder: Bob\n".getBytes(StandardCharsets.UTF_8));
        // Set before CraftServer.start so the server's "enabled" line is caught too. UTF-8 matches
        // the decoding in play.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        CraftServer.start();
    }

    private static String play(String... lines) {
        out.reset();
        for (String line : lines) {
            // Lines run one after another on this thread. Without CraftServer.main there is no
            // timer, so scheduled tasks run only when a test ticks the scheduler.
            CraftServer.play(line);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void assertShows(String output, String... parts) {
        for (String part : parts) {
            assertTrue(part + " not in:\n" + output, output.contains(part));
        }
    }

    /**
     * Reads the file from disk, not Main's config in memory, so it checks what was actually saved.
     */
    private static FileConfiguration saved(String name) {
        return YamlConfiguration.loadConfiguration(new File(folder, name));
    }

    @Test
    public void startRegistersTheTenCommands() {
        for (String name : new String[] {"Setspawn", "Pos1", "Pos2", "Build", "Stats", "gg", "gungame", "setmap", "map", "Setfirstlevel"}) {
            assertNotNull(name, Main.instance.getCommand(name).getExecutor());
        }
    }

    @Test
    public void ggShowsTheInfoUnlessGivenOneArgument() {
        // A player must join before any other action, since play answers "is not online" for one
        // who has not.
        assertShows(play("Gina join", "Gina /gg"), "[Gina] [GunGame] Version: v1.0");
        assertShows(play("Gina /gungame a b"), "[Gina] [GunGame] GunGame by ExampleAuthor");
        assertEquals("", play("Gina /gg a"));
    }

    @Test
    public void setmapSavesNameAndBuilder() {
        play("Sam join", "Sam op");
        assertShows(play("Sam /setmap Arena"), "[Sam] [GunGame] 7Use: /setmap <name> <builder>");
        assertShows(play("Sam /setmap Arena Bob"), "Name: Arena", "Builder: Bob", "[Sam] sound ANVIL_USE");
        assertEquals("Bob", saved("config.yml").getString("Map.Builder"));
    }

    @Test
    public void mapShowsNameAndBuilder() {
        assertShows(play("Mia join", "Mia /map"), "[Mia] [GunGame] Map: Arena", "[Mia] [GunGame] Builder: Bob");
    }

    @Test
    public void pos1AndPos2StoreTheCorners() {
        // Corners (1, 2, 3) and (4, 5, 6) in the world named world, the only one that move uses.
        play("Pia join", "Pia op", "Pia move 1 2 3", "Pia /pos1", "Pia move 4 5 6", "Pia /pos2");
        // Read from the config in memory, where /pos1 stores its corner without saving.
        FileConfiguration config = Main.instance.getConfig();
        assertEquals(3, config.getDouble("Pos1.Z"), 0);
        assertEquals(4, config.getDouble("Pos2.X"), 0);
        assertEquals("world", config.getString("Pos2.World"));
    }

    @Test
    public void setspawnSavesTheSpawn() {
        assertShows(play("Sol join", "Sol op", "Sol move 3 70 -4", "Sol /setspawn"), "[Sol] [GunGame] You've set the spawn.");
        FileConfiguration config = saved("config.yml");
        assertEquals(-4, config.getDouble("Spawn.Z"), 0);
        assertEquals("world", config.getString("Spawn.World"));
    }

    @Test
    public void onlyBuildModeBreaksAndPlacesBlocks() {
        assertShows(play("Ben join", "Ben op", "Ben break", "Ben place"), "could not break the block", "could not place the block");
        assertShows(play("Ben /build", "Ben break", "Ben place"), "entered the build mode", "broke a block", "placed a block");
        assertShows(play("Ben /build", "Ben break"), "left the build mode", "could not break the block");
    }

    @Test
    public void setfirstlevelSavesLevelOne() {
        play("Fay join", "Fay op", "Fay /setfirstlevel");
        assertEquals(271, saved("config.yml").getInt("Levels.1.Sword.Item"));
    }

    @Test
    public void statsWithAndWithoutDeaths() {
        play("Sid join", "Seb join", "Sid kill Seb");
        // Sid has one kill and no deaths and shows KD 0 with nothing after it, while Seb, with no
        // kills over one death, shows 0.0. The newline keeps KD: 0 from matching a longer number.
        assertShows(play("Sid /stats"), "Kills: 1", "Deaths: 0", "KD: 0\n", "Max-Level: 1");
        assertShows(play("Seb /stats"), "Kills: 0", "Deaths: 1", "KD: 0.0", "Max-Level: 0");
        assertShows(play("Seb /stats Sid"), "Kills: 1", "KD: 0\n");
        assertShows(play("Seb /stats Nobody"), "This player has never played GunGame before.");
    }

    @Test
    public void joinTeleportsAndGivesKitTabListAndSidebar() {
        play("Jo join", "Jo op", "Jo move 2 65 3", "Jo /setspawn");
        // Jo's /setspawn at (2, 65, 3) brings Jan there on join, and the tab list comes from the
        // map written before the start.
        assertShows(play("Jan join", "Jan sidebar"), "[Jan] teleported to 2.0 65.0 3.0", "[Jan] inventory {0=WOOD_AXE}",
                "[Jan] tab list: Server: GunGame / Map: Arena by Bob", "[Jan] sidebar: GunGame | Deaths | 0 | Kills | 0 | KD | 0 | Online | ");
    }

    @Test
    public void killRaisesTheKillerAndRespawnsTheVictim() {
        play("Kim join", "Kim op", "Kim /setfirstlevel", "Kim move 7 65 7", "Kim /setspawn", "Vic join");
        String first = play("Kim kill Vic");
        assertShows(first, "[Kim] inventory {0=WOOD_AXE{DAMAGE_ALL=1}, helmet=LEATHER_HELMET{PROTECTION_FIRE=1}, chestplate=LEATHER_HELMET{PROTECTION_FIRE=1}",
                "[Vic] inventory {0=WOOD_AXE}", "[Vic] teleported to 7.0 65.0 7.0");
        // Kim is now at level 2, which no command has stored, so the kit is empty.
        assertShows(play("Kim kill Vic"), "[Kim] [GunGame] The sword of level 2 is not set yet.", "[Kim] inventory {}");
        // Set in memory only; 267 is IRON_SWORD in Material, which the third kill hands out.
        Main.instance.getConfig().set("Levels.3.Sword.Item", 267);
        assertShows(play("Kim kill Vic"), "[Kim] inventory {0=IRON_SWORD}");
        // Kim dies once and falls back to the level-0 axe. Vic's KD is 1 kill over 3 deaths,
        // 0.333..., shown with two decimals.
        assertShows(play("Vic kill Kim", "Kim sidebar", "Vic sidebar"), "[Kim] inventory {0=WOOD_AXE}", "Deaths | 1 | Kills | 3 | KD | 3.0",
                "[Vic] sidebar: GunGame | Deaths | 3 | Kills | 1 | KD | 0.33 |");
        // Stats.yml on disk is keyed by the offline-mode UUID of the name.
        FileConfiguration stats = saved("Stats.yml");
        String kim = Bukkit.getOfflinePlayer("Kim").getUniqueId().toString();
        assertEquals(3, stats.getInt(kim + ".kills"));
        assertEquals(1, stats.getInt(kim + ".deaths"));
        assertEquals(3, stats.getInt(kim + ".maxlevel"));
    }

    @Test
    public void noDamageInsideTheSpawnRegion() {
        play("Pat join", "Pat op", "Pat move 0 60 10", "Pat /pos1", "Pat move 10 70 0", "Pat /pos2");
        // Corners (0, 60, 10) and (10, 70, 0): x = 10 lies on a face and counts as inside, while x
        // = 11 is outside.
        assertShows(play("Pat move 10 65 5", "Pat damage"), "[Pat] took no damage");
        assertShows(play("Pat move 11 65 5", "Pat damage"), "[Pat] took damage");
    }

    @Test
    public void sidebarTaskRefreshesKillsAndDeaths() {
        play("Tia join");
        // Changed directly, so only the repeating task can bring the new count to the sidebar.
        StatsAPI.addKills(Bukkit.getOfflinePlayer("Tia").getUniqueId(), 3);
        for (int i = 0; i < 10; i++) {
            Bukkit.getScheduler().tick();
        }
        assertShows(play("Tia sidebar"), "Kills | 3 |");
    }

    @Test
    public void isInRegionTakesCornersInAnyOrderAndFacesAsInside() {
        Location a = new Location(null, 10, 64, -5, 0, 0);
        Location b = new Location(null, 0, 70, 5, 0, 0);
        assertTrue(Methods.isInRegion(new Location(null, 0, 64, 5, 0, 0), a, b));
        assertTrue(Methods.isInRegion(new Location(null, 5, 67, 0, 0, 0), b, a));
        assertFalse(Methods.isInRegion(new Location(null, 5, 63.9, 0, 0, 0), a, b));
    }

    @Test
    public void adminCommandsRefuseOthersAndTheConsole() {
        play("Nat join");
        assertShows(play("Nat /setspawn"), "[Nat] [GunGame] You are not allowed to do that.");
        // Splitting on the phrase gives one more part than there are matches, so three refusals
        // leave 3 after the minus one.
        assertEquals(3, play("Nat /setmap a b", "Nat /pos1", "Nat /setfirstlevel").split("not allowed").length - 1);
        assertShows(play("/setmap a b"), "[Console] [GunGame] You have to be a player for that!");
        assertShows(play("/setfirstlevel"), "[Console] [GunGame] Du musst dafür ein Spieler sein!");
    }
}
