/*
 * Carries an explosion from server to client: its centre, its size, the affected block positions
 * and a velocity to add to the receiving player. toBytes and fromBytes must write and read the
 * same fields in the same order. onMessage rebuilds the explosion in the client world and applies
 * the push.
 */
package io.github.solrefen.explosivemc;

import com.google.common.collect.Lists;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageExplosion implements IMessage, IMessageHandler<MessageExplosion, IMessage> {

	private double x;
	private double y;
	private double z;

	private float size;
	@SuppressWarnings("rawtypes")
	private List affectedBlocks;

	/**
	 * Velocity added to the client player's motion; left at 0 when no player vector is given.
	 */
	private float playerX;
	private float playerY;
	private float playerZ;

	public MessageExplosion() {}

	public MessageExplosion(double x, double y, double z, float size,
			@SuppressWarnings("rawtypes") List affectedBlocks, Vec3 playerPos) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		// A copy, so later changes to the caller's list leave the message unchanged.
		this.affectedBlocks = Lists.newArrayList(affectedBlocks);
		if (playerPos != null) {
			playerX = (float) playerPos.field_72450_a;
			playerY = (float) playerPos.field_72448_b;
			playerZ = (float) playerPos.field_72449_c;
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Sent as floats, so received coordinates carry only float precision.
		x = buf.readFloat();
		y = buf.readFloat();
		z = buf.readFloat();
		size = buf.readFloat();
		int blocks = buf.readInt();
		affectedBlocks = Lists.newArrayListWithCapacity(blocks);
		// Block base is the centre truncated toward zero, matching the (int)(float) casts in
		// toBytes.
		int tileX = (int) x;
		int tileY = (int) y;
		int tileZ = (int) z;
		for (int i = 0; i < blocks; i++) {
			// readByte sign-extends to -128..127; for example, centre x -3.5 gives base -3, and
			// stored offset -1 yields block x -4.
			int blockX = buf.readByte() + tileX;
			int blockY = buf.readByte() + tileY;
			int blockZ = buf.readByte() + tileZ;
			affectedBlocks.add(new BlockPos(blockX, blockY, blockZ));
		}
		playerX = buf.readFloat();
		playerY = buf.readFloat();
		playerZ = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeFloat((float) x);
		buf.writeFloat((float) y);
		buf.writeFloat((float) z);
		buf.writeFloat(size);
		buf.writeInt(affectedBlocks.size());
		// Casting through float gives the base the receiver will compute; a double like
		// 4.9999999999 becomes 5.0 as a float, so a direct cast would give 4 instead.
		int tileX = (int) (float) x;
		int tileY = (int) (float) y;
		int tileZ = (int) (float) z;
		for (Object object : affectedBlocks) {
			BlockPos blockPos = (BlockPos) object;
			int blockX = blockPos.func_177958_n() - tileX;
			int blockY = blockPos.func_177956_o() - tileY;
			int blockZ = blockPos.func_177952_p() - tileZ;
			// writeByte keeps the low 8 bits, so only offsets within -128..127 survive unchanged.
			buf.writeByte(blockX);
			buf.writeByte(blockY);
			buf.writeByte(blockZ);
		}
		buf.writeFloat(playerX);
		buf.writeFloat(playerY);
		buf.writeFloat(playerZ);
	}

	public float getPlayerX() {
		return playerX;
	}

	public float getPlayerY() {
		return playerY;
	}

	public float getPlayerZ() {
		return playerZ;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getSize() {
		return size;
	}

	public List getAffectedBlocks() {
		return affectedBlocks;
	}

	@Override
	public IMessage onMessage(MessageExplosion message, MessageContext context) {
		Minecraft minecraft = Minecraft.func_71410_x();
		// The handler runs on the network thread, so the world is changed on the main thread.
		minecraft.func_152344_a(() -> {
			Explosion explosion = new Explosion(minecraft.field_71441_e, null, message.getX(),
					message.getY(), message.getZ(), message.getSize(), message.getAffectedBlocks());
			explosion.func_77279_a(true);
			minecraft.field_71439_g.field_70159_w += message.getPlayerX();
			minecraft.field_71439_g.field_70181_x += message.getPlayerY();
			minecraft.field_71439_g.field_70179_y += message.getPlayerZ();
		});
		return null;
	}
}
