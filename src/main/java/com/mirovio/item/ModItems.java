/*
 * Registers both spear items in the item registry under the mod's namespace, then registers a
 * creative tab that lists them. register must run once before the static fields are read, because
 * they stay null until it does.
 */
package com.mirovio.item;

import com.mirovio.MiroVioMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
	public static NetheriteSpearItem NETHERITE_SPEAR;
	public static MiroVioItem LIGHTNING_SPEAR;

	public static void register() {
		class_5321<class_1792> netheriteKey  = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MiroVioMod.MOD_ID, "netherite_spear"));
		class_5321<class_1792> lightningKey  = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MiroVioMod.MOD_ID, "lightning_spear"));

		// method_39197 returns the object it registered. Storing that object keeps the fields, the
		// tab and the registry on the same instance.
		NETHERITE_SPEAR = class_2378.method_39197(class_7923.field_41178, netheriteKey,  new NetheriteSpearItem(netheriteKey));
		LIGHTNING_SPEAR = class_2378.method_39197(class_7923.field_41178, lightningKey,  new MiroVioItem(lightningKey));

		// Creative tab listing both spears
		class_5321<class_1761> groupKey = class_5321.method_29179(class_7924.field_44688,
				class_2960.method_60655(MiroVioMod.MOD_ID, "lightning_spear"));
		// The tab id reuses the path lightning_spear, but it lives in a different registry from
		// the item key.
		class_2378.method_39197(class_7923.field_44687, groupKey, FabricItemGroup.builder()
				.method_47320(() -> new class_1799(LIGHTNING_SPEAR))
				.method_47321(class_2561.method_43470("Lightning Spear"))
				.method_47317((ctx, entries) -> {
					entries.method_45420(new class_1799(NETHERITE_SPEAR));
					entries.method_45420(new class_1799(LIGHTNING_SPEAR));
				})
				.method_47324());
	}

	private ModItems() {}
}
