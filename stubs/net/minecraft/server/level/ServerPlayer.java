// Stand-in for Minecraft 1.20.1's ServerPlayer (no registry serves Minecraft): chat lines kept and printed, recipe book, advancements.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final List<String> chat = new ArrayList<>();
	private final String name;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	private final ServerRecipeBook recipeBook = new ServerRecipeBook();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level);
		this.f_8924_ = server;
		this.name = name;
	}

	public String getScoreboardName() {
		return name;
	}

	/**
	 * Keeps and prints the text instead of sending it to a client.
	 */
	@Override
	public void m_213846_(Component message) {
		chat.add(message.getString());
		System.out.println("[to " + name + "] " + message.getString());
	}

	/**
	 * The action-bar flag is ignored, so the text goes to chat, unlike Minecraft, which shows it
	 * above the hotbar.
	 */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		m_213846_(message);
	}

	public void m_7902_(ResourceLocation[] recipes) {
		for (ResourceLocation id : recipes) {
			if (f_8924_.m_129894_().m_44043_(id).isPresent() && recipeBook.add(id))
				System.out.println(name + " unlocked recipe " + id);
		}
	}

	public ServerRecipeBook m_8952_() {
		return recipeBook;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}
}
