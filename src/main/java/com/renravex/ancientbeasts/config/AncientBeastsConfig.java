/*
 * Forge reads and writes these static fields as the mod's config, and the mod's entities read them
 * directly when they set up attributes or deal damage.
 */
package com.renravex.ancientbeasts.config;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraftforge.common.config.Config;

/**
 * The mod's settings, read by Forge from config/ancientbeasts.cfg (section "general").
 */
@Config(modid = AncientBeasts.MODID)
public class AncientBeastsConfig {

    /**
     * Applied as a float factor to base damage; for example, the kunai's 4 damage becomes 6 at a
     * value of 1.5.
     */
    @Config.Comment("Multiplies the damage dealt by the mod's mobs, projectiles and spells.")
    public static double GlobalDamageMultiplier = 1.0D;

    /**
     * Read when a mob's attributes are set up; for example, the ghost's 10 health becomes 15 at
     * 1.5.
     */
    @Config.Comment("Multiplies the maximum health of the mod's mobs.")
    public static double GlobalHealthMultiplier = 1.0D;

    /**
     * Added to a base armour value, so 0 leaves those mobs with their base armour.
     */
    @Config.Comment("Armour added to the Damcell, fire elemental, ghost, Owlstack, tribe warrior and vessel.")
    public static double GlobalArmor = 0.0D;

    @Config.Comment("Health added to the vessel's base health before the health multiplier.")
    public static double VesselHealthBonus = 0.0D;

    @Config.Comment("Cooldown in ticks of the ice darts.")
    public static int iceSpikesCooldown = 40;

    @Config.Comment("Cooldown in ticks shared by both ice wands.")
    public static int frostWandCooldown = 100;
}
