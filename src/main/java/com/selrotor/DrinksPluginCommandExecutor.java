package com.selrotor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Handles /beer, /bull and /coffee. Only players get items; any other sender falls through to
 * false.
 */
public class DrinksPluginCommandExecutor implements CommandExecutor{

    private final DrinksPlugin plugin;
    /**
     * These fields are static, so every executor instance reads and writes the same values.
     */
    public static boolean setBeer = false;
    public static int beerArrayNumber = 0;
    public static ItemStack beer;
    public static ItemStack bull;
    public static ItemStack coffee;
    /**
     * Filled from config.yml by onEnable.
     */
    public static String noAccessMessage;
    public static String messageAtStartText;
    public static boolean messageAtStart;
    
    public DrinksPluginCommandExecutor(DrinksPlugin plugin){
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // getName is the registered command name, not the alias the player typed, so aliases still
        // match.
        if(command.getName().equalsIgnoreCase("beer") && sender instanceof Player){
        	// Gets player information
        	Player player = (Player) sender;
            Inventory pInv = player.getInventory();
            
            // Check for permission
            if (sender.hasPermission("drinks.beer")) {
	            // Adds items to inventory
	            beer = DrinksPlugin.beerItem();
	            // Built fresh on every call, and it replaces the shared static copy with the last
	            // stack handed out.
	            pInv.addItem(beer); 
                player.sendMessage("Drink Responsibly");
                return true;
            } else {
            	sender.sendMessage(ChatColor.RED + noAccessMessage); // Send no permission message
            	// Returning true even when denied stops Bukkit from also printing the command's
            	// usage text.
            	return true;
            }
        } // If this has happened the function will break and return true.
        
// 		Second option  -------------------------------------------------------
    	if(command.getName().equalsIgnoreCase("bull") && sender instanceof Player){
    		// Gets player information
    		Player player = (Player) sender;
            Inventory pInv = player.getInventory();
            
            // Check for permission
            if (sender.hasPermission("drinks.bull")) {
		            // Adds items to inventory
		            bull = DrinksPlugin.bullItem();
		            pInv.addItem(bull);     		
		            player.sendMessage("It gives you wings.");
		            return true;
            } else {
            	sender.sendMessage(ChatColor.RED + noAccessMessage); // Send no permission message
            	return true;
            }
        } // If this has happened the function will break and return true.
        
// 		Third option  --------------------------------------------------------
        if(command.getName().equalsIgnoreCase("coffee") && sender instanceof Player){
        	// The coffee branch follows the same rules as beer and bull, with its own permission
        	// node.
        	Player player = (Player) sender;
	        Inventory pInv = player.getInventory();
	        
	        // Check for permission
	        if (sender.hasPermission("drinks.coffee")) {
		        coffee = DrinksPlugin.coffeeItem(); // Creates the coffee item
		        pInv.addItem(coffee); // Adds the coffee
		        player.sendMessage("Caffeine! Booyah!");
		        return true;
	        } else {
	        	sender.sendMessage(ChatColor.RED + noAccessMessage); // Send no permission message
	        	return true;
	        }
	     } // If this has happened the function will break and return true.
    	// Not one of this plugin's commands, or not sent by a player
    return false; 
    }
}
