// Stand-in for Minecraft's DataComponentTypes: a component type is its name.
package net.minecraft;

public final class class_9334 {
	public static final String field_49633 = "enchantments";
}
