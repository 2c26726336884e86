/*
 * Holds static helpers for the GunGame plugin. sendTablist sends a player a tab-list header and
 * footer, building the packet through the server's internal classes. isInRegion tests whether a
 * location lies inside a box given by two corners. setLevel replaces a player's inventory and
 * armour with the kit that the plugin config defines for the player's current experience level.
 */
package me.SydaBex.GunGame.utils;

import java.lang.reflect.Field;

import me.SydaBex.GunGame.main.Main;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Methods {
	
	
	public static String header = "§7Server: §3GunGame";
	/**
	 * Built once, when the class is first loaded, from Map.Name and Map.Builder in the config. It
	 * needs Main.instance to be set already, and later config changes do not reach it.
	 */
	public static String footer = "§7Map: §3" + Main.instance.getConfig().get("Map.Name") + " §7by §b" + Main.instance.getConfig().get("Map.Builder");
	
	public static void sendTablist(Player p) {  
	    PlayerConnection con = ((CraftPlayer) p).getHandle().playerConnection;  
	    // The text is placed inside a JSON string literal, so it must not contain a double quote
	    // or backslash, or the JSON will not parse.
	    IChatBaseComponent tabheader = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");  
	    IChatBaseComponent tabfooter = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");  
	    // The constructor sets only the header. The footer is added by reflection below.
	    PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabheader);  
	    try {  
	      // the footer is only reachable through the packet's private field "b"
	      Field f = packet.getClass().getDeclaredField("b");  
	      f.setAccessible(true);  
	      f.set(packet, tabfooter);  
	    }  
	    catch (Exception e) {  
	      e.printStackTrace();  
	    } finally {  
	      // Sent from finally, so the player still gets the header if the reflection fails; the
	      // footer is then missing.
	      con.sendPacket(packet);  
	    }  
	  }  
	
	
	
	 /**
	  * The box is inclusive on every side, and the corners may be given in any order. For corners
	  * (10,0,5) and (0,64,-5), the box spans x 0..10, y 0..64 and z -5..5, so (10,64,0) is inside
	  * and (10.1,64,0) is not.
	  */
	 public static boolean isInRegion(Location loc, Location locA, Location locB) {
		    Double maxX = locA.getX() > locB.getX() ? locA.getX() : locB.getX();
		    Double minX = locA.getX() < locB.getX() ? locA.getX() : locB.getX();
		    Double maxY = locA.getY() > locB.getY() ? locA.getY() : locB.getY();
		    Double minY = locA.getY() < locB.getY() ? locA.getY() : locB.getY();
		    Double maxZ = locA.getZ() > locB.getZ() ? locA.getZ() : locB.getZ();
		    Double minZ = locA.getZ() < locB.getZ() ? locA.getZ() : locB.getZ();
		    
		    return loc.getX() <= maxX && loc.getX() >= minX && loc.getY() <= maxY && loc.getY() >= minY && loc.getZ() <= maxZ && loc.getZ() >= minZ;
		  }
	 
	 /**
	  * Reads each piece from
	  * Levels.<level>.<Sword|Helmet|Chestplate|Leggins|Boots>.Item/EnchantID/EnchantLevel as
	  * numeric IDs. The deprecated ID lookups are the reason for the suppression. Missing int keys
	  * read as 0.
	  */
	 @SuppressWarnings("deprecation")
	public static void setLevel (Player p){
		 // The old kit is removed first, so a piece that the new level leaves unset ends up empty
		 // rather than keeping the previous item.
		 p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		
		// Level 0 has no config entry and always gets just a wooden axe in slot 0.
		if(p.getLevel() == 0){
			p.getInventory().setItem(0, new ItemStack(Material.WOOD_AXE));
		}else{
			Material sword = Material.getMaterial(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Sword.Item"));
			Enchantment swordenchant = Enchantment.getById(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Sword.EnchantID"));
			int swordenchantlvl = Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Sword.EnchantLevel");
			
			Material helmet = Material.getMaterial(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Helmet.Item"));
			Enchantment helmenchant = Enchantment.getById(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Helmet.EnchantID"));
			int helmenchantlvl = Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Helmet.EnchantLevel");
			
			Material chest = Material.getMaterial(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Chestplate.Item"));
			Enchantment chestenchant = Enchantment.getById(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Chestplate.EnchantID"));
			int chestenchantlvl = Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Chestplate.EnchantLevel");
			
			Material leggins = Material.getMaterial(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Leggins.Item"));
			Enchantment legginsenchant = Enchantment.getById(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Leggins.EnchantID"));
			int legginsenchantlvl = Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Leggins.EnchantLevel");
			
			Material boots = Material.getMaterial(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Boots.Item"));
			Enchantment bootsenchant = Enchantment.getById(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Boots.EnchantID"));
			int bootsenchantlvl = Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Boots.EnchantLevel");
			
			// The sword goes in slot 0 only when its Item key exists; otherwise the player is told
			// it is missing. An EnchantID of 0 (also the value of an absent key) means the sword
			// is given without an enchantment.
			if(!(Main.instance.getConfig().get("Levels." +p.getLevel() + ".Sword.Item") == null)){
				if(Main.instance.getConfig().getInt("Levels." +p.getLevel() + ".Sword.EnchantID") == 0){
					
					p.getInventory().setItem(0, new ItemStack(sword));
				}else{
					ItemStack i = new ItemStack(sword);
					// addUnsafeEnchantment allows levels and item types that the normal enchanting
					// rules would reject.
					i.addUnsafeEnchantment(swordenchant, swordenchantlvl);
					p.getInventory().setItem(0, i);
					
				}
			}else{
				p.sendMessage(Main.prefix + "§cThe sword of level §e" + p.getLevel() + " §cis not set yet.");
			}		
			
			
		
			
			
			if(!(Main.instance.getConfig().get("Levels." +p.getLevel() + ".Helmet.Item") == null)){
				// Each armor piece is enchanted only when its ID is set and resolves to an enchantment.
				if(helmenchant != null && Main.instance.getConfig().get("Levels." +p.getLevel() + ".Helmet.EnchantID") != null){
					ItemStack i = new ItemStack(helmet);
					i.addUnsafeEnchantment(helmenchant, helmenchantlvl);
					p.getInventory().setHelmet(i);
					
				}else{
					p.getInventory().setHelmet(new ItemStack(helmet));
				}
			}
			
			
			
		
			
			
			if(!(Main.instance.getConfig().get("Levels." +p.getLevel() + ".Chestplate.Item") == null)){
				if(chestenchant != null && Main.instance.getConfig().get("Levels." +p.getLevel() + ".Chestplate.EnchantID") != null){
					ItemStack i = new ItemStack(chest);
					i.addUnsafeEnchantment(chestenchant, chestenchantlvl);
					p.getInventory().setChestplate(i);
					
				}else{
					p.getInventory().setChestplate(new ItemStack(chest));
				}
			}
			
		
			
			
			
			if(!(Main.instance.getConfig().get("Levels." +p.getLevel() + ".Leggins.Item") == null)){
				if(legginsenchant != null && Main.instance.getConfig().get("Levels." +p.getLevel() + ".Leggins.EnchantID") != null){
					ItemStack i = new ItemStack(leggins);
					i.addUnsafeEnchantment(legginsenchant, legginsenchantlvl);
					p.getInventory().setLeggings(i);
					
				}else{
					p.getInventory().setLeggings(new ItemStack(leggins));
				}
			}
			
		
			
			
			
			if(!(Main.instance.getConfig().get("Levels." +p.getLevel() + ".Boots.Item") == null)){
				if(bootsenchant != null && Main.instance.getConfig().get("Levels." +p.getLevel() + ".Boots.EnchantID") != null){
					ItemStack i = new ItemStack(boots);
					i.addUnsafeEnchantment(bootsenchant, bootsenchantlvl);
					p.getInventory().setBoots(i);
					
				}else{
					p.getInventory().setBoots(new ItemStack(boots));
				}
			}
			
	
	 }
	 // Pushes the changed inventory to the client so the new kit shows at once.
	 p.updateInventory();
	}
}
