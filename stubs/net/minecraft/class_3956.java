// Stand-in for Minecraft's RecipeType.
package net.minecraft;

public final class class_3956<T extends class_1860<?>> {
	public static final class_3956<class_1869> field_17545 = new class_3956<>(), field_17546 = new class_3956<>(); // CRAFTING, SMELTING
}
