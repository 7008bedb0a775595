/*
 * Handles a right-click on the reactor block at (x, y, z) by checking what the entity holds in its
 * main hand. A first if/else-if chain answers two item types with a refusal message and a sound.
 * It answers a third item type by using one item, announcing level 4 and replacing the block with
 * the NETHE_REACTOR block. Four separate checks then add different amounts to an integer "fuel"
 * key in the block entity's persistent data, and each of them uses one item and plays a sound. The
 * fuel key is edited only on the server side, while item use and the sounds run on both sides.
 */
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

public class BestReactorPriShchielchkiePKMPoBlokuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// An entity that is not a LivingEntity reads as holding an empty stack, so none of the
		// checks below match it.
		if (entity == null)
			return;
		// Items are compared by type with ==, so stack size and tags play no part. The held stack
		// is read again for each check rather than kept in a variable, so a later check sees any
		// shrink made earlier.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Blocks.f_50090_.m_5456_())) {
			// The chat message is sent only when the player's own level is not client-side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Need something better than diamonds..."), false);
			if (world instanceof Level _level) {
				// On the server the sound is played with no excluded player. The client branch
				// plays it locally with no distance delay.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.AMBIENT, 1, 1, false);
				}
			}
		} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42415_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Need something better than diamonds..."), false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.AMBIENT, 1, 1,
							false);
				}
			}
		} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42418_)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Every use reduces the held stack by one before this message is sent, including in
			// creative mode, since nothing here checks for it.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("This reactor has been upgraded to level 4!")), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 5, 3, 3, 3, 1);
			// Flag 3 both notifies neighbours and sends the change to clients. The block takes the
			// new block's default state, so no properties carry over.
			world.m_7731_(BlockPos.m_274561_(x, y, z), WarringReactorModBlocks.NETHE_REACTOR.get().m_49966_(), 3);
		}
		// Only this item is refused, and only when fuel is 1500 or more. A missing key reads as 0
		// and passes.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42413_)
				&& (world.m_7702_(new BlockPos((int) x, (int) y, (int) z)).getPersistentData().m_128451_("fuel")) < 1500) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockEntity _blockEntity = _level.m_7702_(_bp);
					// If there is no block entity, the fuel edit is skipped, but the held item
					// below is still used.
					if (_blockEntity != null) {
						CompoundTag _tag = _blockEntity.getPersistentData();
						if (!_tag.m_128441_("fuel"))
							_tag.m_128405_("fuel", 1000);
						// A tag with no fuel key starts at 1000 before the bonus, so the first
						// item gives 1100. A stored 1400 becomes 1500, and from then on the check
						// above refuses this item.
						_tag.m_128405_("fuel", (_tag.m_128451_("fuel") + 100));
						// Flags the block entity once its persistent data has been edited.
						_blockEntity.m_6596_();
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Works like the branch above but adds 110 and has no fuel ceiling. A missing key gives
		// 1110, and further items keep raising the value.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42414_)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockEntity _blockEntity = _level.m_7702_(_bp);
					if (_blockEntity != null) {
						CompoundTag _tag = _blockEntity.getPersistentData();
						if (!_tag.m_128441_("fuel"))
							_tag.m_128405_("fuel", 1000);
						_tag.m_128405_("fuel", (_tag.m_128451_("fuel") + 110));
						_blockEntity.m_6596_();
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// The block is compared through its item form. Each use adds 900 with no upper check, so a
		// missing key ends at 1900.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Blocks.f_50353_.m_5456_())) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockEntity _blockEntity = _level.m_7702_(_bp);
					if (_blockEntity != null) {
						CompoundTag _tag = _blockEntity.getPersistentData();
						if (!_tag.m_128441_("fuel"))
							_tag.m_128405_("fuel", 1000);
						_tag.m_128405_("fuel", (_tag.m_128451_("fuel") + 900));
						_blockEntity.m_6596_();
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Each use adds 250, so a missing key ends at 1250.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42448_)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockEntity _blockEntity = _level.m_7702_(_bp);
					if (_blockEntity != null) {
						CompoundTag _tag = _blockEntity.getPersistentData();
						if (!_tag.m_128441_("fuel"))
							_tag.m_128405_("fuel", 1000);
						_tag.m_128405_("fuel", (_tag.m_128451_("fuel") + 250));
						_blockEntity.m_6596_();
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// Only players get an item back. Other living entities lose the held item with nothing
			// returned.
			if (entity instanceof Player _player) {
				// A fresh single-item stack of a different type is built for the return.
				ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
				_setstack.m_41764_(1);
				// ItemHandlerHelper puts the stack into the inventory, or drops it near the player
				// when there is no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty_lava")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty_lava")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		}
	}
}
