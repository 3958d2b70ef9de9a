/*
 * A Damcell mob that cycles through three phases. In the open phase it pulls nearby players and
 * tameables toward itself. In the trap phase it holds one of them as a passenger and damages it.
 * Between opens it fires rings of spike projectiles. Counters shared by all methods are
 * decremented in func_70636_d and decide which phase runs. func_82167_n captures a victim when
 * another entity is pushed against it, and func_184232_k keeps that victim just above it. Phase
 * changes are mirrored to the other side with status bytes 5, 6 and 7, sent by func_72960_a and
 * handled in func_70103_a.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.google.common.base.Predicate;
import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.init.ModSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityDamcell extends EntityMob implements IRangedAttackMob {

    /**
     * Loot table returned by func_184647_J.
     */
    public static final ResourceLocation LOOT = new ResourceLocation("ancientbeasts", "entities/Damcell");
    /**
     * Starts false, so the first scan that finds someone only arms the cell and starts the 600
     * countdown; opening needs a later scan after that countdown.
     */
    private boolean readyToOpen;

    public EntityDamcell(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.9F, 3.125F);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_184651_r() {
        // The ranged task calls func_82196_d, which fires only during suckCooldown, so these
        // arguments limit attempts rather than volleys.
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackRanged(this, 0.0D, 40, 20.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, EntityMob.class));
        // Targets the same two types that func_70636_d pulls and func_82167_n captures.
        this.field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget(this, EntityTameable.class, true));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The base value of 40 is scaled by the config multiplier; a multiplier of 1.5 gives 60.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D * AncientBeastsConfig.GlobalHealthMultiplier);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D + AncientBeastsConfig.GlobalArmor);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);

    }

    @Override
    public float func_70047_e() {
        return 2.5F;
    }

    /**
     * -1 means unset; rotation never returns -1, so the value is chosen once and then kept.
     */
    private float fixedYaw = -1.0F;

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (fixedYaw == -1.0F) {
            // An index of 0 to 3 maps to 0, 90, 180 or 270; writing field_70761_aq on every call
            // overrides whatever super changed.
            fixedYaw = rotation(this.field_70146_Z.nextInt(4));
        }
        this.field_70761_aq = fixedYaw;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (suckTimer > 0) {
            suckTimer--;
        }
        if (trapTimer > 0) {
            trapTimer--;
        }
        if (suckCooldown > 0) {
            suckCooldown--;
        }
        // Unguarded pre-decrement; after shoot sets 60, didShoot clears 60 calls later and the
        // counter keeps falling below zero.
        if (--shootCooldown <= 0) {
            didShoot = false;
        }
        if (shootTick > 0) {
            shootTick--;
        }

        // Scans an 8-block expansion of the bounding box, excluding Damcells, only when it has no
        // passenger, the cooldown is over and a 1-in-5 roll succeeds.
        if (!func_184207_aI() && suckCooldown <= 0 && this.field_70146_Z.nextInt(5) == 0) {
            Predicate<EntityLivingBase> selector = entity -> !(entity instanceof EntityDamcell);
            List<EntityLivingBase> list = this.field_70170_p.func_175647_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(8.0D), selector);
            if (!list.isEmpty()) {
                // Opening sets a 240-call pull window and tells the other side through byte 5.
                if (readyToOpen) {
                    suckTimer = 240;
                    this.func_184185_a(ModSounds.DAMCELL_OPEN, 1.0F, 1.0F);
                    this.field_70170_p.func_72960_a(this, (byte) 5);
                    readyToOpen = false;
                }
                for (EntityLivingBase livingBase : list) {
                    // Only players with field_75098_d unset and tameables are pulled.
                    if ((livingBase instanceof EntityPlayer && !((EntityPlayer) livingBase).field_71075_bZ.field_75098_d || livingBase instanceof EntityTameable)) {
                        if (suckTimer > 0) {
                            // The pull runs only where field_72995_K is true and the target passes
                            // func_70685_l. Velocity gets 10% of the offset toward the cell: a
                            // target 5 blocks east receives dx = (0 - 5) * 0.1 = -0.5.
                            if (this.func_70685_l(livingBase) && this.field_70170_p.field_72995_K && !this.func_184207_aI()) {
                                double dx = (this.field_70165_t - livingBase.field_70165_t) * 0.1D;
                                double dy = (this.field_70163_u - livingBase.field_70163_u) * 0.1D;
                                double dz = (this.field_70161_v - livingBase.field_70161_v) * 0.1D;
                                livingBase.func_70024_g(dx, dy, dz);
                            }
                        }
                    }
                }
                // While suckTimer is positive, successful scans keep pulling; once it reaches
                // zero, the next successful scan restarts the 600 cooldown and re-arms opening.
                if (suckTimer <= 0) {
                    suckCooldown = 600;
                    readyToOpen = true;
                }
            }
            else {
                // An empty scan also restarts the cooldown, so opening always waits 600 calls and
                // then needs someone in range.
                suckCooldown = 600;
                readyToOpen = true;
            }
        }
        // Each call on the side where field_72995_K is false damages every living passenger by 2 ×
        // GlobalDamageMultiplier.
        if (this.func_184207_aI()) {
            for (Entity e : this.func_184188_bt()) {
                if (e instanceof EntityLivingBase && !this.field_70170_p.field_72995_K) {
                    EntityLivingBase rider = (EntityLivingBase) e;
                    rider.func_70097_a(DamageSource.func_76358_a(this).func_76348_h(), 2.0F * (float) AncientBeastsConfig.GlobalDamageMultiplier);
                }
            }
            // Passengers are released only when both trap and pull windows have run out, which is
            // about 240 calls after a capture.
            if (trapTimer <= 0 && suckTimer <= 0) {
                this.func_184226_ay();
                suckCooldown = 600;
                readyToOpen = true;
            }
        }
    }

    /**
     * Indices 1 to 3 give quarter turns; any other value, including 0 and negatives, gives 0.
     */
    public float rotation(int index) {
        switch (index) {
            case 1: {
                return 90.0F;
            }
            case 2: {
                return 180.0F;
            }
            case 3: {
                return 270.0F;
            }
            default: {
                return 0.0F;
            }
        }
    }

    @Override
    protected void func_82167_n(Entity entityIn) {
        // The push is skipped while a trap is active, when either entity has field_70145_X set, or
        // when func_184223_x holds for entityIn.
        if (!func_184223_x(entityIn) && trapTimer <= 0 && !entityIn.field_70145_X && !this.field_70145_X) {
            double dx = entityIn.field_70165_t - this.field_70165_t;
            double dz = entityIn.field_70161_v - this.field_70161_v;
            double dist = MathHelper.func_76132_a(dx, dz);
            // The small threshold avoids dividing by a near-zero dist.
            if (dist >= 0.009999999776482582D) {
                dist = MathHelper.func_76133_a(dist);
                dx /= dist;
                dz /= dist;
                // The scale is capped at 1: dist 4 gives 0.25, while dist 0.5 stays at 1. The push
                // is then cut to 5% and reduced by field_70144_Y.
                double scale = 1.0D / dist;
                if (scale > 1.0D) {
                    scale = 1.0D;
                }
                dx *= scale;
                dz *= scale;
                dx *= 0.05000000074505806D;
                dz *= 0.05000000074505806D;
                dx *= 1.0F - this.field_70144_Y;
                dz *= 1.0F - this.field_70144_Y;
                // Checked after the vector is computed; no push and no capture happen while either
                // entity carries passengers.
                if (entityIn.func_184207_aI() || this.func_184207_aI()) {
                    return;
                }
                entityIn.func_70024_g(dx, 0.0D, dz);
                if (!this.field_70170_p.field_72995_K) {
                    // Capture happens only where field_72995_K is false, during the pull window,
                    // once suckCooldown has run out.
                    if (suckTimer > 0) {
                        Predicate<EntityLivingBase> selector = entity -> !(entity instanceof EntityDamcell);
                        List<EntityLivingBase> nearby = this.field_70170_p.func_175647_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(1.5D), selector);
                        if (!nearby.isEmpty() && suckCooldown <= 0) {
                            // The victim is chosen at random within 1.5 blocks of the box and need
                            // not be entityIn.
                            EntityLivingBase victim = nearby.get(this.field_70170_p.field_73012_v.nextInt(nearby.size()));
                            this.func_184185_a(ModSounds.DAMCELL_CLOSE, 1.0F, 1.0F);
                            // If the victim is a player with field_75098_d set, or any other type,
                            // nothing is mounted, yet suckTimer is still cleared, ending the pull
                            // window.
                            if (victim instanceof EntityPlayer) {
                                EntityPlayer entityPlayer = (EntityPlayer) victim;
                                if (!entityPlayer.field_71075_bZ.field_75098_d) {
                                    entityPlayer.func_184220_m(this);
                                    trapTimer = 240;
                                }
                            }
                            else if (victim instanceof EntityTameable) {
                                victim.func_184220_m(this);
                                trapTimer = 240;
                            }
                            suckTimer = 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void func_184232_k(Entity entity) {
        super.func_184232_k(entity);
        // Byte 6 switches the other side into the trap state; the rider is placed 0.3 above this
        // entity, and the func_70093_af state is cleared.
        this.field_70170_p.func_72960_a(this, (byte) 6);
        entity.func_70107_b(this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v);
        if (entity.func_70093_af()) {
            entity.func_70095_a(false);
        }
    }

    @Override
    public boolean shouldRiderSit() {
        return false;
    }

    @Override
    public boolean canRiderInteract() {
        return false;
    }

    @Override
    public boolean func_184186_bw() {
        return false;
    }

    /**
     * Any PotionEffect passed here is discarded.
     */
    @Override
    public void func_70690_d(PotionEffect potioneffectIn) {

    }

    /**
     * Fall distance and multiplier are ignored.
     */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {

    }

    @Override
    protected int func_70682_h(int air) {
        // Returns air unchanged.
        return air;
    }

    @Override
    public int func_70641_bl() {
        return 4;
    }

    /**
     * suckTimer is the pull window (240 on open, 0 on capture), trapTimer the hold time, and
     * suckCooldown the wait between opens; shooting is allowed only while suckCooldown is
     * positive.
     */
    private int suckTimer;
    private int trapTimer;
    private int suckCooldown;

    /**
     * didShoot latches after a volley until shootCooldown runs out; shootTick is a 10-call counter
     * read through getShootTick.
     */
    private boolean didShoot;
    private int shootCooldown;
    private int shootTick;

    // 5: opens, 6: closes on a trapped entity, 7: fires spikes
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 5) {
            suckTimer = 240;
            this.func_184185_a(ModSounds.DAMCELL_OPEN, 1.0F, 1.0F);
        }
        if (id == 6) {
            suckTimer = 0;
            trapTimer = 240;
            this.func_184185_a(ModSounds.DAMCELL_CLOSE, 1.0F, 1.0F);
        }
        // The else pairs only with id 7, so ids 5 and 6 also reach super.func_70103_a, while 7
        // does not.
        if (id == 7) {
            shootTick = 10;
            this.func_184185_a(ModSounds.DAMCELL_SHOOT, 1.0F, 1.0F);
        }
        else {
            super.func_70103_a(id);
        }
    }

    @SideOnly(Side.CLIENT)
    public int getSuckTimer() {
        return suckTimer;
    }

    @SideOnly(Side.CLIENT)
    public int getShootTick() {
        return shootTick;
    }

    @Override
    public void func_184724_a(boolean swingingArms) {

    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // Needs the cooldown phase, no volley since shootCooldown last cleared, and no trapped
        // victim; byte 7 starts shootTick on the other side.
        if (suckCooldown > 0 && !didShoot && trapTimer <= 0) {
            shoot();
            shootTick = 10;
            this.field_70170_p.func_72960_a(this, (byte) 7);
        }
    }

    private void shoot() {
        double dx = 20.0D;
        double y = this.field_70163_u + this.field_70131_O;
        double dz = 20.0D;
        // The aim uses fixed offsets of 20 rather than the target; baseAngle is sqrt(800) × 0.2 ≈
        // 5.66.
        float baseAngle = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
        if (!this.field_70170_p.field_72995_K) {
            this.func_184185_a(ModSounds.DAMCELL_SHOOT, 1.0F, 1.0F);
            // Offsets near 10000 make the 20 terms negligible, so direction follows the angle.
            // Steps of 3π/8 (67.5°) give 12 distinct headings, all multiples of 22.5°, at speed
            // 1.0.
            for (int k = 0; k < 12; k++) {
                float angle = baseAngle + k * (float) Math.PI * 3.0F / 8.0F + 1.8849556F;
                EntityDamcellSpike damcellSpike = new EntityDamcellSpike(this.field_70170_p, this);
                damcellSpike.func_70186_c(dx + (double) MathHelper.func_76134_b(angle) * (k + 10000), y, dz + (double) MathHelper.func_76126_a(angle) * (k + 10000), 1.0F, 0.0F);
                field_70170_p.func_72838_d(damcellSpike);
            }
            // Steps of π/2 give only 4 distinct headings, each used twice, at speed 0.6.
            for (int i = 0; i < 8; i++) {
                float angle = baseAngle + i * (float) Math.PI * 0.5F;
                EntityDamcellSpike damcellSpike = new EntityDamcellSpike(this.field_70170_p, this);
                damcellSpike.func_70186_c(dx + (double) MathHelper.func_76134_b(angle) * (i + 10000), y, dz + (double) MathHelper.func_76126_a(angle) * (i + 10000), 0.6F, 0.0F);
                field_70170_p.func_72838_d(damcellSpike);
            }
            // The latch is set only where field_72995_K is false.
            didShoot = true;
            shootCooldown = 60;
        }
    }

    @Override
    public boolean func_70601_bi() {
        // Spawning also requires a height strictly between 10 and 40 and field_71093_bK equal to
        // 0.
        return super.func_70601_bi() && this.field_70163_u > 10.0D && this.field_70163_u < 40.0D && this.field_71093_bK == 0;
    }

    @Nullable
    protected ResourceLocation func_184647_J() {
        return LOOT;
    }

    /**
     * The idle, hurt and death sounds all come from ModSounds.
     */
    protected SoundEvent func_184639_G() {
        return ModSounds.DAMCELL_IDLE;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSounds.DAMCELL_HURT;
    }

    protected SoundEvent func_184615_bR() {
        return ModSounds.DAMCELL_DEATH;
    }

}
