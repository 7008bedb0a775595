// Stand-in for Minecraft 1.20.1's CreativeModeTab (no registry serves Minecraft): the type of the tab registry and its Output.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public interface Output {
		void accept(ItemStack stack);

		default void m_246326_(ItemLike item) {
			accept(new ItemStack(item));
		}
	}
}
