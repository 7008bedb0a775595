// Stand-in for Minecraft 1.20.1's LivingEntity (no registry serves Minecraft): health that damage lowers, death at 0.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		health = type.maxHealth;
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_6095_().maxHealth));
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !m_21224_();
	}

	/**
	 * Subtracts the whole amount with no armor, invulnerability time or events, which Minecraft's
	 * hurt applies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_())
			return false;
		m_21153_(health - amount);
		return true;
	}

	public ItemStack m_21205_() {
		return ItemStack.f_41583_;
	}

	@Override
	public String toString() {
		return super.toString() + " health " + health + "/" + m_6095_().maxHealth;
	}
}
