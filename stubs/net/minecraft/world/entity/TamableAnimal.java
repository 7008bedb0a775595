// Stand-in for Minecraft 1.20.1's TamableAnimal (no registry serves Minecraft): an animal that may be tamed; the console's wolf.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal {
	private boolean tame;

	public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public void setTame(boolean tame) {
		this.tame = tame;
	}
}
