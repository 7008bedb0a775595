/*
 * Handles an entity acting on a reactor block at x, y, z, driven by the item read through
 * m_21205_, or by the empty stack for an entity that is not a LivingEntity. An if/else chain of
 * four item tests runs first. At most one of them fires, and it only sends "Maximum level
 * reached!" to a server-side Player and plays a sound, so nothing is spent. Four separate ifs
 * follow, and each adds a fixed amount to the integer "fuel" key in the block entity's persistent
 * data. That key is created at 1000 before the first addition. Each such if then shrinks the stack
 * by one and plays a sound.
 */
package net.mcreator.generator_plus.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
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

public class NetheReactorPriShchielchkiePKMPoBlokuProcedure {
	/**
	 * world may be client or server side, and each step below checks which. The block-entity
	 * lookups build positions with (int) casts, which truncate toward zero: x = -0.5 gives 0, not
	 * -1. The sounds build their positions through BlockPos.m_274561_ instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any stack is read, so no sound plays and fuel is
		// unchanged.
		if (entity == null)
			return;
		// The four tests in this chain are exclusive: a later one runs only when every earlier one
		// failed. None of them shrinks the stack or touches fuel.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50090_.m_5456_()) {
			// The message goes only to a Player whose level is not client side. The sound
			// below is played whatever kind of entity is acting.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Maximum level reached!"), (false));
			// The sound is split by side. The server branch passes null and a BlockPos, and the
			// client branch passes the raw doubles with a final false.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("particle.soul_escape"))), SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("particle.soul_escape"))),
							SoundSource.AMBIENT, 1, 1, false);
				}
			}
		} else {
			// Reached only when the first test failed. The message and sound are the same as in
			// that branch.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42415_) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Maximum level reached!"), (false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("particle.soul_escape"))), SoundSource.AMBIENT, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("particle.soul_escape"))),
								SoundSource.AMBIENT, 1, 1, false);
					}
				}
			} else {
				// Third test in the chain. Same message and sound.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42418_) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Maximum level reached!"), (false));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("particle.soul_escape"))), SoundSource.AMBIENT, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("particle.soul_escape"))),
									SoundSource.AMBIENT, 1, 1, false);
						}
					}
				} else {
					// Last test in the chain. If it fails too, nothing in the chain runs.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50721_.m_5456_()) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Maximum level reached!"), (false));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("particle.soul_escape"))), SoundSource.AMBIENT, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("particle.soul_escape"))),
										SoundSource.AMBIENT, 1, 1, false);
							}
						}
					}
				}
			}
		}
		// Fuel tests start here as separate ifs, so a stack that matched the chain above is read
		// again. Fuel is added only while the value read here is below 1500; from 1500 up the
		// stack is not spent and no sound plays.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
			// Worked numbers: at fuel 1450 the check passes and fuel becomes 1550, so the next use
			// of this item is refused and not spent. With no "fuel" key yet, the write below first
			// stores 1000 and then adds 100, giving 1100.
			if (world.m_7702_(new BlockPos((int) x, (int) y, (int) z)).getPersistentData().m_128451_("fuel") < 1500) {
				if (world instanceof Level _level) {
					// The tag is edited only on the server side. Otherwise the shrink and the
					// sound below still happen, but fuel is unchanged.
					if (!_level.m_5776_()) {
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockEntity _blockEntity = _level.m_7702_(_bp);
							if (_blockEntity != null) {
								CompoundTag _compoundTag = _blockEntity.getPersistentData();
								// The default of 1000 is written only when the key is absent. An
								// existing key, even one holding a low value, is kept as it is.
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
		// There is no 1500 cap for this item, so fuel can grow without limit: 1500 becomes 1610.
		// On the client side the stack still shrinks and the sound still plays, but the tag is
		// left alone.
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
							// The default plus this addition gives 1110 on a fresh tag.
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
		// This item is also uncapped and adds the largest amount: a fresh tag goes from the 1000
		// default to 1900. Because the tests are separate ifs, this one sees the stack as left by
		// any earlier shrink.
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
							// Adding to the current value rather than setting it means repeated
							// uses stack: 1900, then 2800, and so on.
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
		// This item adds 250, so a fresh tag ends at 1250. Unlike the others, it also returns a
		// container item to a Player.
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
							// The integer sum is stored straight back. No upper bound is applied
							// here.
							_compoundTag.m_128405_("fuel", _compoundTag.m_128451_("fuel") + 250);
							_blockEntity.m_6596_();
						}
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// One empty bucket is given back to a Player only.
			// ItemHandlerHelper.giveItemToPlayer puts it in the inventory, or drops it near the
			// player if there is no room.
			if (entity instanceof Player _player) {
				// A fresh stack is built, copied, and set to a count of 1 before it is handed
				// over.
				ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
				_setstack.m_41764_(1);
				// The bucket is handed over after the held stack has already shrunk. An entity
				// that is not a Player loses one item and gets nothing back.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// This sound differs from the other fuel items, but it uses the same
					// server/client split.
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
