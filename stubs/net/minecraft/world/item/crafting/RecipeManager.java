// Stand-in for Minecraft 1.20.1's RecipeManager (no registry serves Minecraft): the recipes are the data/<namespace>/recipes/<path>.json files on the class path.
package net.minecraft.world.item.crafting;

import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

public class RecipeManager {
	public Optional<JsonObject> m_44043_(ResourceLocation id) {
		return Optional.ofNullable(MinecraftServer.readData(id, "recipes"));
	}
}
