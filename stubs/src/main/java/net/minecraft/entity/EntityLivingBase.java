// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);

    private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];
    private final Map<Potion, PotionEffect> activePotions = new HashMap<>();
    private AbstractAttributeMap attributeMap;
    public int field_70725_aQ;
    public float field_70761_aq;
    public float field_70759_as;
    public boolean field_82175_bq;
    public EnumHand field_184622_au;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected boolean field_70729_aU;

    public EntityLivingBase(World world) {
        super(world);
        java.util.Arrays.fill(equipment, ItemStack.field_190927_a);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    protected void func_110147_ax() {
        AbstractAttributeMap map = func_110140_aT();
        map.func_111150_b(SharedMonsterAttributes.field_111267_a);
        map.func_111150_b(SharedMonsterAttributes.field_111266_c);
        map.func_111150_b(SharedMonsterAttributes.field_111263_d);
        map.func_111150_b(SharedMonsterAttributes.field_188791_g);
        map.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (attributeMap == null) {
            attributeMap = new AbstractAttributeMap();
        }
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().func_111151_a(attribute); }

    public float func_110143_aJ() { return field_70180_af.func_187225_a(HEALTH); }

    public void func_70606_j(float health) {
        field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, func_110138_aP())));
    }

    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_70691_i(float amount) {
        if (func_110143_aJ() > 0.0F) {
            func_70606_j(func_110143_aJ() + amount);
        }
    }

    public java.util.Random func_70681_au() { return field_70146_Z; }

    protected int func_70682_h(int air) { return air - 1; }

    public int func_70658_aO() { return (int) Math.floor(func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e()); }

    @Override public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }
    @Override public boolean func_70067_L() { return !field_70128_L; }
    @Override public boolean func_70104_M() { return !field_70128_L; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_82175_bq = false;
        func_70636_d();
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (func_110143_aJ() <= 0.0F) {
            func_70609_aI();
        }
        if (!field_70170_p.field_72995_K) {
            Iterator<PotionEffect> it = activePotions.values().iterator();
            while (it.hasNext()) {
                if (!it.next().func_76455_a()) {
                    it.remove();
                }
            }
        }
    }

    protected void func_70609_aI() {
        // Only marks dead on the 20th tick; the game also drops experience and shows death
        // particles.
        if (++field_70725_aQ == 20) {
            func_70106_y();
        }
    }

    public void func_70636_d() {
        // Returns before any movement, so a dead entity stays put; the game still moves it and
        // only drops its input.
        if (func_70610_aX()) {
            return;
        }
        if (func_70613_aW()) {
            func_70626_be();
        }
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        if (!func_189652_ae()) {
            field_70181_x -= 0.08D;
        }
        field_70181_x *= 0.98D;
        // Ground drag is the game's value for ordinary blocks, 0.6 times 0.91; slipperier blocks
        // such as ice get no drag of their own here.
        double drag = field_70122_E ? 0.546D : 0.91D;
        field_70159_w *= drag;
        field_70179_y *= drag;
        func_85033_bc();
    }

    protected boolean func_70610_aX() { return func_110143_aJ() <= 0.0F; }

    public boolean func_70613_aW() { return !field_70170_p.field_72995_K; }

    protected void func_70626_be() {}

    protected void func_85033_bc() {
        List<Entity> list = field_70170_p.func_72839_b(this, func_174813_aQ());
        for (Entity entity : list) {
            if (entity.func_70104_M()) {
                func_82167_n(entity);
            }
        }
    }

    protected void func_82167_n(Entity entity) {
        entity.func_70108_f(this);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No hurt-resistance window or knockback: each call deals full damage, while the game
        // ignores weaker hits for a short time after one.
        if (func_180431_b(source) || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) {
            return false;
        }
        func_70665_d(source, amount);
        if (func_110143_aJ() <= 0.0F) {
            SoundEvent death = func_184615_bR();
            if (death != null) {
                func_184185_a(death, func_70599_aP(), 1.0F);
            }
            func_70645_a(source);
        } else {
            SoundEvent hurt = func_184601_bQ(source);
            if (hurt != null) {
                func_184185_a(hurt, func_70599_aP(), 1.0F);
            }
        }
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount) {
        // The armor formula matches the game's, but resistance effects, protection enchantments
        // and absorption are not applied.
        if (!source.func_76363_c()) {
            float armor = func_70658_aO();
            float toughness = (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
            float f = 2.0F + toughness / 4.0F;
            float f1 = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
            amount = amount * (1.0F - f1 / 25.0F);
        }
        func_70606_j(func_110143_aJ() - amount);
    }

    public void func_70645_a(DamageSource cause) {
        if (field_70729_aU) {
            return;
        }
        this.field_70729_aU = true;
        if (!field_70170_p.field_72995_K) {
            func_184610_a(true, 0, cause);
            field_70170_p.func_72960_a(this, (byte) 3);
        }
    }

    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {}

    @Nullable protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    @Nullable protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }

    public boolean func_70685_l(Entity entity) {
        return field_70170_p.func_72933_a(new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v), new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v)) == null;
    }

    public boolean func_184613_cA() { return func_70083_f(7); }

    /**
     * Replaces any effect of the same potion; the game merges the new one into the existing
     * effect.
     */
    public void func_70690_d(PotionEffect effect) { activePotions.put(effect.func_188419_a(), effect); }
    @Nullable public PotionEffect func_70660_b(Potion potion) { return activePotions.get(potion); }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment[slot.ordinal()]; }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment[slot.ordinal()] = stack; }

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }

    public void func_184609_a(EnumHand hand) {
        this.field_82175_bq = true;
        this.field_184622_au = hand;
    }

    public void func_184598_c(EnumHand hand) { this.field_184627_bm = func_184586_b(hand); }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        super.func_180430_e(distance, damageMultiplier);
        // Jump boost does not lower fall damage here as it does in the game.
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    @Override
    protected void func_70014_b(net.minecraft.nbt.NBTTagCompound compound) {
        compound.func_74776_a("Health", func_110143_aJ());
    }

    @Override
    protected void func_70037_a(net.minecraft.nbt.NBTTagCompound compound) {
        if (compound.func_74764_b("Health")) {
            func_70606_j(compound.func_74760_g("Health"));
        }
    }
}
