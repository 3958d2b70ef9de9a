// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public EntityPlayer(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
    }

    @Override
    public void func_70071_h_() {
        this.cooldownTracker.func_185144_a();
        super.func_70071_h_();
    }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }

    /**
     * Fixed here; the game lowers it while sneaking or sleeping.
     */
    @Override public float func_70047_e() { return 1.62F; }
    @Override public double func_70033_W() { return -0.35D; }
}
