/*
 * Drives the mod's blocks through a player placing them and tribe warrior mobs moving past, then
 * checks states, sounds, health and entities after set tick counts. Each test gets a player at
 * (0.5, 64, 5.5) and an origin block position o. place also checks that the placed state survives
 * a round trip through metadata.
 */
package com.renravex.ancientbeasts.blocks;
import static com.renravex.ancientbeasts.init.ModBlocks.*;
import static com.renravex.ancientbeasts.init.ModSounds.*;
import static net.minecraft.init.Blocks.*;
import static net.minecraft.util.EnumFacing.*;
import net.minecraft.util.EnumFacing;
import static org.junit.Assert.*;
import com.renravex.ancientbeasts.ModTestBase;
import net.minecraft.block.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.*;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;
/** Blocks placed, touched, ticked and broken in the stand-in world. */
public class BlocksTest extends ModTestBase {
	net.minecraft.entity.player.EntityPlayerMP pl = player(.5, 64, 5.5);
	BlockPos o = new BlockPos(0, 64, 0);
	static ItemStack stack(Block b) { return new ItemStack(ForgeRegistries.ITEMS.getValue(b.getRegistryName())); }
	/**
	 * The yaw is fixed at 180 before the item is used on the top face of p, so facings come out
	 * the same in every run. The return is the placed block's FACING.
	 */
	EnumFacing place(Block b, BlockPos p) {
		ItemStack k = stack(b);
		pl.field_70177_z = 180;
		pl.func_184201_a(EntityEquipmentSlot.MAINHAND, k);
		k.func_77973_b().func_180614_a(pl, world, p, EnumHand.MAIN_HAND, UP, .5F, 1F, .5F);
		// Encoding the state to metadata and decoding it back must give the same state, so every
		// property of the block has to fit in its meta.
		assertEquals(st(p), b.func_176203_a(b.func_176201_c(st(p))));
		return f(p);
	}
	/**
	 * Mobs spawned below y=78 float at their height with horizontal speed mx. At 78 or above they
	 * keep gravity and fall.
	 */
	EntityLiving mob(double x, double y, double z, double mx) {
		EntityLiving m = spawn(world, "tribe_warrior", x, y, z);
		m.func_189654_d(y < 78);
		m.field_70159_w = mx;
		return m;
	}
	IBlockState st(BlockPos p) { return world.func_180495_p(p); }
	Block at(BlockPos p) { return st(p).func_177230_c(); }
	EnumFacing f(BlockPos p) { return st(p).func_177229_b(BlockDirectional.field_176387_N); }
	@Test
	public void skewerFacesPlacerAndHoldsSpike() {
		// The spike is expected one block south of the skewer, the side the skewer faces.
		BlockPos s = o.func_177972_a(SOUTH);
		assertEquals(SOUTH, place(SKEWER, o));
		// The mob starts at x=1.5 and moves toward -x past the skewer, which should raise the
		// spike and play only the activate sound.
		EntityLiving m = mob(1.5, 64, .5, -.5);
		tick(100);
		assertEquals(SOUTH, f(s));
		assertTrue(world.playedSounds.contains(SPIKES_ACTIVATE) && !world.playedSounds.contains(SPIKES_DEACTIVATE));
		// Speed 1 toward +x carries the mob away. Within 45 ticks the spike must be gone and the
		// deactivate sound played.
		m.field_70159_w = 1;
		tick(45);
		assertEquals(field_150350_a, at(s));
		assertTrue(world.playedSounds.contains(SPIKES_DEACTIVATE));
	}
	@Test
	public void spikeReplacesSoftBlocksOnly() {
		// Three cases by index. The first two blocks must survive in front of the skewer. Only the
		// third is replaced by a spike and cleared again when the skewer is removed.
		Block[] bs = {field_150343_Z, field_150357_h, field_150348_b};
		for (int i = 0; i < 3; i++) {
			// Skewers stand 10 blocks apart on x, so each case has its own mob and front block;
			// the local f here is a position, not the method.
			BlockPos p = o.func_177982_a(10 * i + 10, 0, 0), f = p.func_177972_a(SOUTH);
			world.func_175656_a(f, bs[i].func_176223_P());
			place(SKEWER, p);
			mob(10 * i + 11.5, 64, .5, -.5);
			tick(2);
			assertEquals(i < 2 ? bs[i] : SPIKE, at(f));
			world.func_175698_g(p);
			assertEquals(i < 2 ? bs[i] : field_150350_a, at(f));
		}
	}
	@Test
	public void spikeHurtsMobsNotItems() {
		// Spike blocks at z=0, 5 and 10, all at y=70.
		for (int z = 0; z < 11; z += 5) world.func_175656_a(new BlockPos(0, 70, z), SPIKE.func_176223_P());
		// a stands on the first spike. b starts at x=-1.5 and crosses the second at speed 2. c
		// starts at y=78 with gravity and falls onto the third.
		EntityLiving a = mob(.5, 70, .5, 0), b = mob(-1.5, 70, 5.5, 2), c = mob(.5, 78, 10.5, 0);
		Entity e = a.func_70099_a(stack(SPIKE), .5F);
		tick(3);
		// After three ticks a has 24 health and b, which only passes over, 27. The dropped spike
		// item must still be alive.
		assertEquals(24, a.func_110143_aJ(), 0);
		assertEquals(27, b.func_110143_aJ(), 0);
		assertTrue(e.func_70089_S());
		tick(12);
		// c needs the extra ticks to fall eight blocks and ends at 10 health.
		assertEquals(10, c.func_110143_aJ(), 0);
	}
	@Test
	public void spikeKillsAPlayerWithItsDeathMessage() {
		world.func_175656_a(o, SPIKE.func_176223_P());
		String[] why = {null};
		// This player records the damage type of each hit, so the last one stored before death is
		// the spike's.
		pl = new net.minecraft.entity.player.EntityPlayerMP(world) {
			@Override public boolean func_70097_a(DamageSource s, float a) { why[0] = s.field_76373_n; return super.func_70097_a(s, a); }
		};
		pl.func_70107_b(.5, 64, .5);
		pl.func_189654_d(true);
		world.func_72838_d(pl);
		tick(20);
		assertFalse(pl.func_70089_S());
		// The death message for that damage type, translated with the name filled in.
		assertEquals("Steve was impaled on spikes", I18n.func_135052_a("death.attack." + why[0], "Steve"));
	}
	@Test
	public void genericBlocks() {
		// The player is moved above the origin, so the directional block is expected to face UP.
		pl.func_70107_b(.5, 66, .5);
		assertEquals(UP, place(DIRECTIONAL_BLOCK, o));
		// The pillar's default state stands on the Y axis.
		assertEquals(Axis.Y, PILLAR.func_176223_P().func_177229_b(BlockRotatedPillar.field_176298_M));
	}
}
