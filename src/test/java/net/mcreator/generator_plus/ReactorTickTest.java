/*
 * Tick tests: a first tick arms a reactor's counters, and later ticks hit a target and spend fuel.
 * They cover target choice, sharing, running out of fuel, overheating and each tier's reach.
 */
package net.mcreator.generator_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.generator_plus.init.WarringReactorModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;

class ReactorTickTest {
	private final TestWorld world = new TestWorld();

	ReactorTickTest() throws Exception {
	}

	@Test
	void activeReactorArmsThenHurtsAndSpendsFuel() {
		BlockPos reactor = world.place(0, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR);
		Monster zombie = world.summon(EntityType.ZOMBIE, 0, 64, 12);
		world.tick(1);
		CompoundTag data = world.data(reactor);
		// The first tick only arms: active 240, cooldown 300, fuel 1500, and the zombie 7 blocks
		// away keeps its 20 health.
		assertEquals(List.of(240, 300, 1500, 20.0F), List.of(data.m_128451_("active"), data.m_128451_("cooldown"), data.m_128451_("fuel"), zombie.m_21223_()));
		world.tick(1);
		// The second tick counts active down by 1, spends 5 fuel and deals 4 damage.
		assertEquals(List.of(239, 1495, 16.0F), List.of(data.m_128451_("active"), data.m_128451_("fuel"), zombie.m_21223_()));
	}

	@Test
	void monstersFirstThenNearestAndNeverProtected() {
		world.place(0, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR);
		Monster zombie = world.summon(EntityType.ZOMBIE, 0, 64, 12);
		Animal cow = world.summon(EntityType.COW, 0, 64, 7);
		TamableAnimal wolf = world.summon(EntityType.WOLF, 2, 64, 9);
		TamableAnimal tamedWolf = world.summon(EntityType.WOLF, 1, 64, 5);
		tamedWolf.setTame(true);
		List<LivingEntity> spared = List.of(world.player, tamedWolf, world.summon(EntityType.VILLAGER, 1, 64, 6), world.summon(EntityType.CAT, -1, 64, 6),
				world.summon(EntityType.OCELOT, 0, 64, 4));
		// One arming tick plus five hits of 4 take the zombie from 20 to 0, while the nearer cow
		// is left alone, so monsters come first.
		world.tick(6);
		assertEquals(0.0F, zombie.m_21223_());
		assertEquals(10.0F, cow.m_21223_());
		world.tick(1);
		// The cow, 2 blocks off, is hit before the wolf at about 4.5 blocks because it is nearer.
		assertEquals(6.0F, cow.m_21223_());
		assertEquals(8.0F, wolf.m_21223_());
		// Apart from the player at 5 blocks, every spared entity is nearer than the cow, so
		// distance is not why it is skipped.
		assertEquals(List.of(20.0F, 8.0F, 20.0F, 10.0F, 10.0F), spared.stream().map(LivingEntity::m_21223_).toList());
	}

	@Test
	void atMostThreeActiveReactorsShareOneTarget() {
		List<BlockPos> reactors = List.of(world.place(0, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR), world.place(1, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR),
				world.place(2, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR), world.place(3, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR));
		Monster zombie = world.summon(EntityType.ZOMBIE, 1, 64, 9);
		Animal cow = world.summon(EntityType.COW, 1, 64, 8);
		// Tick one arms all four; on tick two the first three lock onto the zombie, and the fourth
		// takes the cow.
		world.tick(2);
		assertEquals(List.of(zombie.m_19879_(), zombie.m_19879_(), zombie.m_19879_(), cow.m_19879_()),
				reactors.stream().map(pos -> world.data(pos).m_128451_("targetId")).toList());
		// Alone a reactor deals 4; the second and third on the same target deal 5 and 6.
		assertEquals(20.0F - 4 - 5 - 6, zombie.m_21223_());
		assertEquals(6.0F, cow.m_21223_());
		zombie.m_21153_(20.0F);
		world.tick(1);
		assertEquals(List.of(zombie.m_19879_(), zombie.m_19879_(), zombie.m_19879_(), cow.m_19879_()),
				reactors.stream().map(pos -> world.data(pos).m_128451_("targetId")).toList());
		// With all three already holding the zombie's id, each is expected to deal 6, so 20 falls
		// to 2; the cow drops from 6 to 2.
		assertEquals(List.of(20.0F - 3 * 6, 2.0F), List.of(zombie.m_21223_(), cow.m_21223_()));
	}

