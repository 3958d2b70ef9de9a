/*
 * Puts an item stack in a server player's main hand, uses the item, and then inspects the entities
 * it adds to the world's list and a target mob's health after a set number of ticks. Targets are
 * placed at x -.5 along +z, in line with the player. Cooldown lengths are checked to the exact
 * tick by cools, which counts on every tick run earlier in the test.
 */
package com.renravex.ancientbeasts.items;

import static com.renravex.ancientbeasts.init.ModItems.*;
import static org.junit.Assert.*;
import com.renravex.ancientbeasts.ModTestBase;
import com.renravex.ancientbeasts.entity.Entities.*;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

/** Darts, ice wands, kunai and staff in a player's hand, and the darts, crystals, chained kunai and wisps they make. */
public class ItemsTest extends ModTestBase {
    EnumHand H = EnumHand.MAIN_HAND;
    EntityEquipmentSlot M = EntityEquipmentSlot.MAINHAND;
    <T> List<T> all(Class<T> c) { return world.field_72996_f.stream().filter(c::isInstance).map(c::cast).collect(Collectors.toList()); }
    /**
     * Each stack holds two items, and m is the metadata; in the darts test meta 1 must give red
     * darts and meta 0 must not.
     */
    ItemStack s(Item i, int m) { return new ItemStack(i, 2, m); }
    /**
     * The player stands at x -.5, z -.5, in line with every target the tests place at x -.5.
     */
    EntityPlayerMP hold(ItemStack s) { EntityPlayerMP p = player(-.5, 64, -.5); p.func_184201_a(M, s); return p; }
    /**
     * Spawns a ghost at x -.5 and the given z, then calls func_94061_f(true) on it before
     * returning it.
     */
    EntityLiving mob(double z) { EntityLiving m = spawn(world, "ghost", -.5, 64, z); m.func_94061_f(true); return m; }
    /**
     * A mob counts as hurt as soon as its health is below its maximum.
     */
    boolean hurt(EntityLiving m) { return m.func_110143_aJ() < m.func_110138_aP(); }
    /**
     * Passes only if the cooldown still holds after n-1 ticks and has ended after n; ticks already
     * run in a test add to n, so the kunai's tick(3) plus cools(p, KUNAI, 77) means 80 ticks.
     */
    void cools(EntityPlayerMP p, Item i, int n) { tick(n - 1); assertTrue(p.func_184811_cZ().func_185141_a(i)); tick(1); assertFalse(p.func_184811_cZ().func_185141_a(i)); }
    /**
     * Takes the first modifier's amount for "generic." plus the name, and throws if that attribute
     * has no modifier.
     */
    double mod(ItemStack k, String a) { return KUNAI.getAttributeModifiers(M, k).get("generic." + a).iterator().next().func_111164_d(); }
    /**
     * Always asks ICE_WAND's func_82789_a, with the second stack built by s from the item and
     * meta.
     */
    boolean fix(ItemStack w, Item i, int m) { return ICE_WAND.func_82789_a(w, s(i, m)); }

    @Test
    public void darts() {
        EntityLiving m = spawn(world, "fire_elemental", -.5, 64, 5);
        ItemStack st = s(ICE_DART, 1);
        EntityPlayerMP p = hold(st);
        // Two uses of a meta-1 stack of two must leave three darts in the world and one item in
        // the stack.
        ICE_DART.func_77659_a(world, p, H);
        ICE_DART.func_77659_a(world, p, H);
        List<EntityIceDart> d = all(EntityIceDart.class);
        assertEquals(3, d.size());
        assertEquals(1, st.func_190916_E());
        assertTrue(d.stream().allMatch(EntityIceDart::isRed));
        // Five ticks must be enough to hurt the fire elemental five blocks away.
        tick(5);
        assertTrue(hurt(m));
        // The five ticks already run count too, so the dart cooldown is 30 ticks in all.
        cools(p, ICE_DART, 25);
        p.func_184201_a(M, s(ICE_DART, 0));
        // Darts are listed in spawn order, so the last entry is the one from this meta-0 use.
        ICE_DART.func_77659_a(world, p, H);
        d = all(EntityIceDart.class);
        assertFalse(d.get(d.size() - 1).isRed());
    }

