// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit;

/** The 1.8 numeric item ids of what a level's kit can hold. */
public enum Material {
    AIR(0), IRON_AXE(258), BOW(261), IRON_SWORD(267), WOOD_SWORD(268), WOOD_AXE(271), STONE_SWORD(272),
    STONE_AXE(275), DIAMOND_SWORD(276), DIAMOND_AXE(279), GOLD_SWORD(283), GOLD_AXE(286),
    LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301),
    CHAINMAIL_HELMET(302), CHAINMAIL_CHESTPLATE(303), CHAINMAIL_LEGGINGS(304), CHAINMAIL_BOOTS(305),
    IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309),
    DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313),
    GOLD_HELMET(314), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316), GOLD_BOOTS(317);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
