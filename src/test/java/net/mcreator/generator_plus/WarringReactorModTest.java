/*
 * Checks what loading the mod registers: the five reactor blocks with their block items, two other
 * items, a sound event, the contents of two creative tabs, and the stack size and rarity of the
 * two items.
 */
package net.mcreator.generator_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.generator_plus.init.WarringReactorModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class WarringReactorModTest {
	@Test
	void loadingRegistersEverythingAndFillsTwoTabs() throws Exception {
		assertEquals("warring_reactor", ModLoader.load());
		for (String block : List.of("deactive_reactor", "active_reactor", "better_reactor", "best_reactor", "nethe_reactor")) {
			ResourceLocation id = new ResourceLocation("warring_reactor", block);
			assertNotNull(ForgeRegistries.BLOCKS.getValue(id), block);
			// Each block's item is the very object registered under the block's id in the item
			// registry.
			assertSame(ForgeRegistries.BLOCKS.getValue(id).m_5456_(), ForgeRegistries.ITEMS.getValue(id), block);
		}
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("warring_reactor:the_key")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("warring_reactor:reactor_sign")));
		// The sound event is registered under the same id it reports.
		assertEquals(new ResourceLocation("warring_reactor:reactor_activate"),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("warring_reactor:reactor_activate")).m_11660_());
		// Whole-list equality means each tab holds exactly the one listed item: the inactive
		// reactor in one and the key in the other.
		assertEquals(List.of(WarringReactorModItems.DEACTIVE_REACTOR.get()),
				ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256791_).stream().map(ItemStack::m_41720_).toList());
		assertEquals(List.of(WarringReactorModItems.THE_KEY.get()),
				ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_).stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void keyAndSignStackAndRarity() throws Exception {
		// Loaded first, so the RegistryObject get() calls below find their items.
		ModLoader.load();
		ItemStack key = new ItemStack(WarringReactorModItems.THE_KEY.get());
		ItemStack sign = new ItemStack(WarringReactorModItems.REACTOR_SIGN.get());
		assertEquals(16, key.m_41741_());
		assertEquals(Rarity.UNCOMMON, key.m_41791_());
		assertEquals(64, sign.m_41741_());
		assertEquals(Rarity.COMMON, sign.m_41791_());
	}
}