    @Test
    public void iceWand() {
        EntityLiving m = mob(5.5);
        ItemStack w = s(ICE_WAND, 0), r = s(ICE_WAND_RED, 0);
        EntityPlayerMP p = hold(w);
        BlockPos b = new BlockPos(-1, 63, 10);
        // Used on the top face of block (-1, 63, 10), the wand must lay ten crystals at x -.5 and
        // z = 1.5*i + 1, that is 1, 2.5, 4 up to 14.5.
        ICE_WAND.func_180614_a(p, world, b, H, EnumFacing.UP, 0, 0, 0);
        List<EntityIceCrystal> c = all(EntityIceCrystal.class);
        assertEquals(10, c.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(-.5, c.get(i).field_70165_t, 1e-4);
            assertEquals(1.5 * i + 1, c.get(i).field_70161_v, 1e-4);
        }
        // The wand's func_77960_j must go from 0 to 1, and using ICE_WAND must also put
        // ICE_WAND_RED on cooldown.
        assertEquals(1, w.func_77960_j());
        assertTrue(p.func_184811_cZ().func_185141_a(ICE_WAND_RED));
        // The ghost stands at z 5.5, where crystal i = 3 lies; it must be unhurt after 3 ticks and
        // hurt after the 4th.
        tick(3);
        assertFalse(hurt(m));
        tick(1);
        assertTrue(hurt(m));
        p.func_184201_a(M, r);
        // Sets field_75098_d before the red wand is used; the red wand's func_77960_j must then
        // stay 0.
        p.field_71075_bZ.field_75098_d = true;
        // With 4 ticks already run, ICE_WAND's cooldown totals 50 ticks, and by its end every
        // crystal must be gone from the world.
        cools(p, ICE_WAND, 46);
        assertEquals(0, all(EntityIceCrystal.class).size());
        ICE_WAND_RED.func_180614_a(p, world, b, H, EnumFacing.UP, 0, 0, 0);
        assertTrue(all(EntityIceCrystal.class).stream().allMatch(EntityIceCrystal::isRed));
        assertEquals(0, r.func_77960_j());
        // w (meta-0 ICE_WAND) must accept ICE_WAND and meta-0 darts, and r (ICE_WAND_RED) must
        // accept meta-1 darts and ICE_WAND_RED; the crossed pairs and FUR must be refused.
        assertTrue(fix(w, ICE_WAND, 0) && fix(w, ICE_DART, 0) && fix(r, ICE_DART, 1) && fix(r, ICE_WAND_RED, 0));
        assertFalse(fix(w, ICE_DART, 1) || fix(r, ICE_DART, 0) || fix(r, ICE_WAND, 0) || fix(w, FUR, 0));
    }

    @Test
    public void kunai() {
        EntityLiving m = mob(4);
        ItemStack k = s(KUNAI, 0);
        EntityPlayerMP p = hold(k);
        // One use must add one EntityChained and raise the kunai's func_77960_j from 0 to 1.
        KUNAI.func_77659_a(world, p, H);
        assertEquals(1, all(EntityChained.class).size());
        assertEquals(1, k.func_77960_j());
        tick(3);
        // Within 3 ticks the ghost 4 blocks away must be hurt, and its field_70179_y must be below
        // -.5.
        assertTrue(hurt(m) && m.field_70179_y < -.5);
        cools(p, KUNAI, 77);
        // mod reads the main-hand modifiers of the used stack k, so a damage value of 1 must still
        // give 3 and -2.4.
        assertEquals(3, mod(k, "attackDamage"), 1e-6);
        assertEquals(-2.4, mod(k, "attackSpeed"), 1e-6);
    }

    @Test
    public void staff() {
        EntityPlayerMP p = hold(s(STAFF, 0));
        // A second use right after the first must add no wisp, leaving exactly one in the list.
        STAFF.func_77659_a(world, p, H);
        STAFF.func_77659_a(world, p, H);
        List<EntityWisp> l = all(EntityWisp.class);
        EntityWisp w = l.get(0);
        assertEquals(1, l.size());
        // The wisp's field_70163_u must be 65.62, which is 1.62 above the player's y of 64.
        assertEquals(65.62, w.field_70163_u, 1e-4);
        // Once the 400-tick cooldown has ended, the wisp's field_70128_L must be set.
        cools(p, STAFF, 400);
        assertTrue(w.field_70128_L);
    }
}
