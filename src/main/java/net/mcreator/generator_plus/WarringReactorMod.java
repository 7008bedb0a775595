/*
 * Forge constructs this class for the mod id warring_reactor, and its constructor attaches the
 * mod's five deferred registers (sounds, blocks, block entities, items, creative tabs) to the mod
 * event bus.
 */
package net.mcreator.generator_plus;

import net.mcreator.generator_plus.init.WarringReactorModBlockEntities;
import net.mcreator.generator_plus.init.WarringReactorModBlocks;
import net.mcreator.generator_plus.init.WarringReactorModItems;
import net.mcreator.generator_plus.init.WarringReactorModSounds;
import net.mcreator.generator_plus.init.WarringReactorModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("warring_reactor")
public class WarringReactorMod {
	public WarringReactorMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each register only subscribes to the bus here; its entries are created later, when Forge
		// fires the registry events.
		WarringReactorModSounds.REGISTRY.register(bus);
		WarringReactorModBlocks.REGISTRY.register(bus);
		WarringReactorModBlockEntities.REGISTRY.register(bus);
		WarringReactorModItems.REGISTRY.register(bus);
		WarringReactorModTabs.REGISTRY.register(bus);
	}
}
