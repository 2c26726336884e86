// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    /**
     * Bukkit's ItemStack also keeps an amount, 1 from this constructor; this stub keeps none.
     */
    public ItemStack(Material type) {
        this.type = type;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    @Override
    public String toString() {
        return type + (enchantments.isEmpty() ? "" : enchantments.toString());
    }
}
