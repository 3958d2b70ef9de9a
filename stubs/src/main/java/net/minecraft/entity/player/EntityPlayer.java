// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public EntityPlayer(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }

    @Override
    public void func_70071_h_() {
        this.cooldownTracker.func_185144_a();
        super.func_70071_h_();
    }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }

    @Override
    public boolean func_180431_b(DamageSource source) {
        return field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i || super.func_180431_b(source);
    }

    @Override public float func_70047_e() { return 1.62F; }
    @Override public double func_70033_W() { return -0.35D; }
    @Override public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }
}
