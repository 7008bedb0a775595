// Stand-in for Minecraft 1.20.1's DamageSources (no registry serves Minecraft): the damage kinds that the mod deals.
package net.minecraft.world.damagesource;

public class DamageSources {
	private final DamageSource magic = new DamageSource("magic");

	public DamageSource m_269425_() {
		return magic;
	}
}
