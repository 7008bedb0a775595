// Stand-in for Minecraft 1.20.1's SoundSource (no registry serves Minecraft): the categories that the mod plays in.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS, NEUTRAL, AMBIENT
}
