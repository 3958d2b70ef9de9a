/*
 * Opens one network channel named after the mod id and registers the dismount message on it. init
 * must run before any message is sent, or the channel has no handler for discriminator 0.
 */
package com.renravex.ancientbeasts.network;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's network channel and its messages.
 */
public class AncientBeastsPacketHandler {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(AncientBeasts.MODID);

    public static void init() {
        // Discriminator 0 with the handler on the client side, so this message only travels from
        // server to client.
        INSTANCE.registerMessage(MessageDismountRidingEntity.Handler.class, MessageDismountRidingEntity.class, 0, Side.CLIENT);
    }

    public static void sendPacketToAllPlayers(IMessage message) {
        // Sends the message to every connected player.
        INSTANCE.sendToAll(message);
    }
}
