// Stand-in for Minecraft's EquipmentSlot: the hands.
package net.minecraft;

import java.util.List;

public enum class_1304 {
	field_6173, field_6171; // MAINHAND, OFFHAND

	public static final List<class_1304> field_54086 = List.of(values());
}
