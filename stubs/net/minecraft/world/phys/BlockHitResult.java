// Stand-in for Minecraft 1.20.1's BlockHitResult (no registry serves Minecraft): passed to Block.use, which reads nothing from it here.
package net.minecraft.world.phys;

public class BlockHitResult {
}
