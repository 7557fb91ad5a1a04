// Stand-in Bukkit API, not the real one.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
