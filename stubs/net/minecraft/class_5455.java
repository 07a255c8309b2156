// Stand-in for Minecraft's DynamicRegistryManager: the enchantments, the vanilla ids and every mod's data/*/enchantment/*.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.Loader;

public class class_5455 {
	private final class_2378<class_1887> enchantments = new class_2378<>();

	public class_5455() throws IOException {
		for (String name : List.of("sharpness", "fire_aspect", "knockback", "looting", "smite", "bane_of_arthropods", "density", "breach", "wind_burst")) {
			// Vanilla enchantments get empty definitions here; Minecraft loads their full data.
			add(class_2960.method_60655("minecraft", name), new JsonObject());
		}
		for (Path data : Loader.MOD_ROOTS.stream().map(root -> root.resolve("data")).filter(Files::isDirectory).toList()) {
			PathMatcher enchantment = data.getFileSystem().getPathMatcher("glob:*/enchantment/*.json");
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : files.map(data::relativize).filter(enchantment::matches).toList()) {
					String name = file.getFileName().toString().replace(".json", "");
					add(class_2960.method_60655(file.getName(0).toString(), name), new JsonParser().parse(Files.readString(data.resolve(file))).getAsJsonObject());
				}
			}
		}
	}

	private void add(class_2960 id, JsonObject definition) {
		class_2378.method_39197(enchantments, class_5321.method_29179(class_7924.field_41265, id), new class_1887(definition));
	}

	@SuppressWarnings("unchecked")
	public <T> class_2378<T> method_30530(class_5321<? extends class_2378<T>> key) {
		// Other keys give null here; Minecraft throws.
		return key.equals(class_7924.field_41265) ? (class_2378<T>) enchantments : null;
	}
}
