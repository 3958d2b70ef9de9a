/*
 * Spawns the mod's mobs and projectiles in the shared world and checks movement, damage, saving
 * and loading, spawn rules and loot after exact tick counts. The helpers count entities by class,
 * read one attribute, test damcell spawn rules in a fresh world of a given dimension, and kill a
 * mob to look for a dropped item.
 */
package com.renravex.ancientbeasts.entity.Entities;
import static com.renravex.ancientbeasts.init.ModItems.*;
import static net.minecraft.entity.SharedMonsterAttributes.*;
import static org.junit.Assert.*;
import com.renravex.ancientbeasts.ModTestBase;
import com.renravex.ancientbeasts.init.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import org.junit.Test;
/** First-commit mobs striking, saving and dying in the stand-in world. */
public class MobsTest extends ModTestBase {
	/**
	 * One damage source used for every hit in these tests.
	 */
	DamageSource m = DamageSource.field_76376_m;
	net.minecraft.block.state.IBlockState t = Blocks.field_150348_b.func_176223_P();
	/**
	 * Counts loaded entities in the shared world that are instances of c, subclasses included.
	 */
	long n(Class<?> c) { return world.field_72996_f.stream().filter(c::isInstance).count(); }
	double a(EntityLivingBase e) { return e.func_110148_a(field_188791_g).func_111126_e(); }
	/**
	 * Builds a separate world of dimension dim at night with one solid block under (0, y, 0). It
	 * then asks a damcell standing there, never added to the world, whether it may spawn.
	 */
	boolean can(int dim, int y) {
		World w = new WorldServer(world.func_73046_m(), dim);
		w.func_72877_b(18000);
		w.func_175656_a(new BlockPos(0, y - 1, 0), t);
		EntityDamcell d = new EntityDamcell(w);
		d.func_70107_b(.5, y, .5);
		return d.func_70601_bi();
	}
	/**
	 * Kills mob s with a huge hit at y=80, then reports whether any item entity holding i exists.
	 * Items dropped by earlier calls count too.
	 */
	boolean drops(String s, Item i) {
		((EntityLivingBase) spawn(world, s, 0, 80, 0)).func_70097_a(m, 1e9F);
		for (Entity e : world.field_72996_f) if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == i) return true;
		return false;
	}
	@Test
	public void ballBouncesHurtsAndKeepsVariant() {
		world.func_175656_a(new BlockPos(3, 64, 0), t);
		// c is never spawned; it only receives b's saved data.
		EntityBall b = spawn(world, "ball", .5, 64.3, .5), c = new EntityBall(world);
		EntityLiving w = spawn(world, "tribe_warrior", -3.5, 64, .5);
		b.func_189654_d(true);
		w.func_189654_d(true);
		// Moving +x at 0.5, the ball must hit the block at x=3 within 8 ticks and come back with
		// negative x speed and no vertical speed.
		b.field_70159_w = .5;
		tick(8);
		assertTrue(b.field_70159_w < 0 && b.field_70181_x == 0);
		tick(20);
		// Twenty more ticks carry it back to the warrior at x=-3.5, which ends at 22.064 health
		// while the ball is dead.
		assertEquals(22.064, w.func_110143_aJ(), 1e-4);
		assertTrue(b.field_70128_L);
		b.setVariant(2);
		// The variant set after death survives a write and a read into c.
		c.func_70020_e(b.func_189511_e(new NBTTagCompound()));
		assertEquals(2, c.getVariant());
	}
	@Test
	public void ballBouncesAlongAFloorUntilItsAgeLimit() {
		// Floor from x=-2 to 89 just under y=64.
		for (int x = -2; x < 90; x++) world.func_175656_a(new BlockPos(x, 63, 0), t);
		EntityBall b = spawn(world, "ball", .5, 64.3, .5);
		b.field_70159_w = .3;
		// For 200 ticks the ball must stay at or above y=64 and alive, and within 40 more it must
		// die.
		for (int i = 0; i < 200; i++, tick(1)) assertTrue(b.field_70163_u >= 64 && !b.field_70128_L);
		tick(40);
		assertTrue(b.field_70128_L);
	}
	@Test
	public void damcellTrapsReleasesAndShoots() {
		// Two damcells 20 blocks apart, each with a player 3 blocks east. r stands to the west as
		// the spike's target.
		EntityDamcell d = spawn(world, "damcell", .5, 64, .5), e = spawn(world, "damcell", 20.5, 64, .5);
		EntityPlayerMP p = player(3.5, 64, .5), q = player(23.5, 64, .5), r = player(-3, 65, .5);
		d.func_189654_d(true);
		e.func_189654_d(true);
		EntityDamcellSpike s = new EntityDamcellSpike(world, d);
		// A spike fired toward -x at speed 1 must hit r within 5 ticks, leaving it at 8 health.
		s.func_70186_c(-1, 0, 0, 1, 0);
		world.func_72838_d(s);
		tick(5);
		assertEquals(8, r.func_110143_aJ(), 0);
		// q gets a player capability flag set, and damcell e must end without it as a rider. p
		// gets 999 maximum and current health so it survives being held.
		q.field_71075_bZ.field_75098_d = true;
		p.func_110148_a(field_111267_a).func_111128_a(999);
		p.func_70606_j(999);
		// Ticks until both damcells have a positive suck timer, giving up after 5000 ticks.
		for (int i = 0; i++ < 5000 && (d.getSuckTimer() < 1 || e.getSuckTimer() < 1); ) tick(1);
		tick(20);
		assertTrue(world.playedSounds.contains(ModSounds.DAMCELL_OPEN));
		// Entity state 5 must appear exactly twice in the world's recorded states, one per
		// damcell.
		assertEquals(2, java.util.Collections.frequency(world.entityStates, (byte) 5));
		// The players are moved to within half a block of their damcell's centre.
		p.func_70107_b(1, 64, .5);
		q.func_70107_b(21, 64, .5);
		// 239 ticks later p rides d and q rides nothing. p has 43 health left.
		tick(239);
		assertTrue(p.func_184187_bx() == d && !q.func_184218_aH());
		assertEquals(43, p.func_110143_aJ(), 0);
		tick(1);
		assertNull(p.func_184187_bx());
		// d is moved far off before attacking p twice directly. The world must then hold 20
		// spikes.
		d.func_70107_b(10000.5, 64, 10000.5);
		d.func_82196_d(p, 1);
		d.func_82196_d(p, 1);
		assertEquals(20, n(EntityDamcellSpike.class));
		double x = 0, z = 0;
		// Only spikes with horizontal speed below 0.7 are summed. Their x and z velocities must
		// cancel to within 0.05, an even spread.
		for (Entity k : world.field_72996_f) if (k instanceof EntityDamcellSpike && Math.hypot(k.field_70159_w, k.field_70179_y) < .7) { x += k.field_70159_w; z += k.field_70179_y; }
		assertEquals(0, Math.abs(x) + Math.abs(z), .05);
		// Spawning is allowed at y=11 and 39 in dimension 0, refused at 10 and 40, and refused in
		// dimension -1 at 20.
		assertTrue(can(0, 11) && can(0, 39) && !can(0, 10) && !can(0, 40) && !can(-1, 20));
	}
	@Test
	public void duplicateLifeCreatorAndBalls() {
		EntityVessel v = spawn(world, "vessel", 0, 64, 0);
		// c and x are never spawned; c receives d's save and x is hit directly.
		EntityFakeDuplicate d = spawn(world, "fake_duplicate", 5, 64, 0), c = new EntityFakeDuplicate(world), x = new EntityFakeDuplicate(world);
		d.setCreator(v);
		// With a 100-tick life, the duplicate has 1 health after 99 ticks and 0 after the
		// hundredth.
		d.setLimitedLife(100);
		tick(99);
		// Saved one tick before the end, so c loads a copy that still names the vessel as its
		// creator.
		c.func_70020_e(d.func_189511_e(new NBTTagCompound()));
		assertEquals(1, d.func_110143_aJ(), 0);
		tick(1);
		assertEquals(0, d.func_110143_aJ(), 0);
		assertSame(v, c.getCreator());
		// Hits on c and on x at age 1 add no ball; at age 30 one hit on x adds three.
		c.func_70097_a(m, 0);
		x.field_70173_aa = 1;
		x.func_70097_a(m, 0);
		assertEquals(0, n(EntityBall.class));
		x.field_70173_aa = 30;
		x.func_70097_a(m, 0);
		assertEquals(3, n(EntityBall.class));
	}
	@Test
	public void attributesAndLoot() {
		EntityFireElemental f = spawn(world, "fire_elemental", 0, 64, 0);
		EntityVessel v = spawn(world, "vessel", 0, 64, 0);
		// Fire elemental: maximum health 900, attribute 3. Vessel: maximum health 108, attribute
		// 1.
		assertArrayEquals(new double[] {900, 3, 108, 1}, new double[] {f.func_110138_aP(), a(f), v.func_110138_aP(), a(v)}, 0);
		assertTrue(drops("damcell", net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.getValue(ModBlocks.SKEWER.getRegistryName())) && drops("owlstack", FUR) && drops("vessel", STAFF));
		// The nekros drop is random, so up to 41 nekros are killed, and the 41st must leave the
		// item if none before did.
		for (int i = 0; !drops("nekros", Items.field_151103_aS); ) assertTrue(i++ < 40);
	}
}
