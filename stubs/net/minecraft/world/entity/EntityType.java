// Stand-in for Minecraft 1.20.1's EntityType (no registry serves Minecraft): the entities the console can summon, with size and health.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	private static final Map<ResourceLocation, EntityType<?>> BY_ID = new HashMap<>();
	/**
	 * The types here have their size and health set directly on the type; Minecraft registers many
	 * more types and takes health from attributes.
	 */
	public static final EntityType<Monster> ZOMBIE = register("zombie", Monster::new, 0.6F, 1.95F, 20);
	public static final EntityType<Animal> COW = register("cow", Animal::new, 0.9F, 1.4F, 10);
	public static final EntityType<Villager> VILLAGER = register("villager", Villager::new, 0.6F, 1.95F, 20);
	public static final EntityType<Cat> CAT = register("cat", Cat::new, 0.6F, 0.7F, 10);
	public static final EntityType<Ocelot> OCELOT = register("ocelot", Ocelot::new, 0.6F, 0.7F, 10);
	public static final EntityType<TamableAnimal> WOLF = register("wolf", TamableAnimal::new, 0.6F, 0.85F, 8);
	/**
	 * PLAYER has no factory, so create throws here, whereas Minecraft's player type creates null.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<>("player", null, 0.6F, 1.8F, 20);

	private final ResourceLocation id;
	private final EntityFactory<T> factory;
	final float width, height, maxHealth;

	private EntityType(String name, EntityFactory<T> factory, float width, float height, float maxHealth) {
		this.id = new ResourceLocation(name);
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.maxHealth = maxHealth;
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float width, float height, float maxHealth) {
		EntityType<T> type = new EntityType<>(name, factory, width, height, maxHealth);
		BY_ID.put(type.id, type);
		return type;
	}

	/**
	 * Gives null for an unknown id; Minecraft's EntityType.byString gives an empty Optional.
	 */
	public static EntityType<?> byId(String id) {
		return BY_ID.get(new ResourceLocation(id));
	}

	public static ResourceLocation m_20613_(EntityType<?> type) {
		return type.id;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	public String m_20675_() {
		return "entity." + id.namespace() + "." + id.path();
	}

	@Override
	public String toString() {
		return m_20675_();
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
