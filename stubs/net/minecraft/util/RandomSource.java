// Stand-in for Minecraft 1.20.1's RandomSource (no registry serves Minecraft): the random numbers a block tick receives.
package net.minecraft.util;

public interface RandomSource {
	int nextInt(int bound);
}
