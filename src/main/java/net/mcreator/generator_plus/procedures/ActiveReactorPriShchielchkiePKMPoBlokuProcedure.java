/*
 * Handles a player using an item on a reactor block. One held item upgrades the block to
 * BETTER_REACTOR, and four others add to an integer "fuel" value kept in the block entity's
 * persistent data. The five branches run in sequence. Each one re-tests the same held stack, takes
 * one item from it and plays a sound. The fuel branches write the tag only when the level's side
 * flag is false, then mark the block entity changed. Fuel is accepted only while the stored value
 * is below 1500, and that test uses the value before the amount is added.
 */
package net.mcreator.generator_plus.procedures;

import net.mcreator.generator_plus.init.WarringReactorModBlocks;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

public class ActiveReactorPriShchielchkiePKMPoBlokuProcedure {
	/**
	 * x, y and z are turned into a position two ways: through BlockPos.m_274561_ for sounds,
	 * particles and the block swap, and through int casts for every block entity lookup.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no stack to test, so the call does nothing.
		if (entity == null)
			return;
		// The stack is re-read in every check, so it is taken from LivingEntity.m_21205_ for
		// living entities and from ItemStack.f_41583_ for any other entity.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42415_) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// Chooses between the level-wide sound call and the local sound call by the level's
			// side flag, so one call runs per side.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The chat line is sent only when the player's own level reports a false side flag.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("This reactor has been upgraded to level 2!"), false);
			// Five particles are spread 3 blocks each way around the block.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 5, 3, 3, 3, 1);
			// Replaces the block with BETTER_REACTOR's default state, using update flag 3.
			world.m_7731_(BlockPos.m_274561_(x, y, z), WarringReactorModBlocks.BETTER_REACTOR.get().m_49966_(), 3);
			if (entity instanceof ServerPlayer _player) {
				// Awards each criterion of the upgrade advancement that is still outstanding, and
				// does nothing if the advancement is already done.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("warring_reactor:upgrade"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// A missing "fuel" tag reads as 0 and passes this check. From 1500 up refuelling is
		// refused.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_
				&& world.m_7702_(new BlockPos((int) x, (int) y, (int) z)).getPersistentData().m_128451_("fuel") < 1500) {
			// The tag is written only on that side and only if a block entity exists; the item
			// below is taken either way.
			if (world instanceof Level _level && !_level.m_5776_()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockEntity _blockEntity = _level.m_7702_(_bp);
				if (_blockEntity != null) {
					CompoundTag _tag = _blockEntity.getPersistentData();
					// Missing fuel starts at the default of 1000 before the item's amount is added
					if (!_tag.m_128441_("fuel"))
						_tag.m_128405_("fuel", 1000);
					// Example: with no tag the value becomes 1000 + 100 = 1100, and a stored 1450
					// becomes 1550, because the limit is checked before adding.
					int fuel = _tag.m_128451_("fuel");
					fuel += 100;
					_tag.m_128405_("fuel", fuel);
					_blockEntity.m_6596_();
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// The same dye-use sound is played for each of the first three fuel items.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Same refuel steps with 110 per item, so an absent tag gives 1000 + 110 = 1110.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42414_
				&& world.m_7702_(new BlockPos((int) x, (int) y, (int) z)).getPersistentData().m_128451_("fuel") < 1500) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockEntity _blockEntity = _level.m_7702_(_bp);
				if (_blockEntity != null) {
					CompoundTag _tag = _blockEntity.getPersistentData();
					if (!_tag.m_128441_("fuel"))
						_tag.m_128405_("fuel", 1000);
					int fuel = _tag.m_128451_("fuel");
					fuel += 110;
					_tag.m_128405_("fuel", fuel);
					_blockEntity.m_6596_();
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Largest refuel, at 900 per item: from 1400 the value reaches 2300, so a single use can
		// carry fuel far past 1500.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50353_.m_5456_()
				&& world.m_7702_(new BlockPos((int) x, (int) y, (int) z)).getPersistentData().m_128451_("fuel") < 1500) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockEntity _blockEntity = _level.m_7702_(_bp);
				if (_blockEntity != null) {
					CompoundTag _tag = _blockEntity.getPersistentData();
					if (!_tag.m_128441_("fuel"))
						_tag.m_128405_("fuel", 1000);
					int fuel = _tag.m_128451_("fuel");
					fuel += 900;
					_tag.m_128405_("fuel", fuel);
					_blockEntity.m_6596_();
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.dye.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Adds 250, takes one item and then gives a Player one empty bucket.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42448_
				&& world.m_7702_(new BlockPos((int) x, (int) y, (int) z)).getPersistentData().m_128451_("fuel") < 1500) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockEntity _blockEntity = _level.m_7702_(_bp);
				if (_blockEntity != null) {
					CompoundTag _tag = _blockEntity.getPersistentData();
					if (!_tag.m_128441_("fuel"))
						_tag.m_128405_("fuel", 1000);
					int fuel = _tag.m_128451_("fuel");
					fuel += 250;
					_tag.m_128405_("fuel", fuel);
					_blockEntity.m_6596_();
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (entity instanceof Player _player) {
				// This hands one empty bucket back. The Forge helper drops it at the player when it
				// cannot be inserted.
				ItemStack _stktoadd = new ItemStack(Items.f_42446_).m_41777_();
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
			// Plays the lava-bucket emptying sound instead of the dye sound used by the other fuel
			// branches.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty_lava")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty_lava")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
		}
	}
}
