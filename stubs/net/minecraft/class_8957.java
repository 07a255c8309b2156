// Stand-in for Minecraft's RawShapedRecipe: a pattern cut to its filled cells, matched wherever it sits in the grid.
package net.minecraft;

import java.util.Map;
import java.util.function.BiPredicate;

public final class class_8957 {
	private final int width, height;
	private final class_1856[] cells; // row by row, null where the pattern has a space

	private class_8957(int width, int height) {
		this.width = width;
		this.height = height;
		cells = new class_1856[width * height];
	}

	public static class_8957 method_55086(Map<Character, class_1856> key, String... pattern) {
		int[] b = bounds(pattern[0].length(), pattern.length, (x, y) -> pattern[y].charAt(x) != ' ');
		class_8957 raw = new class_8957(b[2] - b[0], b[3] - b[1]);
		for (int i = 0; i < raw.cells.length; i++) raw.cells[i] = key.get(pattern[b[1] + i / raw.width].charAt(b[0] + i % raw.width));
		return raw;
	}

	public boolean matches(class_9694 input) {
		int[] b = bounds(input.width(), input.height(), (x, y) -> !input.stack(x, y).method_7960());
		if (b[2] - b[0] != width || b[3] - b[1] != height) return false;
		for (int i = 0; i < cells.length; i++) {
			class_1799 stack = input.stack(b[0] + i % width, b[1] + i / width);
			if (cells[i] == null ? !stack.method_7960() : !cells[i].test(stack)) return false;
		}
		return true;
	}

	// {left, top, right + 1, bottom + 1} of the filled cells.
	private static int[] bounds(int width, int height, BiPredicate<Integer, Integer> filled) {
		int[] b = {width, height, 0, 0};
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (!filled.test(x, y)) continue;
				b = new int[] {Math.min(b[0], x), Math.min(b[1], y), Math.max(b[2], x + 1), Math.max(b[3], y + 1)};
			}
		}
		return b;
	}
}
