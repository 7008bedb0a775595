// Stand-in for Minecraft 1.20.1's SimpleParticleType (no registry serves Minecraft): a particle known by its id.
package net.minecraft.core.particles;

public record SimpleParticleType(String id) implements ParticleOptions {
	@Override
	public String toString() {
		return id;
	}
}
