// Stand-in for Minecraft 1.20.1's Entity (no registry serves Minecraft): id, type, level, position and box.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Holds the position as three plain fields and builds the box from the type's size on each call;
 * Minecraft's Entity also tracks motion, rotation and a stored box.
 */
public abstract class Entity {
	private static int counter;
	private final int id = ++counter;
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private boolean removed;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public int m_19879_() {
		return id;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public final double m_20185_() {
		return x;
	}

	public final double m_20186_() {
		return y;
	}

	public final double m_20189_() {
		return z;
	}

	public final float m_20206_() {
		return type.height;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20275_(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public AABB getBoundingBox() {
		double half = type.width / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_213846_(Component message) {
	}

	@Override
	public String toString() {
		return EntityType.m_20613_(type) + " #" + id + " at " + x + " " + y + " " + z;
	}
}
