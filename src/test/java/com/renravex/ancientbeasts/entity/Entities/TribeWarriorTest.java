/*
 * Spawns tribe warriors in the shared test world, runs their func_180482_a setup, and checks what
 * each one holds along with its fixed attribute values. A second test has a player use two
 * different stacks on a warrior and counts the entities in the world to see whether a trade
 * dropped an item.
 */
package com.renravex.ancientbeasts.entity.Entities;

import static org.junit.Assert.*;
import static com.renravex.ancientbeasts.init.ModItems.*;
import static net.minecraft.inventory.EntityEquipmentSlot.MAINHAND;
import static net.minecraft.util.EnumHand.MAIN_HAND;
import java.util.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import org.junit.Test;

/** Tribe warrior: gear, attributes, fiery speed, barter. */
public class TribeWarriorTest extends com.renravex.ancientbeasts.ModTestBase {
	@Test public void spawns() {
		Set<Item> h = new HashSet<>();
		EntityTribeWarrior w = null;
		// Across 80 spawns, the set of held items must be exactly Items.field_151103_aS, SPEAR and
		// an empty hand (stored as null), so each outcome has to appear at least once.
		for (int i = 0; i < 80; i++) {
			w = spawn(world, "tribe_warrior", 0, 64, 0);
			w.func_180482_a(world.func_175649_E(w.func_180425_c()), null);
			ItemStack s = w.func_184614_ca();
			h.add(s.func_190926_b() ? null : s.func_77973_b());
		}
		assertEquals(new HashSet<>(Arrays.asList(Items.field_151103_aS, null, SPEAR)), h);
		// Read from the last warrior spawned; these values must not depend on the equipment roll.
		assertEquals(30, w.func_110138_aP(), 0);
		assertEquals(6, w.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
		assertEquals(1, w.func_70658_aO());
		// After func_70015_d(5), getChaseSpeed must return 2.
		w.func_70015_d(5);
		assertEquals(2, w.getChaseSpeed(), 0);
	}
	@Test public void barters() {
		EntityTribeWarrior w = spawn(world, "tribe_warrior", 0, 64, 0);
		net.minecraft.entity.player.EntityPlayer p = player(0, 64, 1);
		ItemStack e = new ItemStack(Items.field_151166_bC, 3);
		// Using an Items.field_151055_y stack must not trade, so the entity list stays at two: the
		// warrior and the player.
		p.func_184201_a(MAINHAND, new ItemStack(Items.field_151055_y));
		w.func_184230_a(p, MAIN_HAND);
		assertEquals(2, world.field_72996_f.size());
		// From three Items.field_151166_bC one is spent, and the third entity in the list, a
		// dropped EntityItem, must hold FUR, SPEAR or ICE_DART.
		p.func_184201_a(MAINHAND, e);
		w.func_184230_a(p, MAIN_HAND);
		assertEquals(2, e.func_190916_E());
		assertTrue(Arrays.asList(FUR, SPEAR, ICE_DART).contains(((EntityItem) world.field_72996_f.get(2)).func_92059_d().func_77973_b()));
	}
}
