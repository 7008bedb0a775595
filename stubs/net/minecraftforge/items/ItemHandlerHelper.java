// Stand-in for Forge 47's ItemHandlerHelper (no registry serves Forge): gives a player an item, printing what does not fit as dropped.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		player.m_150109_().m_36054_(stack);
		if (!stack.m_41619_())
			System.out.println("[drop] " + stack + " at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
	}
}
