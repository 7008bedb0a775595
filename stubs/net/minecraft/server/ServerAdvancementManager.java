// Stand-in for Minecraft 1.20.1's ServerAdvancementManager (no registry serves Minecraft): reads each advancement's criteria from data/<namespace>/advancements/<path>.json.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

	/**
	 * Reads the JSON lazily on first lookup and keeps only the criteria names, whereas Minecraft
	 * loads every advancement at resource reload.
	 */
	public Advancement m_136041_(ResourceLocation id) {
		Advancement advancement = loaded.get(id);
		JsonObject json = advancement == null ? MinecraftServer.readData(id, "advancements") : null;
		if (json != null) {
			advancement = new Advancement(id, json.getAsJsonObject("criteria").keySet());
			loaded.put(id, advancement);
		}
		return advancement;
	}
}
