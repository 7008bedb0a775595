// Stand-in for Minecraft 1.20.1's ParticleOptions (no registry serves Minecraft): what a level can send as particles.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
