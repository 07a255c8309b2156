// Stand-in for Minecraft's ItemTags: a tag is its name.
package net.minecraft;

public final class class_3489 {
	public static final String field_52387 = "netherite_tool_materials";
}
