/*
 * Carries a mount id and a rider id from the server and dismounts that rider in the client's
 * world. The entity constructor is used to send. The empty one lets the channel create an instance
 * that fromBytes then fills. toBytes and fromBytes must keep the same order of two ints.
 */
package com.renravex.ancientbeasts.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Tells clients that a rider left its mount. The mount id is -1 when the sender does not know the
 * mount; the client then dismounts the rider from whatever it rides.
 */
public class MessageDismountRidingEntity implements IMessage {

    private int mountId;
    private int riderId;

    public MessageDismountRidingEntity() { }

    public MessageDismountRidingEntity(Entity mount, Entity rider) {
        // Only the mount may be null here; the rider is dereferenced without a check.
        this.mountId = mount == null ? -1 : mount.func_145782_y();
        this.riderId = rider.func_145782_y();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(mountId);
        buf.writeInt(riderId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        mountId = buf.readInt();
        riderId = buf.readInt();
    }

    public static class Handler implements IMessageHandler<MessageDismountRidingEntity, IMessage> {

        @Override
        public IMessage onMessage(MessageDismountRidingEntity message, MessageContext ctx) {
            handleOnClient(message);
            return null;
        }

        @SideOnly(Side.CLIENT)
        private static void handleOnClient(MessageDismountRidingEntity message) {
            Minecraft mc = Minecraft.func_71410_x();
            // The world is read only inside a task queued on the client's main thread, not on the
            // thread that calls onMessage. The world may be absent by the time the task runs.
            mc.func_152344_a(() -> {
                if (mc.field_71441_e == null) {
                    return;
                }
                Entity rider = mc.field_71441_e.func_73045_a(message.riderId);
                // Dismounts when the rider exists and either no mount was named, it rides nothing,
                // or it rides the named mount. A rider found on some other mount is left riding
                // it.
                if (rider != null && (message.mountId < 0 || rider.func_184187_bx() == null || rider.func_184187_bx().func_145782_y() == message.mountId)) {
                    rider.func_184210_p();
                }
            });
        }
    }
}
