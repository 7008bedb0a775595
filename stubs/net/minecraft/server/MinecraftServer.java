// Stand-in for Minecraft 1.20.1's MinecraftServer (no registry serves Minecraft): holds the advancements and recipes read from data files.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final RecipeManager recipes = new RecipeManager();

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public RecipeManager m_129894_() {
		return recipes;
	}

	/**
	 * Reads data/<namespace>/<folder>/<path>.json from the class path, or null when there is no such file.
	 */
	public static JsonObject readData(ResourceLocation id, String folder) {
		String name = "data/" + id.namespace() + "/" + folder + "/" + id.m_135815_() + ".json";
		try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(name)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
