// Stand-in for Minecraft 1.20.1's DamageSource (no registry serves Minecraft): a kind of damage.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {
}
