/*
 * Runs each tick for a reactor block and, when the block is BEST_REACTOR, keeps fuel, cooldown,
 * active, targetId, isAttacking and soundTick in its block entity's persistent data. It uses these
 * to pick a nearby living target, damage it and draw a particle line to it. Nearby reactors work
 * together only through those tags: each scans the 17-block cube around itself for block entities
 * with active above 0 and a matching targetId. That count caps a target at five attackers and
 * raises damage. A second pass tells the nearest player once when fuel runs out and once when
 * cooldown starts.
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

public class BestReactorPriObnovlieniiTikaProcedure {
    /**
     * Both passes re-check the block and the side flag, and a missing block entity returns from
     * the whole method, so the message pass is skipped too.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // --- Раздел для "Лучшего реактора" ---
        if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == WarringReactorModBlocks.BEST_REACTOR.get()) {
            // A single particle rises above the block on every tick, whether or not it is
            // attacking.
            if (world instanceof ServerLevel _level) {
                _level.m_8767_(ParticleTypes.f_123746_, x, y + 1.0, z, 1, 1.0, 2.0, 1.0, 1);
            }

            if (world instanceof Level _level1 && !_level1.m_5776_()) {
                BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
                BlockEntity be = _level1.m_7702_(pos);
                if (be == null) return;

                CompoundTag tag = be.getPersistentData();
                // Defaults are written on first use; 3000 fuel covers one 400-tick burst at 6 per
                // tick (2400) and leaves 600.
                if (!tag.m_128441_("fuel")) tag.m_128405_("fuel", 3000);
                if (!tag.m_128441_("cooldown")) tag.m_128405_("cooldown", 0);
                if (!tag.m_128441_("active")) tag.m_128405_("active", 0);
                if (!tag.m_128441_("isAttacking")) tag.m_128379_("isAttacking", false);

                int fuel = tag.m_128451_("fuel");
                int cooldown = tag.m_128451_("cooldown");
                int active = tag.m_128451_("active");
                // soundTick has no default and reads 0, so the sound plays on the first attacking
                // tick. It counts down while attacking and goes back to 0 when not attacking.
                int soundTick = tag.m_128451_("soundTick");

                // Candidates are found in a box 15 blocks each way from the given coordinates.
                // Players, villagers, cats, ocelots, tamable animals whose m_21824_ flag is set,
                // and two entity types matched by registry id string are left out.
                List<LivingEntity> targets = _level1.m_6443_(
                        LivingEntity.class,
                        new AABB(x - 15, y - 15, z - 15, x + 15, y + 15, z + 15),
                        e -> !(e instanceof Player)
                                && !(e instanceof Villager)
                                && !(e instanceof Cat)
                                && !(e instanceof Ocelot)
                                && !(e instanceof TamableAnimal tamable && tamable.m_21824_())
                                && !EntityType.m_20613_(e.m_6095_()).toString().equals("witherstormmod:wither_storm")
                                && !EntityType.m_20613_(e.m_6095_()).toString().equals("legend_of_the_dwerden:the_dwerden_calm")
                );
                // Monsters first, then nearest to the reactor
                targets.sort((e1, e2) -> {
                    boolean m1 = e1 instanceof Monster;
                    boolean m2 = e2 instanceof Monster;
                    if (m1 && !m2) return -1;
                    if (!m1 && m2) return 1;
                    // Distances are measured to the block centre, so within each group the closest
                    // entity sorts first.
                    return Double.compare(e1.m_20275_(x + 0.5, y + 0.5, z + 0.5), e2.m_20275_(x + 0.5, y + 0.5, z + 0.5));
                });

                // Pick the first target that fewer than 5 nearby reactors are already attacking
                LivingEntity chosenTarget = null;
                for (LivingEntity e : targets) {
                    int attackCount = 0;
                    // Scans 17 × 17 × 17 = 4913 positions per candidate, so cost grows with the
                    // target count. Any other block entity with matching tags counts; this
                    // reactor does not.
                    for (int bx = (int) x - 8; bx <= (int) x + 8; bx++) {
                        for (int by = (int) y - 8; by <= (int) y + 8; by++) {
                            for (int bz = (int) z - 8; bz <= (int) z + 8; bz++) {
                                BlockEntity otherBE = _level1.m_7702_(new BlockPos(bx, by, bz));
                                if (otherBE != null && otherBE != be) {
                                    CompoundTag otherTag = otherBE.getPersistentData();
                                    int otherActive = otherTag.m_128451_("active");
                                    int otherTargetId = otherTag.m_128451_("targetId");
                                    if (otherActive > 0 && otherTargetId == e.m_19879_()) {
                                        attackCount++;
                                    }
                                }
                            }
                        }
                    }
                    // A target with four other attackers can still be chosen, while one with five
                    // is skipped for the next in order; if every candidate is full, chosenTarget
                    // stays null.
                    if (attackCount < 5) {
                        chosenTarget = e;
                        break;
                    }
                }

                // Arming writes the tag but not the local active, so attacks begin on the next
                // tick. Cooldown is set to 200 at the same time but only counts down after active
                // reaches 0.
                if (active <= 0 && cooldown <= 0 && chosenTarget != null && fuel > 0) {
                    tag.m_128405_("active", 400);
                    tag.m_128405_("cooldown", 200);
                    tag.m_128405_("targetId", chosenTarget.m_19879_());
                }

                boolean currentlyAttacking = false;

                // Needs a living chosen target on this tick; without one, active is not
                // decremented, so an armed burst is held rather than spent.
                if (active > 0 && fuel > 0 && chosenTarget != null && chosenTarget.m_6084_()) {
                    currentlyAttacking = true;
                    tag.m_128405_("targetId", chosenTarget.m_19879_());
                    // Fuel is clamped at 0, so with 4 left it drops to 0 and the next tick cannot
                    // attack.
                    fuel -= 6;
                    if (fuel < 0) fuel = 0;
                    tag.m_128405_("fuel", fuel);

                    // Damage grows with the number of nearby reactors on the same target
                    int attackCount = 0;
                    for (int bx = (int) x - 8; bx <= (int) x + 8; bx++) {
                        for (int by = (int) y - 8; by <= (int) y + 8; by++) {
                            for (int bz = (int) z - 8; bz <= (int) z + 8; bz++) {
                                BlockEntity otherBE = _level1.m_7702_(new BlockPos(bx, by, bz));
                                // Unlike the selection scan, this reactor counts itself here,
                                // because its tag already holds active above 0 and this targetId.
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

                    // Example: a lone reactor deals 6 + 1 = 7, and with two other reactors on the
                    // same target it deals 9.
                    float damage = 6.0f + attackCount;
                    chosenTarget.m_6469_(_level1.m_269111_().m_269425_(), damage);

                    double tx = chosenTarget.m_20185_();
                    // The beam aims at the target's mid-height.
                    double ty = chosenTarget.m_20186_() + chosenTarget.m_20206_() / 2;
                    double tz = chosenTarget.m_20189_();

                    if (world instanceof ServerLevel _level) {
                        // Points sit at i/20 of the way for i from 0 to 19, so the line stops one
                        // step short of the target.
                        int steps = 20;
                        for (int i = 0; i < steps; i++) {
                            double px = (x + 0.5) + (tx - (x + 0.5)) * i / steps;
                            double py = (y + 0.5) + (ty - (y + 0.5)) * i / steps;
                            double pz = (z + 0.5) + (tz - (z + 0.5)) * i / steps;
                            _level.m_8767_(
                                    ParticleTypes.f_123810_,
                                    px, py, pz,
                                    1, 0, 0, 0, 0
                            );
                        }
                    }

                    // After the sound plays, soundTick is set to 100 and falls by one per
                    // attacking tick, so the sound repeats every 101 attacking ticks.
                    if (soundTick <= 0) {
                        _level1.m_5594_(null, pos, SoundEvents.f_11737_, SoundSource.BLOCKS, 1.0F, 1.0F);
                        tag.m_128405_("soundTick", 100);
                    } else {
                        tag.m_128405_("soundTick", soundTick - 1);
                    }

                    // active counts only attacking ticks, so a burst ends after 400 of them.
                    active--;
                    tag.m_128405_("active", active);
                }

                tag.m_128379_("isAttacking", currentlyAttacking);

                // Clearing targetId stops other reactors from counting this one. The particles use
                // the values read at the start of the tick: two types for empty fuel, one type for
                // cooldown.
                if (!currentlyAttacking) {
                    tag.m_128405_("targetId", 0);
                    tag.m_128405_("soundTick", 0);
                    if (world instanceof ServerLevel _level) {
                        if (fuel <= 0) {
                            _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.0, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
                            _level.m_8767_(ParticleTypes.f_123796_, x + 0.5, y + 1.0, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
                        } else if (cooldown > 0 && active <= 0) {
                            _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.0, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
                        }
                    }
                }

                // Cooldown falls only when not attacking and active has run out. When it reaches 0
                // with fuel and a target, the next burst is armed at once with the same 400 and
                // 200 values.
                if (!currentlyAttacking && active <= 0 && cooldown > 0) {
                    cooldown--;
                    tag.m_128405_("cooldown", cooldown);
                    if (cooldown <= 0 && fuel > 0 && chosenTarget != null) {
                        tag.m_128405_("active", 400);
                        tag.m_128405_("cooldown", 200);
                        tag.m_128405_("targetId", chosenTarget.m_19879_());
                        tag.m_128379_("isAttacking", true);
                    }
                }
                // Marks the block entity changed so the tag edits are kept.
                be.m_6596_();
            }
        }

        // Tell the nearest player once when fuel runs out or the reactor starts recharging
        if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == WarringReactorModBlocks.BEST_REACTOR.get()
                && world instanceof Level _level && !_level.m_5776_()) {
            BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
            BlockEntity be = _level.m_7702_(pos);
            if (be == null) return;

            CompoundTag tag = be.getPersistentData();
            if (!tag.m_128441_("fuel")) tag.m_128405_("fuel", 1000);
            if (!tag.m_128441_("cooldown")) tag.m_128405_("cooldown", 0);
            if (!tag.m_128441_("active")) tag.m_128405_("active", 0);
            // Each sent flag is set when its message goes out and cleared once its condition ends,
            // so each message is sent once per episode.
            if (!tag.m_128441_("sentFuelMessage")) tag.m_128379_("sentFuelMessage", false);
            if (!tag.m_128441_("sentCooldownMessage")) tag.m_128379_("sentCooldownMessage", false);

            int fuel = tag.m_128451_("fuel");
            int cooldown = tag.m_128451_("cooldown");
            int active = tag.m_128451_("active");
            boolean sentFuelMessage = tag.m_128471_("sentFuelMessage");
            boolean sentCooldownMessage = tag.m_128471_("sentCooldownMessage");

            // Searches up to 20 blocks from the block centre. With no player in range the flag
            // stays false, so the message is sent when a player comes near.
            Player nearestPlayer = _level.m_45924_(x + 0.5, y + 0.5, z + 0.5, 20.0, false);

            if (fuel <= 0) {
                if (!sentFuelMessage && nearestPlayer != null) {
                    nearestPlayer.m_213846_(Component.m_237113_("Out of fuel!"));
                    tag.m_128379_("sentFuelMessage", true);
                }
            } else {
                tag.m_128379_("sentFuelMessage", false);
            }

            // This is the same cooldown condition that drives the particles and the countdown in
            // the first pass.
            if (active <= 0 && cooldown > 0) {
                if (!sentCooldownMessage && nearestPlayer != null) {
                    nearestPlayer.m_213846_(Component.m_237113_("Recharging after overheating..."));
                    tag.m_128379_("sentCooldownMessage", true);
                }
            } else {
                tag.m_128379_("sentCooldownMessage", false);
            }
            // Saves the flag changes made in this pass.
            be.m_6596_();
        }
    }
}
