// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        discriminators.put(message, discriminator);
        messages.put(discriminator, message);
        try {
            if (side == Side.CLIENT) {
                // Server-side handlers are never created, so messages registered for the server
                // side are dropped; Forge registers the handler for either side.
                clientHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create handler " + handler + " on " + channelName, e);
        }
    }

    public void sendToAll(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        // Delivered in-process to this client's handler on the caller's thread, only when a world
        // is loaded; Forge sends it over the network.
        if (Minecraft.func_71410_x().field_71441_e != null) {
            receive(buf, Side.CLIENT);
        }
    }

    private void receive(ByteBuf buf, Side side) {
        int discriminator = buf.readByte();
        IMessageHandler<IMessage, ?> handler = clientHandlers.get(discriminator);
        if (handler == null) {
            return;
        }
        try {
            IMessage received = messages.get(discriminator).getConstructor().newInstance();
            received.fromBytes(buf);
            handler.onMessage(received, new MessageContext(side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read message " + discriminator + " on " + channelName, e);
        }
    }
}
