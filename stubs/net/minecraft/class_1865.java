// Stand-in for Minecraft's RecipeSerializer.
package net.minecraft;

public final class class_1865<T> {
	public static final class_1865<class_1869> field_9035 = new class_1865<>(); // SHAPED
}
