// Stand-in for Minecraft's server: one world on a save folder, its task queue and the tick loop.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class MinecraftServer implements Executor {
	public final class_5455 registries;
	public final class_1863 recipes = new class_1863();
	public final class_3218 world;
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	// Starts a server on the save folder: the mods' entrypoints run, then the data and the recipes load.
	public MinecraftServer(Path saveFolder) throws IOException, ReflectiveOperationException {
		Loader.start();
		registries = new class_5455();
		world = new class_3218(this, saveFolder.resolve("data"));
		recipes.method_20705(new class_10289(List.of()), null, null);
	}

	public Iterable<class_3218> method_3738() { return List.of(world); }
	@Override public void execute(Runnable task) { tasks.add(task); }
	public void save() throws IOException { world.method_17983().save(); }

	// Runs the queued tasks, ticks each player's pickup delay and held stacks, then the end-of-tick listeners.
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		for (class_3222 player : world.method_18456()) {
			if (player.field_7504 > 0) player.field_7504--;
			for (class_1304 slot : class_1304.field_54086) {
				class_1799 stack = player.method_6118(slot);
				if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, player, slot);
			}
		}
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
