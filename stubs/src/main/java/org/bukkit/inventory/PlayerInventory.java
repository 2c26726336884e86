// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

/** Slots 0 to 35, then the armour slots boots, leggings, chestplate and helmet. */
public class PlayerInventory {
    private static final String[] ARMOR = {"boots", "leggings", "chestplate", "helmet"};
    private final Map<String, ItemStack> slots = new LinkedHashMap<>();

    private void put(String slot, ItemStack item) {
        if (item == null) {
            slots.remove(slot);
        } else {
            slots.put(slot, item);
        }
    }

    /** Empties slots 0 to 35; the armour stays. */
    public void clear() {
        for (int i = 0; i < 36; i++) {
            slots.remove(String.valueOf(i));
        }
    }

    public void setItem(int index, ItemStack item) {
        put(String.valueOf(index), item);
    }

    /** Null empties the four armour slots. */
    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < ARMOR.length; i++) {
            put(ARMOR[i], items == null ? null : items[i]);
        }
    }

    public void setHelmet(ItemStack item) {
        put("helmet", item);
    }

    public void setChestplate(ItemStack item) {
        put("chestplate", item);
    }

    public void setLeggings(ItemStack item) {
        put("leggings", item);
    }

    public void setBoots(ItemStack item) {
        put("boots", item);
    }

    @Override
    public String toString() {
        return slots.toString();
    }
}
