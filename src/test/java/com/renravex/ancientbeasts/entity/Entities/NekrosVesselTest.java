/*
 * Runs nekros and vessel behaviour in the night world by ticking until an expected event, then
 * asserting its exact result. Capped tick loops wait for random outcomes, such as which spell is
 * chosen or whether a throw hits. Saved NBT is replayed into fresh entities to check that state
 * survives.
 */
package com.renravex.ancientbeasts.entity.Entities;

import static org.junit.Assert.*;
import com.renravex.ancientbeasts.entity.Entities.magic.MagicType;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

/** Nekros spells and daylight death; vessel head, ghost waves, dormancy and its save. */
public class NekrosVesselTest extends com.renravex.ancientbeasts.ModTestBase {
	/**
	 * Counts loaded entities in the shared world that are instances of c.
	 */
	long count(Class<?> c) { return world.field_72996_f.stream().filter(c::isInstance).count(); }
	@Test public void nekrosRaisesDeadAndDiesInDay() {
		// A solid 25 by 25 floor just under y=64, so raised mobs have ground to stand on.
		for (int x = -12; x < 13; x++) for (int z = -12; z < 13; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
		EntityNekros n = spawn(world, "nekros", 0, 67, 0);
		n.func_70624_b(player(0, 64, 3));
		// Waits up to 100 ticks for the nekros to choose necromancy.
		for (int i = 0; i < 100 && n.getMagicType() != MagicType.NECROMANCY; i++) tick(1);
		WorldClient c = new WorldClient(0);
		EntityNekros cn = spawn(c, "nekros", 0, 64, 0);
		// Copies n's data manager entries into a client-world nekros to check that the magic type
		// travels in synced data.
		cn.func_184212_Q().func_187218_a(n.func_184212_Q().func_187231_c());
		assertEquals(MagicType.NECROMANCY, cn.getMagicType());
		for (int i = 0; i < 30 && count(EntityZombie.class) + count(EntitySkeleton.class) == 0; i++) tick(1);
		Entity m = world.field_72996_f.stream().filter(e -> e instanceof EntityZombie || e instanceof EntitySkeleton).findFirst().get();
		// The first raised mob must stand on the floor block.
		assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(m).func_177977_b()).func_177230_c());
		assertTrue(n.func_70089_S());
		// Time 1000 is day, and one tick must be enough for the nekros to die.
		world.func_72877_b(1000);
		tick(1);
		assertFalse(n.func_70089_S());
	}
	@Test public void nekrosStealsLife() {
		EntityNekros n = spawn(world, "nekros", 0, 64, 0);
		// Three more nekros share the spot. Only n gets the target and is set to 5 health.
		for (int i = 0; i < 3; i++) spawn(world, "nekros", 0, 64, 0);
		EntityPlayerMP p = player(0, 64, 3);
		n.func_70624_b(p);
		n.func_70606_j(5);
		for (int i = 0; i < 60 && p.func_110143_aJ() == 20; i++) tick(1);
		// The drain moves 10 health from the player to n: 20 becomes 10, and 5 becomes 15. It also
		// leaves that attribute of n at 2.
		assertEquals(10, p.func_110143_aJ(), 0);
		assertEquals(15, n.func_110143_aJ(), 0);
		assertEquals(2, n.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
	}
	@Test public void vesselThrowsHead() {
		EntityPlayerMP p = null;
		// Up to nine vessels, 99 blocks apart, each with a player 1.5 away. The loop stops once a
		// player is hurt. Each vessel must throw within 40 ticks and is removed after.
		for (int k = 0; k < 9 && (p == null || p.func_110143_aJ() == 20); k++) {
			EntityVessel v = spawn(world, "vessel", 99 * k, 64, 0);
			v.func_70624_b(p = player(99 * k + 1.5, 64, 0));
			tick(40);
			assertTrue(v.hasShotHead());
			v.func_70106_y();
		}
		// The hit player is left at 12 health, 8 below full.
		assertEquals(12, p.func_110143_aJ(), 0);
	}
	@Test public void vesselGhostWave() {
		EntityVessel v = spawn(world, "vessel", 0, 64, 0);
		// At 50 health, one point of damage must start the wave: five ghosts, the vessel inactive
		// and refusing further damage.
		v.func_70606_j(50);
		v.func_70097_a(DamageSource.field_76376_m, 1);
		tick(1);
		assertEquals(5, count(EntityGhost.class));
		assertTrue(v.isInactive());
		assertFalse(v.func_70097_a(DamageSource.field_76376_m, 1));
		// Saved, loaded into l and saved again. Phase 1 and the same tick count must come back.
		NBTTagCompound t = v.func_189511_e(new NBTTagCompound());
		EntityVessel l = new EntityVessel(world);
		l.func_70020_e(t);
		NBTTagCompound u = l.func_189511_e(new NBTTagCompound());
		assertTrue(l.isInactive());
		assertEquals(1, u.func_74762_e("InactPhase"));
		assertEquals(t.func_74762_e("InactTicks"), u.func_74762_e("InactTicks"));
		// With InactTicks set to 1 and v reloaded, dormancy ends within two ticks. The ghosts are
		// gone and v has gained 45 health.
		t.func_74768_a("InactTicks", 1);
		v.func_70020_e(t);
		float h = v.func_110143_aJ();
		tick(2);
		assertEquals(0, count(EntityGhost.class));
		assertEquals(h + 45, v.func_110143_aJ(), 0);
	}
}
