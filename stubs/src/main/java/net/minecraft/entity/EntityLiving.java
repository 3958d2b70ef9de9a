// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected EntityMoveHelper field_70765_h;
    protected EntityLookHelper field_70749_g;
    protected PathNavigate field_70699_by;
    protected int field_70728_aV;
    public int field_70757_a;
    private final Map<PathNodeType, Float> mapPathPriority = new EnumMap<>(PathNodeType.class);
    private EntityLivingBase attackTarget;
    private boolean noAI;
    private boolean leashed;

    public EntityLiving(World world) {
        super(world);
        this.field_70765_h = new EntityMoveHelper(this);
        this.field_70749_g = new EntityLookHelper(this);
        this.field_70699_by = this.func_175447_b(world);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    protected void func_184651_r() {}

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    protected PathNavigate func_175447_b(World world) { return new PathNavigateGround(this, world); }

    public PathNavigate func_70661_as() { return field_70699_by; }
    public EntityMoveHelper func_70605_aq() { return field_70765_h; }
    public EntityLookHelper func_70671_ap() { return field_70749_g; }

    @Nullable public EntityLivingBase func_70638_az() { return attackTarget; }
    public void func_70624_b(@Nullable EntityLivingBase target) { this.attackTarget = target; }

    public void func_184644_a(PathNodeType type, float priority) { mapPathPriority.put(type, priority); }

    public void func_94061_f(boolean disable) { this.noAI = disable; }
    /**
     * Always false, as nothing here can leash.
     */
    public boolean func_110167_bD() { return leashed; }

    @Override
    public boolean func_70613_aW() { return super.func_70613_aW() && !noAI; }

    @Override
    protected void func_70626_be() {
        // Same order as the game, minus the despawn check, sensing cache and jump helper.
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.func_70619_bc();
        this.field_70765_h.func_75641_c();
        this.field_70749_g.func_75649_a();
    }

    protected void func_70619_bc() {}

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (func_70089_S() && field_70146_Z.nextInt(1000) < field_70757_a++) {
            this.field_70757_a = -func_70627_aG();
            func_70642_aH();
        }
    }

    public int func_70627_aG() { return 80; }

    public void func_70642_aH() {
        SoundEvent sound = func_184639_G();
        if (sound != null) {
            func_184185_a(sound, func_70599_aP(), func_70647_i());
        }
    }

    @Nullable protected SoundEvent func_184639_G() { return null; }

    protected float func_70647_i() { return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

    public int func_70641_bl() { return 4; }

    public boolean func_70601_bi() {
        // Only asks whether the block below is of solid material; the game asks that block state
        // whether this entity can spawn on it.
        return field_70170_p.func_180495_p(new BlockPos(this).func_177977_b()).func_185904_a().func_76220_a();
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        return livingdata;
    }

    protected void func_180481_a(DifficultyInstance difficulty) {}

    protected void func_180483_b(DifficultyInstance difficulty) {}

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return func_70089_S() && func_184645_a(player, hand);
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    @Nullable protected ResourceLocation func_184647_J() { return null; }

    @Override
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        ResourceLocation table = func_184647_J();
        if (table != null) {
            // The context holds only the world, so loot conditions on the killer, damage source or
            // luck get none of that data, unlike the game's context.
            LootContext context = new LootContext.Builder((WorldServer) field_70170_p).func_186471_a();
            for (ItemStack stack : field_70170_p.func_184146_ak().func_186521_a(table).func_186462_a(field_70146_Z, context)) {
                func_70099_a(stack, 0.0F);
            }
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74757_a("NoAI", noAI);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.noAI = compound.func_74767_n("NoAI");
    }
}
