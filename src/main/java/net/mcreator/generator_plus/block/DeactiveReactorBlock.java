/*
 * Inert reactor block with no block entity, no scheduled tick and no right-click handling.
 */
package net.mcreator.generator_plus.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeactiveReactorBlock extends Block {
	public DeactiveReactorBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
