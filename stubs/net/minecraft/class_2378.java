// Stand-in for Minecraft's Registry: entries by id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
	public final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// A duplicate id overwrites here; Minecraft's registries reject it.
		registry.entries.put(key.method_29177(), new class_6880<>(key, entry));
		return entry;
	}

	public Optional<class_6880<T>> method_10223(class_2960 id) {
		return Optional.ofNullable(entries.get(id));
	}
}
