// Stand-in Bukkit API, not the real one.
package org.bukkit.inventory;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta = new Meta();

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return damage;
	}

	/**
	 * Returns the stack's own meta, where Bukkit returns a copy that only setItemMeta stores.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	private static class Meta implements ItemMeta {
		private String name;
		private List<String> lore;

		@Override
		public void setDisplayName(String name) {
			this.name = name;
		}

		@Override
		public String getDisplayName() {
			return name;
		}

		@Override
		public void setLore(List<String> lore) {
			this.lore = lore;
		}
	}
}
