// Stand-in for Forge's SimpleNetworkWrapper: a loopback to the player's client through a Netty buffer.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final Map<Class<?>, Object[]> messages = new LinkedHashMap<>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			messages.put(message, new Object[] {handler.newInstance(), discriminator, side});
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString() {
		return messages.keySet().toString();
	}

	/**
	 * Ignores the player, runs the handler at once on this thread and drops its reply; Forge sends
	 * a packet to that client.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		Object[] registration = messages.get(message.getClass());
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			((IMessageHandler) registration[0]).onMessage(received, new MessageContext((Side) registration[2]));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
