/*
 * Right-click tests for each reactor tier, run through TestWorld without ticking. They cover how
 * much fuel each item adds, the 1500 refusal point, which item upgrades each tier with which chat
 * line, and that the top tier takes no upgrade.
 */
package net.mcreator.generator_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.generator_plus.init.WarringReactorModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

class ReactorRightClickTest {
	private final TestWorld world = new TestWorld();

	/**
	 * Declared because the field initializer calls TestWorld's constructor, which throws a checked
	 * Exception; Java then requires every constructor to declare it.
	 */
	ReactorRightClickTest() throws Exception {
	}

	/**
	 * Holds exactly one item, clicks, and returns the fuel tag, which reads 0 while the tag is
	 * absent.
	 */
	private int fuelAfterUse(BlockPos pos, ItemLike item) {
		world.hold(item, 1);
		world.use(pos);
		return world.data(pos).m_128451_("fuel");
	}

	@Test
	void activeReactorTakesFuelAndDiamondUpgradesIt() {
		BlockPos pos = world.place(0, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR);
		ItemStack coal = world.hold(Items.f_42413_, 2);
		assertEquals(InteractionResult.SUCCESS, world.use(pos));
		// One coal takes a reactor with no fuel tag to 1100 and the stack from 2 to 1.
		assertEquals(List.of(1100, 1), List.of(world.data(pos).m_128451_("fuel"), coal.m_41613_()));
		// From 1100, f_42414_ adds 110 to reach 1210; f_42448_ then adds 250 to reach 1460 and
		// leaves f_42446_ in the hand.
		assertEquals(List.of(1210, 1460), List.of(fuelAfterUse(pos, Items.f_42414_), fuelAfterUse(pos, Items.f_42448_)));
		assertSame(Items.f_42446_, world.player.m_21205_().m_41720_());
		// f_50353_ is still accepted at 1460 and adds 900 to reach 2360, so refusal depends on the
		// fuel before the item, not on where the total ends.
		assertEquals(2360, fuelAfterUse(pos, Blocks.f_50353_));
		ItemStack diamond = world.hold(Items.f_42415_, 1);
		world.use(pos);
		assertSame(WarringReactorModBlocks.BETTER_REACTOR.get(), world.block(pos));
		assertEquals(List.of(0, "This reactor has been upgraded to level 2!"), List.of(diamond.m_41613_(), world.player.chat.get(0)));
		// The upgraded block's data has no fuel tag, so stored fuel does not carry over to the
		// next tier.
		assertFalse(world.data(pos).m_128441_("fuel"));
	}

	@Test
	void activeReactorRefusesFuelAt1500AndIgnoresAnEmptyHand() {
		BlockPos pos = world.place(0, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR);
		world.data(pos).m_128405_("fuel", 1500);
		for (ItemLike item : List.of(Items.f_42413_, Items.f_42414_, Blocks.f_50353_, Items.f_42448_)) {
			ItemStack stack = world.hold(item, 1);
			world.use(pos);
			assertEquals(List.of(1500, 1), List.of(world.data(pos).m_128451_("fuel"), stack.m_41613_()), item.toString());
		}
		world.hold(Items.AIR, 1);
		world.use(pos);
		assertEquals(List.of(1500, List.of()), List.of(world.data(pos).m_128451_("fuel"), world.player.chat));
	}

	@Test
	void betterReactorUpgradesWithADiamondBlockAndRefusesOnlyCoalAt1500() {
		BlockPos pos = world.place(0, 64, 5, WarringReactorModBlocks.BETTER_REACTOR);
		world.data(pos).m_128405_("fuel", 1500);
		// At this tier coal is refused at 1500, but f_42414_ still adds 110, to 1610.
		assertEquals(List.of(1500, 1610), List.of(fuelAfterUse(pos, Items.f_42413_), fuelAfterUse(pos, Items.f_42414_)));
		ItemStack diamond = world.hold(Items.f_42415_, 1);
		world.use(pos);
		assertEquals(List.of(1, "Need something better, but diamond..."), List.of(diamond.m_41613_(), world.player.chat.get(0)));
		// f_50090_, not a plain diamond, moves this tier up to BEST_REACTOR.
		world.hold(Blocks.f_50090_, 1);
		world.use(pos);
		assertSame(WarringReactorModBlocks.BEST_REACTOR.get(), world.block(pos));
		assertEquals("This reactor has been upgraded to level 3!", world.player.chat.get(1));
	}

	@Test
	void bestReactorUpgradesWithNetheriteAndTurnsDiamondsAway() {
		BlockPos pos = world.place(0, 64, 5, WarringReactorModBlocks.BEST_REACTOR);
		for (ItemLike item : List.of(Items.f_42415_, Blocks.f_50090_)) {
			ItemStack stack = world.hold(item, 1);
			world.use(pos);
			assertEquals(1, stack.m_41613_());
		}
		ItemStack netherite = world.hold(Items.f_42418_, 1);
		world.use(pos);
		assertSame(WarringReactorModBlocks.NETHE_REACTOR.get(), world.block(pos));
		assertEquals(List.of("Need something better than diamonds...", "Need something better than diamonds...", "This reactor has been upgraded to level 4!"),
				world.player.chat);
		assertEquals(0, netherite.m_41613_());
	}

	@Test
	void netheReactorIsAtMaximumLevelAndStillTakesFuel() {
		BlockPos pos = world.place(0, 64, 5, WarringReactorModBlocks.NETHE_REACTOR);
		// All four items are refused with the maximum-level reply, including the three that
		// upgrade the lower tiers.
		for (ItemLike item : List.of(Blocks.f_50090_, Items.f_42415_, Items.f_42418_, Blocks.f_50721_)) {
			ItemStack stack = world.hold(item, 1);
			world.use(pos);
			assertEquals(1, stack.m_41613_());
		}
		assertEquals(List.of("Maximum level reached!", "Maximum level reached!", "Maximum level reached!", "Maximum level reached!"), world.player.chat);
		assertSame(WarringReactorModBlocks.NETHE_REACTOR.get(), world.block(pos));
		// Starting from no fuel tag, one f_50353_ gives 1900 here, where the first tier adds 900
		// for it.
		assertEquals(1900, fuelAfterUse(pos, Blocks.f_50353_));
	}
}
