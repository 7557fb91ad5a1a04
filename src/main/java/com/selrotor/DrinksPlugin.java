package com.selrotor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Sets up the three drink items, reads the chat settings from config.yml and wires up the listener
 * and the commands.
 */
public final class DrinksPlugin extends JavaPlugin{

     /** Called when this plugin is enabled */
    @Override
    public void onEnable(){
    	// set the ItemsStacks to their separate descriptions 
    	DrinksPluginCommandExecutor.beer = beerItem();
        // Template items for the executor's shared static fields. Each command builds a fresh
        // stack anyway.
        DrinksPluginCommandExecutor.bull = bullItem();
    	DrinksPluginCommandExecutor.coffee = coffeeItem();
        // Save the default configuration file
        saveDefaultConfig(); 
        
    	
        // Grab the settings from the config file
    	DrinksPluginCommandExecutor.noAccessMessage = getConfig().getString("chat.noAccessMessage");
    	// Read after saveDefaultConfig so config.yml exists on disk before any value is looked up.
    	DrinksPluginListener.messageAtStart = getConfig().getBoolean("chat.messageAtStart");
        DrinksPluginListener.messageAtStartText = getConfig().getString("chat.messageAtStartText");
        
        // Register the listeners and the commands
        new DrinksPluginListener(this);
        // Each name must be declared in plugin.yml, or getCommand returns null. Every command gets
        // its own executor, but all three share its static fields.
        getCommand("beer").setExecutor(new DrinksPluginCommandExecutor(this));
        getCommand("bull").setExecutor(new DrinksPluginCommandExecutor(this));
        getCommand("coffee").setExecutor(new DrinksPluginCommandExecutor(this));
        
    }
 
    /** Called when this plugin is disabled */
    @Override
    public void onDisable(){
        System.out.println("Drinks ver.1.0 has been disabled");
    }
    
    
    // Items the user will get when issuing commands
    // Beer
    public static ItemStack beerItem() {
        // The third argument is the damage value. The byte cast keeps the low 8 bits, so 3 stays 3.
        ItemStack beer = new ItemStack(Material.POTION, 1, (byte) 3);
        ItemMeta meta = beer.getItemMeta();
        // The listener matches this display name when the item is drunk, so change both together.
        meta.setDisplayName("Beer");
        // Null clears any lore.
        meta.setLore(null);
        beer.setItemMeta(meta);
        return beer;
    }
    
    // Bull
    public static ItemStack bullItem() {
        ItemStack bull = new ItemStack(Material.POTION, 1, (byte) 6);
        ItemMeta metaBull = bull.getItemMeta();
        metaBull.setDisplayName("Red Bull");
        metaBull.setLore(null);
        bull.setItemMeta(metaBull);
        return bull;
    }
    
    // Coffee
    public static ItemStack coffeeItem() {
        // The byte cast keeps only the low 8 bits. 8232 = 32*256 + 40, so the damage value passed
        // is 40.
        ItemStack coffee = new ItemStack(Material.POTION, 1, (byte) 8232);
        ItemMeta metaCoffee = coffee.getItemMeta();
        metaCoffee.setDisplayName("Cup of Coffee");
        metaCoffee.setLore(null);
        coffee.setItemMeta(metaCoffee);
        return coffee;
    }
    
}
