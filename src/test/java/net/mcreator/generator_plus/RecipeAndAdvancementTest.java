/*
 * Checks that holding certain items unlocks the mod's two recipes on a tick, each only once, and
 * that a diamond upgrade grants the warring_reactor:upgrade advancement.
 */
package net.mcreator.generator_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.generator_plus.init.WarringReactorModBlocks;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

class RecipeAndAdvancementTest {
	private static final ResourceLocation REACTOR_RECEPT = new ResourceLocation("warring_reactor:reactor_recept");
	private static final ResourceLocation KEY = new ResourceLocation("warring_reactor:key");

	@Test
	void heldItemsUnlockTheirRecipesOnAPlayerTick() throws Exception {
		Map<ItemLike, List<Boolean>> unlocks = new LinkedHashMap<>();
		// Each entry maps a held item to whether [reactor_recept, key] are unlocked after one
		// tick.
		unlocks.put(Blocks.f_50074_, List.of(true, true));
		unlocks.put(Items.f_42417_, List.of(false, true));
		unlocks.put(Items.f_42587_, List.of(false, true));
		unlocks.put(Blocks.f_50060_, List.of(true, false));
		unlocks.put(Items.f_42415_, List.of(true, false));
		// AIR, an empty hand, unlocks nothing.
		unlocks.put(Items.AIR, List.of(false, false));
		for (Map.Entry<ItemLike, List<Boolean>> unlock : unlocks.entrySet()) {
			// A fresh world per item, so an unlock from one item cannot count for the next.
			TestWorld world = new TestWorld();
			world.hold(unlock.getKey(), 1);
			world.tick(1);
			assertEquals(unlock.getValue(), List.of(world.player.m_8952_().m_12711_(REACTOR_RECEPT), world.player.m_8952_().m_12711_(KEY)),
					unlock.getKey().toString());
		}
	}

	@Test
	void aRecipeIsUnlockedOnce() throws Exception {
		TestWorld world = new TestWorld();
		world.hold(Blocks.f_50074_, 1);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Printed lines are captured from System.out, and the finally block puts the old stream
		// back even if a tick throws.
		System.setOut(new PrintStream(printed, true));
		try {
			world.tick(2);
		} finally {
			System.setOut(out);
		}
		// Two ticks but only one line per recipe, so an already-known recipe is not unlocked
		// again; carriage returns are dropped so platform line endings do not matter.
		assertEquals("Dev unlocked recipe warring_reactor:reactor_recept\nDev unlocked recipe warring_reactor:key\n", printed.toString().replace("\r", ""));
	}

	@Test
	void diamondUpgradeCompletesTheAdvancement() throws Exception {
		TestWorld world = new TestWorld();
		BlockPos pos = world.place(0, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR);
		Advancement upgrade = world.server.m_129889_().m_136041_(new ResourceLocation("warring_reactor:upgrade"));
		// Not done before the upgrade: m_8193_ is true only once no criteria remain.
		assertFalse(world.player.m_8960_().m_135996_(upgrade).m_8193_());
		world.hold(Items.f_42415_, 1);
		world.use(pos);
		assertTrue(world.player.m_8960_().m_135996_(upgrade).m_8193_());
	}
}
