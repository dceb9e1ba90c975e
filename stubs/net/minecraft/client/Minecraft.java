// Stand-in for Minecraft 1.8's Minecraft: the running client.
package net.minecraft.client;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	private final RenderManager renderManager = new RenderManager();
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
	private final List<Runnable> tasks = new ArrayList<>();

	public Minecraft(World world, EntityPlayer player) {
		field_71441_e = world;
		field_71439_g = player;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public BlockRendererDispatcher func_175602_ab() {
		return blockRenderer;
	}

	/**
	 * Always queues until runTasks; Minecraft runs it at once on its main thread.
	 */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		tasks.add(future);
		return future;
	}

	/** Runs the scheduled tasks, as the main thread does each frame. */
	public void runTasks() {
		tasks.forEach(Runnable::run);
		tasks.clear();
	}
}
