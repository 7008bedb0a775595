package net.mcreator.generator_plus.procedures;

import net.mcreator.generator_plus.init.WarringReactorModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles an entity using this reactor block. What happens depends on the item type of the stack
 * read from the entity. Each branch may shrink that stack and change the block or its "fuel" value
 * at x, y, z.
 */
public class BetterReactorPriShchielchkiePKMPoBlokuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no stack to test, so the method does nothing.
		if (entity == null)
			return;
		// Upgrade test. An entity that is not a LivingEntity is tested through the empty stack.
		// This test and the one in its else part form a single chain. Every item test after that
		// chain is a separate if that reads the stack again, after any earlier shrink.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50090_.m_5456_()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.totem.use"))), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.totem.use"))), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// The message goes only to a Player, and only when that player's level is not
			// client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("This reactor has been upgraded to level 3!"), (false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 5, 3, 3, 3, 1);
			// The block is replaced as the last step of the upgrade. The fuel branches below look
			// up the block entity at this same position, so they see the new block's entity.
			world.m_7731_(BlockPos.m_274561_(x, y, z), WarringReactorModBlocks.BEST_REACTOR.get().m_49966_(), 3);
		} else {
			// Only this item gets a reply when the upgrade item is not held. The stack is not
			// spent.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42415_) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Need something better, but diamond..."), (false));
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
			// Fuel is added only while the value read here is below 1500. The shrink and the sound
			// are inside this check as well, so from 1500 up nothing is spent.
			if (world.m_7702_(new BlockPos((int) x, (int) y, (int) z)).getPersistentData().m_128451_("fuel") < 1500) {
				if (world instanceof Level _level) {
					// The tag is edited only on the server side. Otherwise the stack below
					// still shrinks and the sound still plays, but fuel stays as it was.
					if (!_level.m_5776_()) {
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockEntity _blockEntity = _level.m_7702_(_bp);
							if (_blockEntity != null) {
								CompoundTag _compoundTag = _blockEntity.getPersistentData();
								// A block with no "fuel" key starts from 1000, so the first
								// addition stores 1000 + 100 = 1100.
								if (!_compoundTag.m_128441_("fuel"))
									_compoundTag.m_128405_("fuel", 1000);
								_compoundTag.m_128405_("fuel", _compoundTag.m_128451_("fuel") + 100);
								// The block entity is marked changed after every write to its tag.
								_blockEntity.m_6596_();
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.dye.use"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.dye.use"))), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42414_) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockEntity _blockEntity = _level.m_7702_(_bp);
						if (_blockEntity != null) {
							CompoundTag _compoundTag = _blockEntity.getPersistentData();
							if (!_compoundTag.m_128441_("fuel"))
								_compoundTag.m_128405_("fuel", 1000);
							// This branch adds without checking the current value. On a block with
							// no key it stores 1000 + 110 = 1110.
							_compoundTag.m_128405_("fuel", _compoundTag.m_128451_("fuel") + 110);
							_blockEntity.m_6596_();
						}
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.dye.use"))), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.dye.use"))), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50353_.m_5456_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockEntity _blockEntity = _level.m_7702_(_bp);
						if (_blockEntity != null) {
							CompoundTag _compoundTag = _blockEntity.getPersistentData();
							if (!_compoundTag.m_128441_("fuel"))
								_compoundTag.m_128405_("fuel", 1000);
							// On a block with no key this stores 1000 + 900 = 1900.
							_compoundTag.m_128405_("fuel", _compoundTag.m_128451_("fuel") + 900);
							_blockEntity.m_6596_();
						}
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.dye.use"))), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.dye.use"))), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42448_) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockEntity _blockEntity = _level.m_7702_(_bp);
						if (_blockEntity != null) {
							CompoundTag _compoundTag = _blockEntity.getPersistentData();
							if (!_compoundTag.m_128441_("fuel"))
								_compoundTag.m_128405_("fuel", 1000);
							// On a block with no key this stores 1000 + 250 = 1250.
							_compoundTag.m_128405_("fuel", _compoundTag.m_128451_("fuel") + 250);
							_blockEntity.m_6596_();
						}
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (entity instanceof Player _player) {
				// One empty bucket is handed back after the held stack shrinks, and only a
				// Player receives it. ItemHandlerHelper.giveItemToPlayer puts it in the inventory,
				// or drops it near the player if there is no room.
				ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.bucket.empty_lava"))), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("item.bucket.empty_lava"))),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
