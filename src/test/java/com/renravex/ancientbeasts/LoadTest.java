/*
 * Checks, after the shared load in ModTestBase, that the launcher's report lists the mod's
 * registrations and that the config values written before loading were read.
 */
package com.renravex.ancientbeasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import net.minecraftforge.fml.Launcher;
import org.junit.Test;

public class LoadTest extends ModTestBase {
    @Test
    public void launcherRegistersTheModAndReadsItsConfig() {
        String report = Launcher.report();
        assertTrue(report, report.contains("Blocks (5): ancientbeasts:skewer, ancientbeasts:spike"));
        // Fourteen items are the nine from ModItems plus one item form for each of the five
        // blocks.
        assertTrue(report, report.contains("Items (14):") && report.contains("ancientbeasts:charred_cloak"));
        assertTrue(report, report.contains("Entities (15):") && report.contains("ancientbeasts:vessel_head"));
        assertTrue(report, report.contains("Sounds (21):") && report.contains("Advancement triggers (1): ancientbeasts:owlstack_interact"));
        // The creative tab holds fifteen stacks, one more than the fourteen registered items.
        assertTrue(report, report.contains("Creative tab ancientbeasts (15)"));
        assertTrue(report, report.contains("GlobalDamageMultiplier=2.0") && report.contains("frostWandCooldown=50"));
        // Expected values are the ones in the config file ModTestBase writes: 1.5, 12.0 and 30.
        assertEquals(1.5D, AncientBeastsConfig.GlobalHealthMultiplier, 0.0D);
        assertEquals(12.0D, AncientBeastsConfig.VesselHealthBonus, 0.0D);
        assertEquals(30, AncientBeastsConfig.iceSpikesCooldown);
    }
}
