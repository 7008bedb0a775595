// Stand-in for Minecraft 1.20.1's Blocks (no registry serves Minecraft): air and the vanilla blocks that the mod names, under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block f_50060_ = register("lapis_block");
	public static final Block f_50074_ = register("gold_block");
	public static final Block f_50090_ = register("diamond_block");
	public static final Block f_50353_ = register("coal_block");
	public static final Block f_50721_ = register("netherite_block");

	private static Block register(String name) {
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
