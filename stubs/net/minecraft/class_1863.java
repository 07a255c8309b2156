// Stand-in for Minecraft's ServerRecipeManager: the loaded recipes and the first-match lookup.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1863 {
	private List<class_8786<?>> recipes = List.of();

	public void method_20705(class_10289 prepared, class_3300 manager, class_3695 profiler) {
		recipes = prepared.recipes();
	}

	@SuppressWarnings("unchecked")
	public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
		return recipes.stream()
				.filter(e -> e.comp_1933().method_17716() == type && ((class_1860<I>) e.comp_1933()).method_8115(input, world))
				.map(e -> (class_8786<T>) e)
				.findFirst();
	}
}
