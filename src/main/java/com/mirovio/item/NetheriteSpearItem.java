package com.mirovio.item;

import net.minecraft.class_1792;
import net.minecraft.class_5321;
import net.minecraft.class_9886;

// Netherite Spear: listed in the mod's creative tab.
public class NetheriteSpearItem extends class_1792 {

	public NetheriteSpearItem(class_5321<class_1792> key) {
		// Built on an existing material, with 5.0 where the Lightning Spear uses 7.0, and the same
		// -2.2.
		super(class_9886.field_52590.method_61662(new class_1793().method_63686(key).method_7889(1).method_24359(), 5.0f, -2.2f));
	}
}
