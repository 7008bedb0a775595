// Stand-in for Minecraft 1.20.1's Cat (no registry serves Minecraft).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
	public Cat(EntityType<Cat> type, Level level) {
		super(type, level);
	}
}
