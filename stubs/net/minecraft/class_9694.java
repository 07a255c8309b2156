// Stand-in for Minecraft's CraftingRecipeInput: a grid of stacks, row by row.
package net.minecraft;

import java.util.List;

public record class_9694(int width, int height, List<class_1799> stacks) implements class_9695 {
	public class_1799 stack(int x, int y) {
		return stacks.get(y * width + x);
	}
}
