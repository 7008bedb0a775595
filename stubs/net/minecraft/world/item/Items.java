// Stand-in for Minecraft 1.20.1's Items (no registry serves Minecraft): the vanilla items that the mod names, and the block items of its vanilla blocks, under minecraft: ids.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item f_42413_ = register("coal", new Item.Properties());
	public static final Item f_42414_ = register("charcoal", new Item.Properties());
	public static final Item f_42415_ = register("diamond", new Item.Properties());
	public static final Item f_42417_ = register("gold_ingot", new Item.Properties());
	public static final Item f_42418_ = register("netherite_ingot", new Item.Properties());
	public static final Item f_42446_ = register("bucket", new Item.Properties().m_41487_(16));
	public static final Item f_42448_ = register("lava_bucket", new Item.Properties().m_41487_(1));
	public static final Item f_42587_ = register("gold_nugget", new Item.Properties());

	static {
		// Each block item is only put in the item registry and kept in no field here, while
		// Minecraft's Items has a public field for every block item, gold block included.
		for (Block block : List.of(Blocks.f_50060_, Blocks.f_50074_, Blocks.f_50090_, Blocks.f_50353_, Blocks.f_50721_))
			ForgeRegistries.ITEMS.register(ForgeRegistries.BLOCKS.getKey(block), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item.Properties properties) {
		Item item = new Item(properties);
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
