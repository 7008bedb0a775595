// Stand-in for Minecraft 1.20.1's ServerLevel (no registry serves Minecraft): one game tick runs the due block ticks, then each player's tick events, then drops the dead.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
	/** Particles sent since the console last reported them, by particle id. */
	public final Map<String, Integer> particles = new TreeMap<>();
	private final RandomSource random = new Random()::nextInt;

	public ServerLevel() {
		super(false);
	}

	/**
	 * Adds the count to the particles map instead of sending packets to players.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.merge(type.toString(), count, Integer::sum);
		return (int) entities.stream().filter(e -> e instanceof ServerPlayer && e.m_20275_(x, y, z) < 32 * 32).count();
	}

	/**
	 * Runs only due block ticks, player tick events and removal of dead living entities;
	 * Minecraft's level tick also does weather, chunks, entity ticking and more.
	 */
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = new ArrayList<>();
		scheduledTicks.removeIf(tick -> tick.time() <= gameTime && due.add(tick));
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				tick.block().m_213897_(state, this, tick.pos(), random);
		}
		for (Entity entity : getAllEntities()) {
			if (entity instanceof ServerPlayer player) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
		}
		entities.removeIf(entity -> {
			if (!(entity instanceof LivingEntity living && living.m_21224_()))
				return false;
			entity.m_146870_();
			System.out.println(entity + " died");
			return true;
		});
	}
}
