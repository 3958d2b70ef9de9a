/*
 * Armor item built on ItemArmor that joins the BEASTSTAB tab and takes its name from the
 * constructor argument. It accepts only ModItems.FUR as repair material. It takes its model from
 * the common proxy and uses one fixed texture path for every slot.
 */
package com.renravex.ancientbeasts.items;

import com.renravex.ancientbeasts.AncientBeasts;
import com.renravex.ancientbeasts.init.ModItems;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CharredArmor extends ItemArmor{
    public CharredArmor(String name, ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        super(materialIn, renderIndexIn, equipmentSlotIn);

        func_77637_a(AncientBeasts.BEASTSTAB);
        setRegistryName(name);
        func_77655_b(name);
    }

    /**
     * Only the repair stack's item is checked, so every piece of this armor, whatever its slot, is
     * repaired by the same fur.
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return repair.func_77973_b() == ModItems.FUR;
    }

    /**
     * Whatever the proxy returns for this item and entity is cast to ModelBiped, so anything else
     * would throw ClassCastException here.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel)
    {
        return (ModelBiped) AncientBeasts.commonProxy.getArmorModel(this, entityLiving);
    }

    /**
     * Slot and type are ignored, so every piece and every texture layer resolves to the single
     * charred cloak file.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        return "ancientbeasts:textures/models/armor/charred_cloak.png";
    }

}
