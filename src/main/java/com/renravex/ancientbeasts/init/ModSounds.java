/*
 * Creates each sound event as a static constant through a helper that also records it in a list.
 * When Forge fires the sound registry event, that list is registered. Static fields initialise in
 * textual order, so the list must be declared before the constants. By the time the handler runs,
 * class initialisation has put all twenty-one sounds in the list in declaration order.
 */
package com.renravex.ancientbeasts.init;

import com.renravex.ancientbeasts.AncientBeasts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's sounds, ids {@code ancientbeasts:<name>}, registered on the sound registry event.
 */
@Mod.EventBusSubscriber(modid = AncientBeasts.MODID)
public class ModSounds {

    /**
     * Must stay above the constants. If it came after them, the first sound() call would find it
     * null and class initialisation would fail.
     */
    private static final List<SoundEvent> SOUNDS = new ArrayList<>();

    public static final SoundEvent DAMCELL_CLOSE = sound("damcell_close");
    public static final SoundEvent DAMCELL_DEATH = sound("damcell_death");
    public static final SoundEvent DAMCELL_HURT = sound("damcell_hurt");
    public static final SoundEvent DAMCELL_IDLE = sound("damcell_idle");
    public static final SoundEvent DAMCELL_OPEN = sound("damcell_open");
    public static final SoundEvent DAMCELL_SHOOT = sound("damcell_shoot");
    public static final SoundEvent GHOST_AMBIENT = sound("ghost_ambient");
    public static final SoundEvent GHOST_DEATH = sound("ghost_death");
    public static final SoundEvent GHOST_HURT = sound("ghost_hurt");
    public static final SoundEvent GHOST_POSSESS = sound("ghost_possess");
    public static final SoundEvent ICE = sound("ice");
    public static final SoundEvent KUNAI = sound("kunai");
    public static final SoundEvent OWLSTACK_DEATH = sound("owlstack_death");
    public static final SoundEvent OWLSTACK_HURT = sound("owlstack_hurt");
    public static final SoundEvent OWLSTACK_IDLE = sound("owlstack_idle");
    public static final SoundEvent OWLSTACK_SCREAM = sound("owlstack_scream");
    public static final SoundEvent SPIKES_ACTIVATE = sound("spikes_activate");
    public static final SoundEvent SPIKES_DEACTIVATE = sound("spikes_deactivate");
    public static final SoundEvent VESSEL_DEATH = sound("vessel_death");
    public static final SoundEvent VESSEL_HURT = sound("vessel_hurt");
    public static final SoundEvent VESSEL_IDLE = sound("vessel_idle");

    private static SoundEvent sound(String name) {
        // One id serves as both the event's sound location and its registry name; ICE, for
        // example, becomes ancientbeasts:ice.
        ResourceLocation id = new ResourceLocation(AncientBeasts.MODID, name);
        SoundEvent sound = new SoundEvent(id).setRegistryName(id);
        // Recording here keeps the registered set and the constants in step: adding a constant is
        // enough to register it.
        SOUNDS.add(sound);
        return sound;
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // The list is copied into an array because registerAll takes varargs. The order matches
        // the constants' declaration order.
        event.getRegistry().registerAll(SOUNDS.toArray(new SoundEvent[0]));
    }
}
