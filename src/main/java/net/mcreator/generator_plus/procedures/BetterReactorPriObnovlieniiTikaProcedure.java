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

/**
 * Runs each tick for BETTER_REACTOR, on the server only. It picks a target, drains fuel while
 * attacking and runs the cooldown, then tells the nearest player about fuel and cooldown. All
 * state lives in the block entity's persistent data.
 */
public class BetterReactorPriObnovlieniiTikaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Логика атаки существ
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == WarringReactorModBlocks.BETTER_REACTOR.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y + 1, z, 1, 1, 2, 1, 1);
			if (world instanceof Level _level && !_level.m_5776_()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockEntity blockEntity = _level.m_7702_(blockPos);
				if (blockEntity == null)
					return;
				CompoundTag data = blockEntity.getPersistentData();
				// Missing keys get defaults on the first tick, so by the second pass the fuel key
				// already exists.
				if (!data.m_128441_("fuel"))
					data.m_128405_("fuel", 2000);
				if (!data.m_128441_("cooldown"))
					data.m_128405_("cooldown", 0);
				if (!data.m_128441_("active"))
					data.m_128405_("active", 0);
				if (!data.m_128441_("isAttacking"))
					data.m_128379_("isAttacking", false);

				int fuel = data.m_128451_("fuel");
				int cooldown = data.m_128451_("cooldown");
				int active = data.m_128451_("active");
				// soundTick has no default. A missing key reads as 0.
				int soundTick = data.m_128451_("soundTick");

				// The box reaches 9 blocks each way from the block's corner, not its centre.
				// Players, villagers, cats, ocelots, tamed animals and the two named types are
				// never targets.
				List<LivingEntity> targets = _level.m_6443_(LivingEntity.class, new AABB(x - 9, y - 9, z - 9, x + 9, y + 9, z + 9), e -> !(e instanceof Player) && !(e instanceof Villager) && !(e instanceof Cat) && !(e instanceof Ocelot) && !(e instanceof TamableAnimal t && t.m_21824_()) && !EntityType.m_20613_(e.m_6095_()).toString().equals("witherstormmod:wither_storm") && !EntityType.m_20613_(e.m_6095_()).toString().equals("legend_of_the_dwerden:the_dwerden_calm"));

				// Сортируем цели: сначала монстры, потом все остальные, чтобы монстры атаковались в первую очередь
				targets.sort((e1, e2) -> {
					boolean isMonster1 = e1 instanceof Monster;
					boolean isMonster2 = e2 instanceof Monster;
					if (isMonster1 && !isMonster2) return -1; // монстры впереди
					if (!isMonster1 && isMonster2) return 1;
					// Если оба одинаково, сортируем по расстоянию, чтобы ближайшие были первыми
					return Double.compare(e1.m_20275_(x + 0.5, y + 0.5, z + 0.5), e2.m_20275_(x + 0.5, y + 0.5, z + 0.5));
				});

				LivingEntity newTarget = null;

				// Ищем мобов, на которых атакует меньше 3 ректоров
				for (LivingEntity target : targets) {
					// Counts the other block entities within 8 blocks whose active is above 0 and
					// whose targetId matches. That is 4913 positions per candidate. The first
					// candidate with fewer than 3 is chosen.
					int count = 0;
					for (int i = (int) x - 8; i <= (int) x + 8; i++) {
						for (int j = (int) y - 8; j <= (int) y + 8; j++) {
							for (int k = (int) z - 8; k <= (int) z + 8; k++) {
								BlockPos checkPos = new BlockPos(i, j, k);
								BlockEntity checkBE = _level.m_7702_(checkPos);
								if (checkBE != null && checkBE != blockEntity) {
									CompoundTag checkData = checkBE.getPersistentData();
									int checkActive = checkData.m_128451_("active");
									int checkTarget = checkData.m_128451_("targetId");
									if (checkActive > 0 && checkTarget == target.m_19879_()) {
										count++;
									}
								}
							}
						}
					}
					// Если меньше 3 ректоров атакуют этого моба — выбираем его
					if (count < 3) {
						newTarget = target;
						break;
					}
				}

				// Если нет активной атаки, нет кулдауна и есть цель — запускаем атаку
				if (active <= 0 && cooldown <= 0 && newTarget != null && fuel > 0) {
					data.m_128405_("active", 310);
					data.m_128405_("cooldown", 250);
					data.m_128405_("targetId", newTarget.m_19879_());
				}

				boolean attackingNow = false;

				// Если атакуем, работаем с целью и наносим урон, и нужно проверять нашел ли ректор другую цель
				if (active > 0 && fuel > 0 && newTarget != null && newTarget.m_6084_()) {
					attackingNow = true;
					data.m_128405_("targetId", newTarget.m_19879_());
					// Тратим топливо только при атаке
					fuel -= 5;
					if (fuel < 0) fuel = 0;
					data.m_128405_("fuel", fuel);

					int attackCount = 0;
					// This reactor already has active above 0 and the targetId just written, so
					// attackCount is at least 1.
					for (int i = (int) x - 8; i <= (int) x + 8; i++) {
						for (int j = (int) y - 8; j <= (int) y + 8; j++) {
							for (int k = (int) z - 8; k <= (int) z + 8; k++) {
								BlockPos checkPos = new BlockPos(i, j, k);
								BlockEntity checkBE = _level.m_7702_(checkPos);
								if (checkBE != null) {
									CompoundTag checkData = checkBE.getPersistentData();
									int checkActive = checkData.m_128451_("active");
									int checkTarget = checkData.m_128451_("targetId");
									if (checkActive > 0 && checkTarget == newTarget.m_19879_()) {
										attackCount++;
									}
								}
							}
						}
					}

					// Наносим урон с бонусом от количества ректоров
					float baseDamage = 4.5f + attackCount;
					newTarget.m_6469_(_level.m_269111_().m_269425_(), baseDamage);

					double endX = newTarget.m_20185_();
					double endY = newTarget.m_20186_() + (newTarget.m_20206_() / 2);
					double endZ = newTarget.m_20189_();

					if (_level instanceof ServerLevel _lvl) {
						int steps = 20;
						for (int i = 0; i < steps; i++) {
							// progress runs from 0 to 0.95, so the 20 particles start at the block
							// centre and stop short of the target's mid-height.
							double progress = i / (double) steps;
							double posX = (x + 0.5) + ((endX - (x + 0.5)) * progress);
							double posY = (y + 0.5) + ((endY - (y + 0.5)) * progress);
							double posZ = (z + 0.5) + ((endZ - (z + 0.5)) * progress);
							_lvl.m_8767_(ParticleTypes.f_123810_, posX, posY, posZ, 1, 0, 0, 0, 0.0);
						}
					}

					// Звуковой эффект, пока soundTick не сброшен
					if (soundTick <= 0) {
						_level.m_5594_(null, blockPos, SoundEvents.f_11737_, SoundSource.BLOCKS, 1.0F, 1.0F);
						soundTick = 100;
						data.m_128405_("soundTick", soundTick);
					} else {
						data.m_128405_("soundTick", soundTick - 1);
					}

					active--;
					data.m_128405_("active", active);
				}

				// Обновляем флаг атаки
				data.m_128379_("isAttacking", attackingNow);

				// Если не атакуем — сбрасываем таймер звука, targetId и проверяем частицы
				if (!attackingNow) {
					data.m_128405_("targetId", 0);
					data.m_128405_("soundTick", 0);

					// Частицы
					if (_level instanceof ServerLevel _lvl) {
						// No attack this tick, so fuel here is the stored value.
						if (fuel <= 0) {
							// Частицы при отсутствии топлива
							_lvl.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
							_lvl.m_8767_(ParticleTypes.f_123796_, x + 0.5, y + 1, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
						} else if (cooldown > 0 && active <= 0) {
							// Частицы при кулдауне
							_lvl.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1, z + 0.5, 5, 0.3, 0.3, 0.3, 0.01);
						}
					}
				}

				// Кулдаун считаем каждый тик, если не в активной атаке
				if (!attackingNow && active <= 0 && cooldown > 0) {
					// A 310-tick attack is followed by a 250-tick cooldown, counted only while no
					// attack is running.
					cooldown--;
					data.m_128405_("cooldown", cooldown);
					// Если после уменьшения кулдауна он стал <= 0, сразу пытаемся начать следующую атаку
					if (cooldown <= 0 && fuel > 0 && newTarget != null) {
						active = 310;
						cooldown = 250;
						data.m_128405_("active", active);
						data.m_128405_("cooldown", cooldown);
						data.m_128405_("targetId", newTarget.m_19879_());
						data.m_128379_("isAttacking", true);
					}
				}

				blockEntity.m_6596_();
			}
		}

		// Вывод сообщений о топливе и кулдауне
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == WarringReactorModBlocks.BETTER_REACTOR.get()) {
			// This pass re-reads the tag, so it sees this tick's fuel and cooldown changes.
			if (world instanceof Level _level && !_level.m_5776_()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockEntity blockEntity = _level.m_7702_(blockPos);
				if (blockEntity == null)
					return;
				CompoundTag data = blockEntity.getPersistentData();

				// Инициализация данных
				if (!data.m_128441_("fuel")) data.m_128405_("fuel", 1000);
				if (!data.m_128441_("cooldown")) data.m_128405_("cooldown", 0);
				if (!data.m_128441_("active")) data.m_128405_("active", 0);
				if (!data.m_128441_("sentFuelMessage")) data.m_128379_("sentFuelMessage", false);
				if (!data.m_128441_("sentCooldownMessage")) data.m_128379_("sentCooldownMessage", false);

				int fuel = data.m_128451_("fuel");
				int cooldown = data.m_128451_("cooldown");
				int active = data.m_128451_("active");
				boolean sentFuelMessage = data.m_128471_("sentFuelMessage");
				boolean sentCooldownMessage = data.m_128471_("sentCooldownMessage");

				// Only the nearest player within 20 blocks is told. With nobody in range the flag
				// stays false and the message waits for someone to come near.
				Player nearestPlayer = _level.m_45924_(x + 0.5, y + 0.5, z + 0.5, 20, false);

				// Проверка топлива: если ноль
				if (fuel <= 0) {
					if (!sentFuelMessage && nearestPlayer != null) {
						nearestPlayer.m_213846_(Component.m_237113_("Out of fuel!"));
						data.m_128379_("sentFuelMessage", true);
					}
				} else {
					// Топлива больше нуля - сбрасываем флаг, чтобы при следующем нулевом значении сообщение отправилось
					data.m_128379_("sentFuelMessage", false);
				}

				// Проверка кулдауна: если он идет (за-атакой)
				if (active <= 0 && cooldown > 0) {
					// Each flag allows one message per episode. It clears once fuel is above 0 or
					// the cooldown ends.
					if (!sentCooldownMessage && nearestPlayer != null) {
						nearestPlayer.m_213846_(Component.m_237113_("Recharging after overheating..."));
						data.m_128379_("sentCooldownMessage", true);
					}
				} else {
					// Кулдаун закончен - сбрасываем флаг
					data.m_128379_("sentCooldownMessage", false);
				}

				blockEntity.m_6596_();
			}
		}
	}
}
