// Stand-in for Minecraft 1.20.1's ParticleTypes (no registry serves Minecraft): the particles that the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = new SimpleParticleType("minecraft:soul");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("minecraft:smoke");
	public static final SimpleParticleType f_123767_ = new SimpleParticleType("minecraft:totem_of_undying");
	public static final SimpleParticleType f_123796_ = new SimpleParticleType("minecraft:cloud");
	public static final SimpleParticleType f_123797_ = new SimpleParticleType("minecraft:crit");
	public static final SimpleParticleType f_123810_ = new SimpleParticleType("minecraft:end_rod");
}
