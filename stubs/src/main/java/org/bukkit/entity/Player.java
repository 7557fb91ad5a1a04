// Stand-in Bukkit API, not the real one.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {
	PlayerInventory getInventory();

	boolean addPotionEffect(PotionEffect effect);
}
