/*
 * Registers the mod's items: a BlockItem for each reactor block, named after that block's own id,
 * plus two standalone items. Reading the WarringReactorModBlocks constants loads that class first,
 * and each block is fetched inside a supplier, so it is looked up only when item registration
 * runs.
 */
package net.mcreator.generator_plus.init;

import net.mcreator.generator_plus.item.ReactorSignItem;
import net.mcreator.generator_plus.item.TheKeyItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WarringReactorModItems {
	/**
	 * Must stay declared before the other fields, because static initializers run in order and
	 * block() uses REGISTRY.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "warring_reactor");
	public static final RegistryObject<Item> DEACTIVE_REACTOR = block(WarringReactorModBlocks.DEACTIVE_REACTOR);
	public static final RegistryObject<Item> ACTIVE_REACTOR = block(WarringReactorModBlocks.ACTIVE_REACTOR);
	public static final RegistryObject<Item> THE_KEY = REGISTRY.register("the_key", TheKeyItem::new);
	public static final RegistryObject<Item> BETTER_REACTOR = block(WarringReactorModBlocks.BETTER_REACTOR);
	public static final RegistryObject<Item> BEST_REACTOR = block(WarringReactorModBlocks.BEST_REACTOR);
	public static final RegistryObject<Item> NETHE_REACTOR = block(WarringReactorModBlocks.NETHE_REACTOR);
	public static final RegistryObject<Item> REACTOR_SIGN = REGISTRY.register("reactor_sign", ReactorSignItem::new);

	/**
	 * Reuses the block's id path, so the item and the block share one id, and builds the BlockItem
	 * with default properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
