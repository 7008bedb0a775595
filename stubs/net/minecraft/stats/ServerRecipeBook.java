// Stand-in for Minecraft 1.20.1's ServerRecipeBook (no registry serves Minecraft): the recipe ids a player knows.
package net.minecraft.stats;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ServerRecipeBook {
	private final Set<ResourceLocation> known = new HashSet<>();

	public boolean m_12711_(ResourceLocation recipe) {
		return known.contains(recipe);
	}

	public boolean add(ResourceLocation recipe) {
		return known.add(recipe);
	}
}
