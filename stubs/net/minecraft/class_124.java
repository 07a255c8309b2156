// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1075, field_1067, field_1080 // AQUA, BOLD, GRAY
}
