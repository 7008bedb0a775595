/*
 * Test harness the test classes share: each instance builds its own server, level and player, and
 * its helpers place blocks, spawn entities, fill the held slot, right click and tick the level.
 */
package net.mcreator.generator_plus;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod loaded as the console loads it, and a fresh level with the player Dev at 0 64 0.
 */
class TestWorld {
	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;

	TestWorld() throws Exception {
		ModLoader.load();
		server = new MinecraftServer();
		level = new ServerLevel();
		player = new ServerPlayer(server, level, "Dev");
		player.m_6034_(0, 64, 0);
		// The player is added to the level like any spawned entity.
		level.m_7967_(player);
	}

	BlockPos place(int x, int y, int z, RegistryObject<Block> block) {
		BlockPos pos = new BlockPos(x, y, z);
		// Sets the block's default state with flags 3, Minecraft's neighbour update plus client
		// notification.
		level.m_7731_(pos, block.get().m_49966_(), 3);
		return pos;
	}

	<T extends Entity> T summon(EntityType<T> type, double x, double y, double z) {
		T entity = type.create(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	ItemStack hold(ItemLike item, int count) {
		ItemStack stack = new ItemStack(item, count);
		// Writes straight into the selected slot and returns that same stack, so tests can watch
		// its count fall.
		player.m_150109_().f_35974_.set(player.m_150109_().selected, stack);
		return stack;
	}

	InteractionResult use(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		// Calls the block's m_6227_ directly with the main hand and a hit result made with no
		// arguments, returning whatever the block returns.
		return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
	}

	void tick(int times) {
		for (int i = 0; i < times; i++)
			level.tick();
	}

	CompoundTag data(BlockPos pos) {
		// Reads the persistent data of the block entity at pos, where the procedures keep fuel and
		// timers.
		return level.m_7702_(pos).getPersistentData();
	}

	Block block(BlockPos pos) {
		return level.m_8055_(pos).m_60734_();
	}
}
