// Stand-in for Minecraft 1.20.1's InteractionResult (no registry serves Minecraft).
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
