// Stand-in for Minecraft 1.20.1's Villager (no registry serves Minecraft).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Villager extends LivingEntity {
	public Villager(EntityType<Villager> type, Level level) {
		super(type, level);
	}
}
