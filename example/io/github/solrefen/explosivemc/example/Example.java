/*
 * Loads a mod class outside the game and prints what it registered. load works in a fixed order.
 * On the client side it first starts a client world and player. It then fills each public
 * @SidedProxy field with a new instance of the class named for that side. Only then does it
 * construct the mod and hand it a pre-initialization event followed by an initialization event.
 * The tests reuse load and startClient for the same setup.
 */
package io.github.solrefen.explosivemc.example;

import io.github.solrefen.explosivemc.ExplosiveMC;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * The start: does Forge's part of loading the mod on one side (server by default, "client" as the
 * argument), then prints what the mod registered.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Any first argument other than exactly "client", or no argument, loads the server side.
		Side side = args.length > 0 && args[0].equals("client") ? Side.CLIENT : Side.SERVER;
		load(ExplosiveMC.class, side);
		System.out.println("loaded on the " + side + " side\nblocks: " + GameRegistry.blocks + "\nitems: " + GameRegistry.items
				+ "\nentities: " + Arrays.deepToString(EntityRegistry.entities.toArray()) + "\nForge bus: " + MinecraftForge.EVENT_BUS.handlers
				+ "\nFML bus: " + FMLCommonHandler.instance().bus().handlers + "\nchannels: " + NetworkRegistry.INSTANCE.channels);
		for (IRecipe recipe : GameRegistry.recipes) {
			// Every registered recipe is taken to be a ShapedOreRecipe, and its inputs array is
			// printed whole.
			System.out.println("recipe: " + ((ShapedOreRecipe) recipe).output + " " + Arrays.toString(((ShapedOreRecipe) recipe).inputs));
		}
		if (side == Side.CLIENT) {
			System.out.println("models: " + ModelLoader.models.values() + "\nstate mappers: " + ModelLoader.stateMappers
					+ "\nrenderers: " + RenderingRegistry.renderers);
		}
	}

	/** The running client: a client world with the local player in it. */
	public static Minecraft startClient() {
		World world = new World(true);
		EntityPlayer player = new EntityPlayer(world);
		world.field_73010_i.add(player);
		// Constructing a Minecraft makes it the instance that Minecraft.func_71410_x() returns, so
		// each call replaces the previous client.
		return new Minecraft(world, player);
	}

	public static Object load(Class<?> modClass, Side side) throws Exception {
		if (side == Side.CLIENT) {
			startClient();
		}
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				// set(null, …) treats each annotated field as static, and the named class needs a
				// public no-argument constructor.
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		Object mod = modClass.newInstance();
		// Every matching handler gets the pre-initialization event before any handler gets the
		// initialization event.
		for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
			for (Method method : modClass.getMethods()) {
				// Matching is by the first parameter's type, so an annotated public method needs
				// at least one parameter, and one taking a common supertype runs for both events.
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(mod, event);
				}
			}
		}
		return mod;
	}
}
