// Stand-in for Minecraft's PersistentStateManager: one state per type, read from and saved to the world's folder as JSON.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_26 {
	private final Path folder;
	private final Map<class_10741<?>, class_18> states = new HashMap<>();

	public class_26(Path folder) { this.folder = folder; }

	public <T extends class_18> T method_17924(class_10741<T> type) {
		return (T) states.computeIfAbsent(type, t -> {
			Path file = file(type);
			try {
				// States are read as JSON through the type's codec, unlike Minecraft, which keeps
				// them as NBT in .dat files.
				return Files.exists(file) ? type.codec().decode(new JsonParser().parse(Files.readString(file))) : type.constructor().get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() throws IOException {
		Files.createDirectories(folder);
		for (Map.Entry<class_10741<?>, class_18> e : states.entrySet()) if (e.getValue().dirty) save(e.getKey(), e.getValue());
	}

	private <T extends class_18> void save(class_10741<T> type, class_18 state) throws IOException {
		Files.writeString(file(type), type.codec().encode((T) state).toString());
		state.dirty = false;
	}

	private Path file(class_10741<?> type) { return folder.resolve(type.id() + ".json"); }
}
