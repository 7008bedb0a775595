/*
 * Listens on the mod event bus while vanilla creative tabs are filled, and adds one mod entry to
 * each of two of them.
 */
package net.mcreator.generator_plus.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WarringReactorModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "warring_reactor");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, and the key check decides which tab, if any, gets an
		// entry.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			// The block is added through its item form, because tab contents are items.
			tabData.m_246326_(WarringReactorModBlocks.DEACTIVE_REACTOR.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(WarringReactorModItems.THE_KEY.get());
		}
	}
}
