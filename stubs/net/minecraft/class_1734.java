// Stand-in for Minecraft's CraftingResultSlot: the output of a player's 3x3 crafting grid.
package net.minecraft;

import java.util.List;

public class class_1734 {
	private final class_1657 player;
	private final List<class_1799> grid;

	public class_1734(class_1657 player, class_1799... grid) {
		this.player = player;
		this.grid = List.of(grid);
	}

	// The result of the first recipe that matches the grid.
	public class_1799 result() {
		class_1937 world = player.method_73183();
		return world.method_8503().recipes.method_8132(class_3956.field_17545, new class_9694(3, 3, grid), world)
				.map(e -> new class_1799(e.comp_1933().result.method_7909())).orElse(class_1799.field_8037);
	}

	// The player takes the result out of the slot.
	public class_1799 take() {
		class_1799 result = result();
		if (!result.method_7960()) method_7667(player, result);
		return result;
	}

	public void method_7667(class_1657 player, class_1799 stack) {
		for (class_1799 ingredient : grid) if (!ingredient.method_7960()) ingredient.count--;
	}
}
