/*
 * Gives players custom effects when they drink one of the named drink items, and can greet players
 * when they join. The constructor registers the instance with the server's plugin manager, so
 * creating it is enough to start receiving events. DrinksPlugin.onEnable fills the two static
 * settings from the config before it builds this listener. Drinks are recognized only by the exact
 * display names that DrinksPlugin's item builders set.
 */
package com.selrotor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DrinksPluginListener implements Listener{
    
	public static String messageAtStartText; 
	public static boolean messageAtStart;
	private final DrinksPlugin plugin;
    
    public DrinksPluginListener(DrinksPlugin plugin){
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.plugin = plugin;
    }

    @EventHandler
    public void playerJoin(PlayerJoinEvent event){
        Player player = event.getPlayer();
        if(messageAtStart){
            player.sendMessage(messageAtStartText);
        }
    }

    
	@EventHandler
	public void onPlayerItemConsume(PlayerItemConsumeEvent event) {
		Player player = event.getPlayer();
		// Puts the consumed stack into the executor's shared fields; each command builds a fresh
		// item before adding it, so it replaces these values.
		DrinksPluginCommandExecutor.beer = event.getItem();
		DrinksPluginCommandExecutor.bull = event.getItem();
		// Filters for beer
		if (player instanceof Player && "Beer".equals(event.getItem().getItemMeta().getDisplayName())) {
			// Durations are in ticks: 2000 ticks is 100 seconds at 20 ticks per second, and
			// amplifier 2 means effect level III.
			player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 2000, 2));
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 2000, 2));
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 2000, 2));
			player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 2000, 2));
			// Cancelling keeps the potion in the inventory and stops its own potion effect from
			// applying.
			event.setCancelled(true);
		}
		// Filters for bull
		if (player instanceof Player && "Red Bull".equals(event.getItem().getItemMeta().getDisplayName())) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000, 2));
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 4));
			player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 2000, 4));		
		}
		// Filters for coffee
		if (player instanceof Player && "Cup of Coffee".equals(event.getItem().getItemMeta().getDisplayName())) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 2000, 4));
			player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000, 2000));
			player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 2000, 1));
			player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 2000, 1));
			event.setCancelled(true);
		}
	}
}
