// Stand-in for Minecraft 1.20.1's Rarity (no registry serves Minecraft).
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON
}
