// Stand-in for Minecraft 1.20.1's InteractionHand (no registry serves Minecraft).
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
