// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int health = 5;

    public EntityItem(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    /**
     * Starts motionless; the game's constructor adds a small random toss.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.item = stack;
    }

    public ItemStack func_92059_d() { return item; }

    @Override
    protected void func_70088_a() {}

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!func_189652_ae()) {
            this.field_70181_x -= 0.04D;
        }
        this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        // Uniform drag; the game also applies block slipperiness on the ground.
        this.field_70159_w *= 0.98D;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= 0.98D;
        if (!field_70170_p.field_72995_K && (field_70173_aa >= 6000 || item.func_190926_b())) {
            func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) {
        if (!field_70170_p.field_72995_K && (health -= (int) amount) <= 0) func_70106_y();
        return false;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {}

    @Override
    protected void func_70014_b(NBTTagCompound compound) {}
}
