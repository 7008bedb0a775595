/*
 * Registers the mod's five reactor blocks in the Forge block registry under the warring_reactor
 * namespace. Each constant is a RegistryObject handle whose block exists only after REGISTRY has
 * been attached to the mod event bus and block registration has run, so get() must not be called
 * before then.
 */
package net.mcreator.generator_plus.init;

import net.mcreator.generator_plus.block.ActiveReactorBlock;
import net.mcreator.generator_plus.block.BestReactorBlock;
import net.mcreator.generator_plus.block.BetterReactorBlock;
import net.mcreator.generator_plus.block.DeactiveReactorBlock;
import net.mcreator.generator_plus.block.NetheReactorBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WarringReactorModBlocks {
	/**
	 * The namespace, not the package name, forms each id, for example
	 * warring_reactor:active_reactor.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "warring_reactor");
	public static final RegistryObject<Block> DEACTIVE_REACTOR = REGISTRY.register("deactive_reactor", DeactiveReactorBlock::new);
	public static final RegistryObject<Block> ACTIVE_REACTOR = REGISTRY.register("active_reactor", ActiveReactorBlock::new);
	public static final RegistryObject<Block> BETTER_REACTOR = REGISTRY.register("better_reactor", BetterReactorBlock::new);
	public static final RegistryObject<Block> BEST_REACTOR = REGISTRY.register("best_reactor", BestReactorBlock::new);
	public static final RegistryObject<Block> NETHE_REACTOR = REGISTRY.register("nethe_reactor", NetheReactorBlock::new);
}
