// Stand-in for Minecraft 1.20.1's Ocelot (no registry serves Minecraft).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Ocelot extends Animal {
	public Ocelot(EntityType<Ocelot> type, Level level) {
		super(type, level);
	}
}
