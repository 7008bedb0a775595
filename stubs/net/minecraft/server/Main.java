// Stand-in for Minecraft 1.20.1's server start (no registry serves Minecraft): loads the mod, then a console acts for one player in one level.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Unlike Minecraft's server Main, which parses launch options and starts a dedicated server, this
 * one loads the mod, prints the mod's registered ids and non-empty tab contents, then runs typed
 * console commands for one player named Dev in one level until stop or end of input.
 */
public class Main {
	private static final List<String> COMMANDS = List.of("setblock x y z <block id>", "summon <entity id> x y z", "tp x y z", "hold <item id> [count]",
			"use x y z", "tick [n]", "data x y z", "entities", "inventory", "stop");

	public static void main(String[] args) throws Exception {
		String modId = ModLoader.load();
		System.out.println("Loaded mod " + modId);
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.namespace().equals(modId)).toList();
			if (!ids.isEmpty())
				System.out.println(registry.getRegistryKey().location().m_135815_() + ": " + ids.stream().map(Object::toString).collect(Collectors.joining(", ")));
		}
		ModLoader.TAB_CONTENTS.forEach((tab, stacks) -> {
			if (!stacks.isEmpty())
				System.out.println("tab " + tab.location() + ": " + stacks.stream().map(s -> s.m_41720_().toString()).collect(Collectors.joining(", ")));
		});
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(server, level, "Dev");
		player.m_6034_(0, 64, 0);
		level.m_7967_(player);
		System.out.println("Player Dev at 0 64 0. Commands: " + String.join(", ", COMMANDS));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] a = line.trim().split("\\s+");
			String usage = COMMANDS.stream().filter(command -> command.split(" ")[0].equals(a[0])).findFirst().orElse(null);
			if (a[0].equals("stop"))
				break;
			if (a[0].isEmpty())
				continue;
			if (usage == null) {
				System.out.println("Unknown command: " + a[0] + ". Commands: " + String.join(", ", COMMANDS));
				continue;
			}
			try {
				run(a, level, player);
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				System.out.println("Usage: " + usage);
			}
		}
	}

	private static void run(String[] a, ServerLevel level, ServerPlayer player) {
		Inventory inventory = player.m_150109_();
		switch (a[0]) {
			case "setblock" -> {
				BlockPos pos = pos(a, 1);
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4]));
				if (block == null)
					System.out.println("Unknown block: " + a[4]);
				else if (level.m_7731_(pos, block.m_49966_(), 3))
					System.out.println("Placed " + block + " at " + pos);
			}
			case "summon" -> {
				EntityType<?> type = EntityType.byId(a[1]);
				double x = Double.parseDouble(a[2]), y = Double.parseDouble(a[3]), z = Double.parseDouble(a[4]);
				if (type == null) {
					System.out.println("Unknown entity: " + a[1]);
					return;
				}
				Entity entity = type.create(level);
				entity.m_6034_(x, y, z);
				level.m_7967_(entity);
				System.out.println("Summoned " + entity);
			}
			case "tp" -> {
				player.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
				System.out.println("Dev is at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
			}
			case "hold" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
				int count = a.length > 2 ? Integer.parseInt(a[2]) : 1;
				if (item == null) {
					System.out.println("Unknown item: " + a[1]);
					return;
				}
				ItemStack stack = new ItemStack(item, count);
				if (count < 1 || count > stack.m_41741_())
					System.out.println("Count must be 1 to " + stack.m_41741_());
				else {
					inventory.f_35974_.set(inventory.selected, stack);
					System.out.println("Holding " + stack);
				}
			}
			case "use" -> {
				BlockPos pos = pos(a, 1);
				BlockState state = level.m_8055_(pos);
				System.out.println("Used " + state.m_60734_() + " at " + pos + ": "
						+ state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult()));
			}
			case "tick" -> {
				int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
				if (n < 1)
					throw new NumberFormatException();
				for (int i = 0; i < n; i++)
					level.tick();
				System.out.println("Game time " + level.m_46467_() + (level.particles.isEmpty() ? "" : ", particles " + level.particles));
				level.particles.clear();
			}
			case "data" -> {
				BlockPos pos = pos(a, 1);
				BlockEntity entity = level.m_7702_(pos);
				System.out.println(entity == null ? "No block entity at " + pos : level.m_8055_(pos).m_60734_() + " at " + pos + " " + entity.getPersistentData());
			}
			case "entities" -> level.getAllEntities().forEach(System.out::println);
			case "inventory" -> {
				if (inventory.f_35974_.stream().allMatch(ItemStack::m_41619_))
					System.out.println("Inventory is empty");
				for (int i = 0; i < inventory.f_35974_.size(); i++) {
					if (!inventory.f_35974_.get(i).m_41619_())
						System.out.println("slot " + i + ": " + inventory.f_35974_.get(i) + (i == inventory.selected ? " (main hand)" : ""));
				}
			}
		}
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}
}
