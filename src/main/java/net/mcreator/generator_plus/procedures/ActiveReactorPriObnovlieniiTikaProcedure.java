/*
 * Runs one update of an active reactor block on the server, in two passes over the block entity's
 * persistent data. The first pass picks a living target in the surrounding cube and damages it on
 * each call of a 240-call attack window while fuel lasts. It then counts down a 300-call recharge
 * before the next window. Reactors coordinate only through each other's tags: each one publishes
 * active and targetId, and its neighbours read these to limit how many share a target and to scale
 * damage. The second pass reads the updated counters and sends status messages to the nearest
 * player.
 */
package net.mcreator.generator_plus.procedures;

import java.util.List;

import net.mcreator.generator_plus.init.WarringReactorModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

public class ActiveReactorPriObnovlieniiTikaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Runs only on the server and only while the block here is the active reactor; the message
		// pass repeats the same guard.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == WarringReactorModBlocks.ACTIVE_REACTOR.get()
				&& world instanceof Level _level && !_level.m_5776_()) {
			BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
			BlockEntity be = _level.m_7702_(pos);
			// Without a block entity there is no tag to hold state, so the whole method returns
			// and the message pass is skipped too.
			if (be == null) {
				return;
			}
			CompoundTag tag = be.getPersistentData();
			// Defaults are written only when a key is missing, so a new reactor starts with 1500
			// fuel, idle and not cooling.
			if (!tag.m_128441_("fuel")) {
				tag.m_128405_("fuel", 1500);
			}
			if (!tag.m_128441_("cooldown")) {
				tag.m_128405_("cooldown", 0);
			}
			if (!tag.m_128441_("active")) {
				tag.m_128405_("active", 0);
			}
			if (!tag.m_128441_("isAttacking")) {
				tag.m_128379_("isAttacking", false);
			}
			int fuel = tag.m_128451_("fuel");
			int cooldown = tag.m_128451_("cooldown");
			int active = tag.m_128451_("active");
			// soundTick gets no default; a missing int key reads as 0, so the first attack call
			// plays the sound.
			int soundTick = tag.m_128451_("soundTick");
			// Hostile candidates in range, excluding players, villagers, cats, ocelots, tamed pets and two boss mobs
			List<LivingEntity> targets = _level.m_6443_(LivingEntity.class,
					new AABB(x - 8.0, y - 8.0, z - 8.0, x + 8.0, y + 8.0, z + 8.0),
					entity -> !(entity instanceof Player) && !(entity instanceof Villager)
							&& !(entity instanceof Cat) && !(entity instanceof Ocelot)
							&& (!(entity instanceof TamableAnimal tamable) || !tamable.m_21824_()) && (!EntityType.m_20613_(entity.m_6095_()).toString()
									.equals("witherstormmod:wither_storm")
									&& !EntityType.m_20613_(entity.m_6095_()).toString().equals("legend_of_the_dwerden:the_dwerden_calm")));
			// Monsters first, then nearest first
			targets.sort((first, second) -> {
				// Example: a zombie six blocks away sorts before a pig two blocks away.
				boolean firstMonster = first instanceof Monster;
				boolean secondMonster = second instanceof Monster;
				if (firstMonster && !secondMonster) {
					return -1;
				}
				if (!firstMonster && secondMonster) {
					return 1;
				}
				return Double.compare(first.m_20275_(x + 0.5, y + 0.5, z + 0.5), second.m_20275_(x + 0.5, y + 0.5, z + 0.5));
			});
			// Pick the first target that fewer than three active reactors nearby are already attacking
			LivingEntity chosenTarget = null;
			// Scans the 17x17x17 cube (4913 positions) around this reactor for each candidate.
			// This reactor itself is not counted, so it keeps a target that it shares with two others.
			for (LivingEntity e : targets) {
				int attackCount = 0;
				for (int bx = (int) x - 8; bx <= (int) x + 8; bx++) {
					for (int by = (int) y - 8; by <= (int) y + 8; by++) {
						for (int bz = (int) z - 8; bz <= (int) z + 8; bz++) {
							BlockEntity otherBE = _level.m_7702_(new BlockPos(bx, by, bz));
							if (otherBE != null && otherBE != be) {
								CompoundTag otherTag = otherBE.getPersistentData();
								int otherActive = otherTag.m_128451_("active");
								int otherTargetId = otherTag.m_128451_("targetId");
								// Any block entity whose tag has active above 0 and this
								// candidate's id counts as an attacker. For example, two such
								// neighbours give a count of 2, so the candidate is still chosen.
								if (otherActive > 0 && otherTargetId == e.m_19879_()) {
									attackCount++;
								}
							}
						}
					}
				}
				// If every candidate already has three other attackers, chosenTarget stays null
				// and no attack runs this call.
				if (attackCount < 3) {
					chosenTarget = e;
					break;
				}
			}
			// Opens a window of 240 attack calls and sets a 300-call recharge that only counts
			// down after the window ends. The local active is still 0 here, so damage starts on
			// the next call.
			if (active <= 0 && cooldown <= 0 && chosenTarget != null && fuel > 0) {
				tag.m_128405_("active", 240);
				tag.m_128405_("cooldown", 300);
				tag.m_128405_("targetId", chosenTarget.m_19879_());
			}
			boolean currentlyAttacking = false;
			// active is decremented only inside this branch, so the window pauses while no live
			// target is found, and the recharge waits with it.
			if (active > 0 && fuel > 0 && chosenTarget != null && chosenTarget.m_6084_()) {
				currentlyAttacking = true;
				tag.m_128405_("targetId", chosenTarget.m_19879_());
				// Each attack call costs five fuel, so 1500 fuel covers 300 calls: one full
				// 240-call window and 60 more.
				fuel -= 5;
				if (fuel < 0) {
					fuel = 0;
				}
				tag.m_128405_("fuel", fuel);
				// Damage grows with the number of reactors attacking the same target
				int attackCount = 0;
				for (int bx = (int) x - 8; bx <= (int) x + 8; bx++) {
					for (int by = (int) y - 8; by <= (int) y + 8; by++) {
						for (int bz = (int) z - 8; bz <= (int) z + 8; bz++) {
							BlockEntity otherBE = _level.m_7702_(new BlockPos(bx, by, bz));
							// Unlike the selection scan, this one includes the reactor itself,
							// whose tag now holds an open window and this target. The count is
							// therefore at least 1: alone the reactor deals 4 damage, and with two
							// helpers it deals 6.
							if (otherBE != null) {
								CompoundTag otherTag = otherBE.getPersistentData();
								int otherActive = otherTag.m_128451_("active");
								int otherTargetId = otherTag.m_128451_("targetId");
								if (otherActive > 0 && otherTargetId == chosenTarget.m_19879_()) {
									attackCount++;
								}
							}
						}
					}
				}
				float damage = 3.0F + attackCount;
				chosenTarget.m_6469_(_level.m_269111_().m_269425_(), damage);
				double tx = chosenTarget.m_20185_();
				double ty = chosenTarget.m_20186_() + chosenTarget.m_20206_() / 2.0F;
				double tz = chosenTarget.m_20189_();
				if (_level instanceof ServerLevel _server) {
					// Particle beam from the reactor to the target
					for (int i = 0; i < 20; i++) {
						// i runs from 0 to 19, so the beam starts at the block centre and stops
						// one step short of the target. For a target 10 blocks away along x, the
						// points fall every 0.5 blocks up to 9.5.
						double px = x + 0.5 + (tx - (x + 0.5)) * i / 20.0;
						double py = y + 0.5 + (ty - (y + 0.5)) * i / 20.0;
						double pz = z + 0.5 + (tz - (z + 0.5)) * i / 20.0;
						_server.m_8767_(ParticleTypes.f_123810_, px, py, pz, 1, 0.0, 0.0, 0.0, 0.0);
					}
				}
				// soundTick counts down while attacking, so the sound repeats during a long attack.
				if (soundTick <= 0) {
					// After the sound plays, soundTick restarts at 100 and drops by one per attack
					// call, so the sound repeats every 101 calls.
					_level.m_5594_(null, pos, SoundEvents.f_11737_, SoundSource.BLOCKS, 1.0F, 1.0F);
					tag.m_128405_("soundTick", 100);
				} else {
					tag.m_128405_("soundTick", soundTick - 1);
				}
				tag.m_128405_("active", active - 1);
			}
			tag.m_128379_("isAttacking", currentlyAttacking);
			// Clearing targetId stops neighbours from counting this reactor, and resetting
			// soundTick makes the next attack start with the sound.
			if (!currentlyAttacking) {
				tag.m_128405_("targetId", 0);
				tag.m_128405_("soundTick", 0);
				if (_level instanceof ServerLevel _server) {
					if (fuel <= 0) {
						_server.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.0, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
						_server.m_8767_(ParticleTypes.f_123796_, x + 0.5, y + 1.0, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
					} else if (cooldown > 0 && active <= 0) {
						_server.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.0, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
					}
				}
			}
			if (!currentlyAttacking && active <= 0 && cooldown > 0) {
				tag.m_128405_("cooldown", cooldown - 1);
				// When the recharge reaches 0 on this call and a target exists, the next window
				// opens at once. For example, a cooldown of 1 is stored as 0, then active becomes
				// 240 and cooldown 300 again.
				if (cooldown - 1 <= 0 && fuel > 0 && chosenTarget != null) {
					tag.m_128405_("active", 240);
					tag.m_128405_("cooldown", 300);
					tag.m_128405_("targetId", chosenTarget.m_19879_());
					tag.m_128379_("isAttacking", true);
				}
			}
			be.m_6596_();
		}
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == WarringReactorModBlocks.ACTIVE_REACTOR.get()
				&& world instanceof Level _level1 && !_level1.m_5776_()) {
			BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
			BlockEntity be = _level1.m_7702_(pos);
			if (be == null) {
				return;
			}
			CompoundTag tag = be.getPersistentData();
			if (!tag.m_128441_("fuel")) {
				tag.m_128405_("fuel", 1000);
			}
			if (!tag.m_128441_("cooldown")) {
				tag.m_128405_("cooldown", 0);
			}
			if (!tag.m_128441_("active")) {
				tag.m_128405_("active", 0);
			}
			if (!tag.m_128441_("sentFuelMessage")) {
				tag.m_128379_("sentFuelMessage", false);
			}
			if (!tag.m_128441_("sentCooldownMessage")) {
				tag.m_128379_("sentCooldownMessage", false);
			}
			int fuel = tag.m_128451_("fuel");
			int cooldown = tag.m_128451_("cooldown");
			int active = tag.m_128451_("active");
			boolean sentFuelMessage = tag.m_128471_("sentFuelMessage");
			boolean sentCooldownMessage = tag.m_128471_("sentCooldownMessage");
			Player nearestPlayer = _level1.m_45924_(x + 0.5, y + 0.5, z + 0.5, 20.0, false);
			// Status messages are sent once until the state changes
			if (fuel <= 0) {
				// If no player is within 20 blocks, the flag stays false, so the message is sent
				// once a player comes near; any fuel above 0 re-arms it.
				if (!sentFuelMessage && nearestPlayer != null) {
					nearestPlayer.m_213846_(Component.m_237113_("Out of fuel!"));
					tag.m_128379_("sentFuelMessage", true);
				}
			} else {
				tag.m_128379_("sentFuelMessage", false);
			}
			if (active <= 0 && cooldown > 0) {
				// The flag is re-armed once a window opens again or the recharge reaches 0.
				if (!sentCooldownMessage && nearestPlayer != null) {
					nearestPlayer.m_213846_(Component.m_237113_("Recharging after overheating..."));
					tag.m_128379_("sentCooldownMessage", true);
				}
			} else {
				tag.m_128379_("sentCooldownMessage", false);
			}
			be.m_6596_();
		}
	}
}
