// Stand-in for Minecraft's World: its entities, the sounds played in it, its random and its server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public record Sound(class_1657 except, class_243 pos, String sound, class_3419 category, float volume, float pitch) {}

	private final MinecraftServer server;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public class_5819 random = new class_5819();

	// A client world has no server.
	public class_1937(MinecraftServer server) { this.server = server; }

	public boolean method_8608() { return server == null; }
	public class_5819 method_8409() { return random; }
	public MinecraftServer method_8503() { return server; }
	public class_5455 method_30349() { return server.registries; }

	public boolean method_8649(class_1297 entity) {
		entity.world = this;
		return entities.add(entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().intersects(box) && filter.test(e)).toList();
	}

	public void method_8396(class_1657 except, class_243 pos, String sound, class_3419 category, float volume, float pitch) {
		// Only records the sound in this list, unlike Minecraft, where the sound is played to
		// nearby players.
		sounds.add(new Sound(except, pos, sound, category, volume, pitch));
	}
}
