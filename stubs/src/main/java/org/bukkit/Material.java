// Stand-in Bukkit API, not the real one.
package org.bukkit;

public enum Material {
	POTION
}
