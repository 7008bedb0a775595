// Stand-in for Minecraft 1.20.1's SoundEvents (no registry serves Minecraft): the vanilla sounds that the mod plays, registered under minecraft: ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11737_ = register("block.beacon.ambient");
	public static final SoundEvent f_12513_ = register("item.totem.use");
	public static final SoundEvent f_144133_ = register("item.dye.use");
	public static final SoundEvent f_11780_ = register("item.bucket.empty_lava");
	public static final SoundEvent f_12404_ = register("particle.soul_escape");

	private static SoundEvent register(String name) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
		return sound;
	}
}
