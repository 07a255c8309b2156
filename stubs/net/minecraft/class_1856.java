// Stand-in for Minecraft's Ingredient: matches a stack of any of its items.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public record class_1856(List<class_1935> items) implements Predicate<class_1799> {
	public static class_1856 method_8091(class_1935... items) {
		return new class_1856(List.of(items));
	}

	@Override
	public boolean test(class_1799 stack) {
		return !stack.method_7960() && items.stream().anyMatch(i -> i.method_8389() == stack.method_7909());
	}
}