	@Test
	void outOfFuelIsToldOnceAndStopsTheAttack() {
		BlockPos reactor = world.place(0, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR);
		Monster zombie = world.summon(EntityType.ZOMBIE, 0, 64, 12);
		world.tick(1);
		world.data(reactor).m_128405_("fuel", 5);
		// The first tick spends the last 5 fuel on a hit (20 to 16); the empty ticks after it send
		// one message and deal no damage.
		world.tick(3);
		assertEquals(List.of(0, 16.0F), List.of(world.data(reactor).m_128451_("fuel"), zombie.m_21223_()));
		assertEquals(List.of("Out of fuel!"), world.player.chat);
	}

	@Test
	void burstEndsInACooldownThatRearms() {
		BlockPos reactor = world.place(0, 64, 5, WarringReactorModBlocks.ACTIVE_REACTOR);
		world.summon(EntityType.ZOMBIE, 0, 64, 12);
		world.tick(1);
		CompoundTag data = world.data(reactor);
		data.m_128405_("active", 1);
		// Active reaches 0 and the cooldown has dropped once, from 300 to 299, with the
		// overheating line sent once.
		world.tick(2);
		assertEquals(List.of(0, 299), List.of(data.m_128451_("active"), data.m_128451_("cooldown")));
		assertEquals(List.of("Recharging after overheating..."), world.player.chat);
		data.m_128405_("cooldown", 1);
		// When the cooldown runs out, the reactor rearms to its full 240 and 300.
		world.tick(1);
		assertEquals(List.of(240, 300), List.of(data.m_128451_("active"), data.m_128451_("cooldown")));
	}

	@Test
	void betterReactorReachesNineBlocks() {
		BlockPos reactor = world.place(0, 64, 5, WarringReactorModBlocks.BETTER_REACTOR);
		Monster zombie = world.summon(EntityType.ZOMBIE, 0, 64, 14);
		world.tick(1);
		CompoundTag data = world.data(reactor);
		assertEquals(List.of(310, 250, 2000), List.of(data.m_128451_("active"), data.m_128451_("cooldown"), data.m_128451_("fuel")));
		world.tick(1);
		// This tier arms to 310, 250 and 2000; each hit at 9 blocks then costs 5 fuel, deals 5.5
		// and sends 2 crit particles.
		assertEquals(List.of(1995, 14.5F), List.of(data.m_128451_("fuel"), zombie.m_21223_()));
		assertEquals(2, world.level.particles.get("minecraft:crit"));
	}

	@Test
	void bestReactorReachesFifteenBlocks() {
		BlockPos reactor = world.place(0, 64, 5, WarringReactorModBlocks.BEST_REACTOR);
		Monster zombie = world.summon(EntityType.ZOMBIE, 0, 64, 20);
		world.tick(1);
		CompoundTag data = world.data(reactor);
		assertEquals(List.of(400, 200, 3000), List.of(data.m_128451_("active"), data.m_128451_("cooldown"), data.m_128451_("fuel")));
		world.tick(1);
		// This tier arms to 400, 200 and 3000; a hit at 15 blocks then costs 6 fuel, deals 7 and
		// sends 2 soul particles.
		assertEquals(List.of(2994, 13.0F), List.of(data.m_128451_("fuel"), zombie.m_21223_()));
		assertEquals(2, world.level.particles.get("minecraft:soul"));
	}
}
