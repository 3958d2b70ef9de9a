/*
 * Each test builds entities in the shared world from ModTestBase with spawn() and player(), calls
 * entity methods on them directly, advances time with tick(), and then checks stack counts,
 * riders, potion effects, advancement progress and the world's playedSounds log. The ride test
 * depends on the order of its steps. The owl left in o by the taming loop is the one that gets
 * mounted. The owlstack_interact advancement is read before and after that mount. The client
 * copies are given the server entities' ids before the final rider checks. The spawn test loops
 * with no cap until a roll comes up, so its run time varies.
 */
package com.renravex.ancientbeasts.entity.Entities;

import static org.junit.Assert.*;
import com.renravex.ancientbeasts.ModTestBase;
import com.renravex.ancientbeasts.init.ModSounds;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

/** Owlstack taming, riding (slowness, advancement), dismount told to clients, stacked spawns, screams. */
public class OwlstackTest extends ModTestBase {
    @Test
    public void tameRideAndDismountOnTheClient() {
        EntityPlayerMP p = player(0, 64, 0);
        ItemStack s = new ItemStack(Items.field_151055_y, 9000);
        p.func_184201_a(EntityEquipmentSlot.MAINHAND, s);
        EntityOwlstack o = null;
        int tries = 0;
        // Tames 100 fresh owlstacks, counting every func_184230_a call, so o ends up as the last
        // owl tamed and is the one mounted later.
        for (int i = 0; i < 100; i++) {
            o = spawn(world, "owlstack", 1, 64, 0);
            while (!o.isHappy()) {
                o.func_184230_a(p, EnumHand.MAIN_HAND);
                tries++;
            }
        }
        // In total the stack must lose exactly one item per call; for example, 300 tries must
        // leave 8700 of the 9000.
        assertEquals(9000 - tries, s.func_190916_E());
        // Bounds the cost over 100 owls to between 221 and 389 calls, which is about 2.2 to 3.9
        // calls per owl; tries is printed as the failure message.
        assertTrue("" + tries, tries > 220 && tries < 390);
        // With this flag set on the player, a taming call on a fresh owlstack must leave the stack
        // count unchanged, as the next assert checks.
        p.field_71075_bZ.field_75098_d = true;
        spawn(world, "owlstack", 1, 64, 0).func_184230_a(p, EnumHand.MAIN_HAND);
        assertEquals(9000 - tries, s.func_190916_E());
        // Empties the hand, so the following call on the tamed o is made with nothing held.
        p.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
        // The advancement has to be loaded into the stub AdvancementManager's shared map
        // beforehand, or func_192778_a returns null here.
        Advancement a = new AdvancementManager().func_192778_a(new ResourceLocation("ancientbeasts", "owlstack_interact"));
        assertFalse(p.func_192039_O().func_192747_a(a).func_192105_a());
        o.func_184230_a(p, EnumHand.MAIN_HAND);
        assertSame(p, o.func_184187_bx());
        assertTrue(p.func_192039_O().func_192747_a(a).func_192105_a());
        tick(1);
        // One tick after mounting, the rider must carry the MobEffects.field_76421_d effect.
        assertNotNull(p.func_70660_b(MobEffects.field_76421_d));
        // Builds a client-side copy of the pair: fresh client entities take the server entities'
        // ids, are added to a WorldClient, and that WorldClient is set as Minecraft's current
        // world.
        WorldClient c = new WorldClient(0);
        Minecraft.func_71410_x().field_71441_e = c;
        EntityPlayer cp = new EntityPlayer(c);
        EntityOwlstack co = new EntityOwlstack(c);
        cp.func_145769_d(p.func_145782_y());
        co.func_145769_d(o.func_145782_y());
        c.func_72838_d(cp);
        c.func_72838_d(co);
        co.func_184205_a(cp, true);
        co.setHappy(cp.func_145782_y());
        // With cp riding the client owl and the owl made happy for cp, func_70636_d must cut cp's
        // field_70181_x from .5 to exactly .2.
        cp.field_70181_x = .5;
        co.func_70636_d();
        assertEquals(.2, cp.field_70181_x, 1e-9);
        // Sets the flag on the server player and ticks once; afterwards neither the server owl nor
        // the client copy may report a rider.
        p.func_70095_a(true);
        tick(1);
        // Minecraft's world is reset before the asserts run, so a failing assert cannot leave c in
        // place.
        Minecraft.func_71410_x().field_71441_e = null;
        assertNull(o.func_184187_bx());
        assertNull(co.func_184187_bx());
    }

    @Test
    public void spawnBringsAStackByItsRoll() {
        EntityOwlstack o;
        do {
            o = spawn(world, "owlstack", 0, 64, 0);
            // Respawns and rerolls until func_184207_aI is true; the first entry of func_184188_bt
            // must then be another owlstack.
            o.func_180482_a(world.func_175649_E(new BlockPos(0, 64, 0)), null);
        } while (!o.func_184207_aI());
        assertTrue(o.func_184188_bt().get(0) instanceof EntityOwlstack);
    }

    @Test
    public void screamsNearAMob() {
        EntityOwlstack o = spawn(world, "owlstack", 0, 64, 0);
        // The first call has no other mob nearby, and the second has a zombie two blocks away, so
        // playedSounds must hold exactly the idle sound and then the scream, in that order.
        o.func_70642_aH();
        EntityZombie z = new EntityZombie(world);
        z.func_70107_b(2, 64, 0);
        world.func_72838_d(z);
        o.func_70642_aH();
        assertEquals(java.util.Arrays.asList(ModSounds.OWLSTACK_IDLE, ModSounds.OWLSTACK_SCREAM), world.playedSounds);
    }
}
