/*
 * Registers the single reactor_activate sound event in the warring_reactor namespace.
 */
package net.mcreator.generator_plus.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WarringReactorModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "warring_reactor");
	/**
	 * The event is built from the same location it is registered under, so the registry key and
	 * the event's own location agree.
	 */
	public static final RegistryObject<SoundEvent> REACTOR_ACTIVATE = REGISTRY.register("reactor_activate",
			() -> SoundEvent.m_262824_(new ResourceLocation("warring_reactor", "reactor_activate")));
}
