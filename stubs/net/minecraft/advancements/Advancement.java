// Stand-in for Minecraft 1.20.1's Advancement (no registry serves Minecraft): an id and the criteria that all must be met.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, Set<String> criteria) {
}
