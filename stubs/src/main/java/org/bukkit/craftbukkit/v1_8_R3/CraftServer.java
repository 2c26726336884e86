// Stand-in for the Minecraft 1.8.8 server, not the real one: it loads the plugin from plugin.yml,
// then plays each line of standard input, one player action a line (see the README).
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class CraftServer {
    private static final Map<String, CraftPlayer> players = new HashMap<>();
    private static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        start();
        // Ticks run every 50 ms on a daemon timer thread, under the same class lock as play, not
        // on a server main thread as in Bukkit. Only main starts this timer.
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (CraftServer.class) {
                    Bukkit.getScheduler().tick();
                }
            }
        }, 50, 50);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            play(line);
        }
    }

    /** Creates the main class that plugin.yml names and enables it. */
    public static void start() throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.onEnable();
        print("Server", "enabled " + description.getName() + " v" + description.getVersion());
    }

    /** What a client or the console shows, without its colour codes. */
    public static void print(String name, Object text) {
        System.out.println("[" + name + "] " + String.valueOf(text).replaceAll("§.", ""));
    }

    public static synchronized void play(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words[0].startsWith("/")) {
                command(Bukkit.getConsoleSender(), words);
                return;
            }
            // Any name becomes a player on first mention, with no login step; join then adds it to
            // the online list.
            CraftPlayer player = players.computeIfAbsent(words[0], CraftPlayer::new);
            String action = words.length > 1 ? words[1] : "";
            if (action.equals("join")) {
                Bukkit.getOnlinePlayers().add(player);
                call(new PlayerJoinEvent(player));
            } else if (!Bukkit.getOnlinePlayers().contains(player)) {
                print("Server", words[0] + " is not online");
            } else if (action.startsWith("/")) {
                command(player, Arrays.copyOfRange(words, 1, words.length));
            } else if (action.equals("quit")) {
                Bukkit.getOnlinePlayers().remove(player);
            } else if (action.equals("op")) {
                player.setOp(true);
            } else if (action.equals("move")) {
                player.setLocation(new Location(Bukkit.getWorld("world"), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
            } else if (action.equals("kill")) {
                kill(player, words[2]);
            } else if (action.equals("damage")) {
                player.sendMessage(cancelled(new EntityDamageEvent(player)) ? "took no damage" : "took damage");
            } else if (action.equals("break")) {
                player.sendMessage(cancelled(new BlockBreakEvent(player)) ? "could not break the block" : "broke a block");
            } else if (action.equals("place")) {
                player.sendMessage(cancelled(new BlockPlaceEvent(player)) ? "could not place the block" : "placed a block");
            } else if (action.equals("sidebar")) {
                player.sendMessage("sidebar: " + player.getScoreboard());
            } else {
                print("Server", "unknown action: " + line);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void command(CommandSender sender, String[] words) {
        String label = words[0].substring(1);
        PluginCommand command = plugin.getCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** The victim dies, drops to level 0 and respawns at the world's spawn unless a listener moves it. */
    private static void kill(CraftPlayer killer, String name) {
        CraftPlayer victim = players.get(name);
        if (!Bukkit.getOnlinePlayers().contains(victim)) {
            print("Server", name + " is not online");
            return;
        }
        victim.setKiller(killer);
        call(new PlayerDeathEvent(victim));
        victim.setKiller(null);
        victim.setLevel(0);
        // The respawn point always starts at the world's spawn here, whereas Bukkit starts it at
        // the player's bed spawn where there is one.
        PlayerRespawnEvent respawn = new PlayerRespawnEvent(victim, Bukkit.getWorld("world").getSpawnLocation());
        call(respawn);
        victim.teleport(respawn.getRespawnLocation());
    }

    private static void call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
    }

    private static boolean cancelled(Event event) {
        call(event);
        return ((Cancellable) event).isCancelled();
    }
}
