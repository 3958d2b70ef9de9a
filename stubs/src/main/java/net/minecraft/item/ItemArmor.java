// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};

    /**
     * Only durability is set; Minecraft also stores the slot and armor values.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.func_77656_e(MAX_DAMAGE_ARRAY[slot.ordinal() - 2] * material.maxDamageFactor);
    }

    public enum ArmorMaterial {
        LEATHER(5);

        private final int maxDamageFactor;

        ArmorMaterial(int maxDamageFactor) {
            this.maxDamageFactor = maxDamageFactor;
        }
    }
}
