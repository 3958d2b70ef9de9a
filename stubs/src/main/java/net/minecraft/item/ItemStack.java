// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;

    public ItemStack(@Nullable Item item) {
        this(item, 1);
    }

    public ItemStack(@Nullable Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(@Nullable Item item, int count, int meta) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(0, meta);
    }

    public boolean func_190926_b() {
        // The air item is not counted as empty here, unlike Minecraft.
        return this == field_190927_a || item == null || stackSize <= 0;
    }

    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
    public void func_190920_e(int count) { this.stackSize = count; }
    public void func_190917_f(int n) { func_190920_e(stackSize + n); }
    public void func_190918_g(int n) { func_190917_f(-n); }
    public int func_77960_j() { return itemDamage; }
    public void func_77964_b(int damage) { this.itemDamage = Math.max(0, damage); }
    public int func_77958_k() { return item == null ? 0 : item.func_77612_l(); }
    public boolean func_77984_f() { return item != null && item.func_77645_m(); }

    /**
     * Unlike Minecraft, no Unbreaking roll, break animation or stat update happens.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d || !func_77984_f()) {
            return;
        }
        itemDamage += amount;
        if (itemDamage > func_77958_k()) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    @Override public String toString() { return stackSize + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + itemDamage; }
}
