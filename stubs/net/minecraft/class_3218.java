// Stand-in for Minecraft's ServerWorld: a world on the server, with its players and saved states.
package net.minecraft;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final class_26 states;

	public class_3218(MinecraftServer server, Path folder) {
		super(server);
		states = new class_26(folder);
	}

	public class_26 method_17983() { return states; }
	public List<class_3222> method_18456() { return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList(); }
}
