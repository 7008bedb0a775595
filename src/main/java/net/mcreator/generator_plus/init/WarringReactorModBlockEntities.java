/*
 * Registers, under warring_reactor, the single reactor block entity type.
 */
package net.mcreator.generator_plus.init;

import net.mcreator.generator_plus.block.entity.ReactorBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One block entity type serves the four reactor blocks; the procedures keep their state in its
 * persistent data.
 */
public class WarringReactorModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "warring_reactor");
	/**
	 * The supplier runs in the block entity registry event, after blocks are registered, so the
	 * four get() calls succeed there. DeactiveReactor is not listed, and m_58966_ gets null as its
	 * data fixer Type.
	 */
	public static final RegistryObject<BlockEntityType<ReactorBlockEntity>> REACTOR = REGISTRY.register("reactor",
			() -> BlockEntityType.Builder.m_155273_(ReactorBlockEntity::new, WarringReactorModBlocks.ACTIVE_REACTOR.get(), WarringReactorModBlocks.BETTER_REACTOR.get(),
					WarringReactorModBlocks.BEST_REACTOR.get(), WarringReactorModBlocks.NETHE_REACTOR.get()).m_58966_(null));
}
