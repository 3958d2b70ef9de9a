/*
 * Builds the mod's nine items as static constants and registers them on Forge's item registry
 * event. Only entries in ITEMS are registered, so a new constant must be added there as well. The
 * block items arrive on the same event from ModBlocks.
 */
package com.renravex.ancientbeasts.init;

import com.renravex.ancientbeasts.AncientBeasts;
import com.renravex.ancientbeasts.items.CharredArmor;
import com.renravex.ancientbeasts.items.ItemBase;
import com.renravex.ancientbeasts.items.ItemBestiary;
import com.renravex.ancientbeasts.items.ItemDarts;
import com.renravex.ancientbeasts.items.ItemIceWand;
import com.renravex.ancientbeasts.items.ItemKunai;
import com.renravex.ancientbeasts.items.ItemSpear;
import com.renravex.ancientbeasts.items.ItemStaff;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's items, registered on the item registry event.
 */
@Mod.EventBusSubscriber(modid = AncientBeasts.MODID)
public class ModItems {

    public static final Item FUR = new ItemBase("fur");
    public static final Item ICE_DART = new ItemDarts("ice_dart");
    public static final Item ICE_WAND = new ItemIceWand("ice_wand");
    /**
     * A second ItemIceWand under its own name, so it shares the wand class with ICE_WAND.
     */
    public static final Item ICE_WAND_RED = new ItemIceWand("ice_wand_red");
    public static final Item SPEAR = new ItemSpear("spear");
    public static final Item KUNAI = new ItemKunai("kunai");
    public static final Item STAFF = new ItemStaff("staff");
    public static final Item BESTIARY = new ItemBestiary("bestiary");
    public static final Item CHARRED_CLOAK = new CharredArmor("charred_cloak", ItemArmor.ArmorMaterial.LEATHER, 1, EntityEquipmentSlot.CHEST);

    /**
     * Nine entries here plus the five block items from ModBlocks make the fourteen items the load
     * test expects. Registration follows this array's order.
     */
    public static final Item[] ITEMS = {FUR, ICE_DART, ICE_WAND, ICE_WAND_RED, SPEAR, KUNAI, STAFF, BESTIARY, CHARRED_CLOAK};

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Registers all nine items in one call; a duplicate name in the array would make the
        // registry reject it.
        event.getRegistry().registerAll(ITEMS);
    }
}
