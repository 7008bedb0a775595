/*
 * Bare block entity of the shared REACTOR type; the reactor procedures keep fuel, timers and
 * target id in its persistent data.
 */
package net.mcreator.generator_plus.block.entity;

import net.mcreator.generator_plus.init.WarringReactorModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ReactorBlockEntity extends BlockEntity {
	public ReactorBlockEntity(BlockPos position, BlockState state) {
		super(WarringReactorModBlockEntities.REACTOR.get(), position, state);
	}
}
