// Stand-in for Forge 47's ForgeRegistries (no registry serves Forge): the registries, in the order their registration events fire.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	/**
	 * Holds five registries, where Forge's ForgeRegistries names many more, such as entity types
	 * and recipe serializers; only these five get a RegisterEvent.
	 */
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = create(ResourceKey.createRegistryKey(new ResourceLocation("sound_event")));
	public static final ForgeRegistry<Block> BLOCKS = create(ResourceKey.createRegistryKey(new ResourceLocation("block")));
	public static final ForgeRegistry<Item> ITEMS = create(ResourceKey.createRegistryKey(new ResourceLocation("item")));
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create(ResourceKey.createRegistryKey(new ResourceLocation("block_entity_type")));
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.f_279569_);

	private static <T> ForgeRegistry<T> create(ResourceKey<? extends Registry<T>> key) {
		ForgeRegistry<T> registry = new ForgeRegistry<>(key);
		ALL.add(registry);
		return registry;
	}
}
