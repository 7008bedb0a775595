// Stand-in for Minecraft 1.20.1's CreativeModeTabs (no registry serves Minecraft): the keys of the vanilla tabs that get contents.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/**
	 * Leaves out the hotbar, search and inventory tab keys that Minecraft also defines.
	 */
	public static final List<ResourceKey<CreativeModeTab>> ALL = new ArrayList<>();
	public static final ResourceKey<CreativeModeTab> f_256791_ = create("functional_blocks");
	public static final ResourceKey<CreativeModeTab> f_256968_ = create("ingredients");

	static {
		for (String name : List.of("building_blocks", "colored_blocks", "natural_blocks", "redstone_blocks", "tools_and_utilities", "combat",
				"food_and_drinks", "spawn_eggs", "op_blocks"))
			create(name);
	}

	private static ResourceKey<CreativeModeTab> create(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, new ResourceLocation(name));
		ALL.add(key);
		return key;
	}
}
