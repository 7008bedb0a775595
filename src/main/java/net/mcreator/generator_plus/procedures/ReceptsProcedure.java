/*
 * Each time a player's tick finishes, checks the inventory for five specific blocks or items and
 * unlocks recipes in the warring_reactor namespace for each one found. The tick handler and the
 * public entry point both call one private method, which receives the event but never reads it.
 * Recipes are awarded again on every tick for as long as a matching item stays in the inventory.
 */
package net.mcreator.generator_plus.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReceptsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases, so filtering to END runs the checks once
		// per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * For callers that have no event; passes null, which the private overload accepts.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The five checks are independent, so holding several matching items awards the union of
		// their recipes; this first block grants both recipes.
		if (entity instanceof Player _plrHas ? _plrHas.m_150109_().m_36063_(new ItemStack(Blocks.f_50074_)) : false) {
			// Only a ServerPlayer is awarded recipes; for any other Player the checks run but nothing
			// changes.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("warring_reactor:reactor_recept")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("warring_reactor:key")});
		}
		// This item and the next grant only the key recipe.
		if (entity instanceof Player _plrHas ? _plrHas.m_150109_().m_36063_(new ItemStack(Items.f_42417_)) : false) {
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("warring_reactor:key")});
		}
		if (entity instanceof Player _plrHas ? _plrHas.m_150109_().m_36063_(new ItemStack(Items.f_42587_)) : false) {
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("warring_reactor:key")});
		}
		// This block and the following item grant only the reactor recipe.
		if (entity instanceof Player _plrHas ? _plrHas.m_150109_().m_36063_(new ItemStack(Blocks.f_50060_)) : false) {
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("warring_reactor:reactor_recept")});
		}
		if (entity instanceof Player _plrHas ? _plrHas.m_150109_().m_36063_(new ItemStack(Items.f_42415_)) : false) {
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("warring_reactor:reactor_recept")});
		}
	}
}
