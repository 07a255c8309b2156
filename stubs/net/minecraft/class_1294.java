// Stand-in for Minecraft's StatusEffects: an effect is its name.
package net.minecraft;

public final class class_1294 {
	public static final String field_38092 = "darkness", field_5919 = "blindness";
}
