/*
 * Holds the single shared tool material that MiroVioItem builds its settings from. The private
 * constructor prevents any other instances.
 */
package com.mirovio.item;

import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_9886;

public final class MiroVioMaterial {
	// durability 32768
	// 9.0 miningSpeedMultiplier
	// 6.0 attackDamageBonus
	// enchantability 22
	public static final class_9886 INSTANCE = new class_9886(
			class_3481.field_49925,
			32768,
			9.0f,
			6.0f,
			22,
			class_3489.field_52387       // repair items
	);

	private MiroVioMaterial() {}
}
