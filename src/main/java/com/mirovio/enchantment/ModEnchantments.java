package com.mirovio.enchantment;

import com.mirovio.MiroVioMod;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ModEnchantments {
	/**
	 * These names must match the ID_LUNGE and ID_CUSTOM_* identifiers in MiroVioItem. That
	 * class looks the enchantments up by those ids.
	 */
	public static final class_5321<class_1887> LUNGE = key("lunge");
	public static final class_5321<class_1887> CUSTOM_UNBREAKING = key("custom_unbreaking");
	public static final class_5321<class_1887> CUSTOM_MENDING = key("custom_mending");

	private static class_5321<class_1887> key(String name) {
		return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(MiroVioMod.MOD_ID, name));
	}

	/**
	 * Holds constants only and is never instantiated.
	 */
	private ModEnchantments() {}
}
