/*
 * Sets up the mod: its id, name and version, the instance and side-chosen proxy that Forge
 * injects, and the creative tab. During pre-init it calls the init methods of the triggers, the
 * packet handler and the entities, in that order.
 */
package com.renravex.ancientbeasts;

import com.renravex.ancientbeasts.init.ModEntities;
import com.renravex.ancientbeasts.init.ModItems;
import com.renravex.ancientbeasts.init.ModTriggers;
import com.renravex.ancientbeasts.network.AncientBeastsPacketHandler;
import com.renravex.ancientbeasts.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod class. The host reads the config before pre-init; blocks, items and sounds register on
 * the registry events of their own classes.
 */
@Mod(modid = AncientBeasts.MODID, name = AncientBeasts.NAME, version = AncientBeasts.VERSION)
public class AncientBeasts {

    /**
     * Also the namespace of every CustomTrigger id and the mod id given to the config class.
     */
    public static final String MODID = "ancientbeasts";
    public static final String NAME = "Ancient Beasts";
    public static final String VERSION = "1.0";

    @Mod.Instance
    public static AncientBeasts instance;

    /**
     * Forge fills this with a ClientProxy on the client and a CommonProxy on a dedicated server,
     * so callers only rely on CommonProxy's methods.
     */
    @SidedProxy(clientSide = "com.renravex.ancientbeasts.proxy.ClientProxy", serverSide = "com.renravex.ancientbeasts.proxy.CommonProxy")
    public static CommonProxy commonProxy;

    /**
     * The tab's label key comes from the mod id, and its icon stack is built from
     * ModItems.BESTIARY when the client asks for it.
     */
    public static final CreativeTabs BEASTSTAB = new CreativeTabs(MODID) {
        @Override
        @SideOnly(Side.CLIENT)
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.BESTIARY);
        }
    };

    /**
     * Runs once, during Forge's pre-initialization stage.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModTriggers.init();
        AncientBeastsPacketHandler.init();
        ModEntities.init();
    }
}
