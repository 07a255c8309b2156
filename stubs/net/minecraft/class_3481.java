// Stand-in for Minecraft's BlockTags: a tag is its name.
package net.minecraft;

public final class class_3481 {
	public static final String field_49925 = "incorrect_for_netherite_tool";
}
