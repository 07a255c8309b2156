/*
 * Defines the Lightning Spear item. The constructor builds its settings from MiroVioMaterial.
 * Right-click performs a lunge, inventory ticks keep a fixed enchantment set on the stack, hits
 * rarely cost durability, and the tooltip gains two lines. The right-click work is split by side:
 * the client moves the player, and the server counts lunges in the static LUNGE_COUNTS map, which
 * is shared by all players. applyBuiltInEnchantments is public and rebuilds the whole enchantment
 * component from registry lookups.
 */
package com.mirovio.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import com.mirovio.MiroVioMod;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class MiroVioItem extends class_1792 {

	// Namespaced identifiers for the built-in enchantments used at runtime
	private static final class_2960 ID_SHARPNESS       = class_2960.method_60655("minecraft", "sharpness");
	private static final class_2960 ID_FIRE_ASPECT     = class_2960.method_60655("minecraft", "fire_aspect");
	private static final class_2960 ID_KNOCKBACK       = class_2960.method_60655("minecraft", "knockback");
	private static final class_2960 ID_LOOTING         = class_2960.method_60655("minecraft", "looting");
	private static final class_2960 ID_DENSITY         = class_2960.method_60655("minecraft", "density");
	private static final class_2960 ID_BREACH          = class_2960.method_60655("minecraft", "breach");
	private static final class_2960 ID_WIND_BURST      = class_2960.method_60655("minecraft", "wind_burst");
	private static final class_2960 ID_SMITE           = class_2960.method_60655("minecraft", "smite");
	private static final class_2960 ID_BANE            = class_2960.method_60655("minecraft", "bane_of_arthropods");
	private static final class_2960 ID_LUNGE           = class_2960.method_60655(MiroVioMod.MOD_ID, "lunge");
	private static final class_2960 ID_CUSTOM_UNBREAKING = class_2960.method_60655(MiroVioMod.MOD_ID, "custom_unbreaking");
	private static final class_2960 ID_CUSTOM_MENDING    = class_2960.method_60655(MiroVioMod.MOD_ID, "custom_mending");

	/**
	 * Holds lunge totals keyed by player UUID and shared across all worlds. The shown code only
	 * adds to it, and as a static map it starts empty on each launch.
	 */
	private static final Map<UUID, Integer> LUNGE_COUNTS = new HashMap<>();
	private static final int LIGHTNING_EVERY = 5;

	/**
	 * The settings carry the registry key and a stack size of 1 before the material adds its own
	 * values.
	 */
	public MiroVioItem(class_5321<class_1792> key) {
		super(MiroVioMaterial.INSTANCE.method_61662(
				new class_1792.class_1793().method_63686(key).method_7889(1).method_24359(),
				7.0f, -2.2f
		));
	}

	// Right-click: the client launches the player along the look vector; the server counts
	// lunges and strikes a cosmetic bolt on every fifth one.
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Only the main hand triggers a lunge. An off-hand use returns early with no movement, no
		// count and no sound.
		if (hand != class_1268.field_5808) return class_1269.field_5811;

		if (world.method_8608()) {
			// Velocity is replaced, not added to, using the unit-length look vector. The
			// horizontal parts are scaled by 2.5 and the vertical part by 1.4, so looking level
			// gives a horizontal speed of 2.5 and looking straight up gives 1.4 upward.
			class_243 look = user.method_5828(1.0f);
			user.method_18800(look.field_1352 * 2.5, look.field_1351 * 1.4, look.field_1350 * 2.5);
		}

		if (world instanceof class_3218 sw) {
			UUID uid = user.method_5667();
			// merge stores 1 for a new UUID or adds 1 to the stored count, and returns the new
			// total. With LIGHTNING_EVERY at 5, bolts strike on counts 5, 10, 15 and so on.
			int count = LUNGE_COUNTS.merge(uid, 1, Integer::sum);
			if (count % LIGHTNING_EVERY == 0) {
				class_1538 bolt = new class_1538(class_1299.field_6112, sw);
				// This bolt strikes the user's own position, unlike the attack lunge, which
				// strikes the target.
				bolt.method_24203(user.method_23317(), user.method_23318(), user.method_23321());
				bolt.method_29498(true);
				sw.method_8649(bolt);
			}
			// The sound plays on every server-side lunge, not only on every fifth one.
			sw.method_8396(null, user.method_24515(), class_3417.field_14865,
			             class_3419.field_15248, 0.35f, 1.6f);
		}
		return class_1269.field_5812;
	}

	// Every inventory tick, reapply the built-in enchantments unless Bane of Arthropods is present.
	@Override
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
		super.method_7888(stack, world, entity, slot);

		// A stack with no enchantment component gives the empty default, so hasBane is false and
		// the full set is applied.
		class_9304 enchants = stack.method_58695(
				class_9334.field_49633, class_9304.field_49385);
		// Bane of Arthropods acts as a marker for the built-in set. Entries without a registry key
		// are ignored, and a match needs both the identifier and a level above 0. Once
		// applyBuiltInEnchantments has added Bane at level 5, later ticks leave the stack alone.
		boolean hasBane = enchants.method_57534().stream()
				.filter(e -> e.method_40230().isPresent())
				.anyMatch(e -> e.method_40230().get().method_29177()
						.equals(ID_BANE) && enchants.method_57536(e) > 0);

		// If the registry has no Bane entry, this check never passes and the component is rebuilt
		// on every tick.
		if (!hasBane) {
			// Component is absent or was overwritten — reapply
			applyBuiltInEnchantments(stack, world);
		}
	}

	public static void applyBuiltInEnchantments(class_1799 stack, class_3218 world) {
		// The ids are resolved against this world's registry, so each one only takes effect if
		// that world defines it.
		class_2378<class_1887> reg = world.method_30349().method_30530(class_7924.field_41265);
		// The builder starts from the empty component, so any enchantments already on the stack
		// are replaced rather than merged.
		class_9304.class_9305 builder =
				new class_9304.class_9305(class_9304.field_49385);
		addEnchant(builder, reg, ID_SHARPNESS,       5);
		addEnchant(builder, reg, ID_FIRE_ASPECT,     2);
		addEnchant(builder, reg, ID_KNOCKBACK,       1);
		addEnchant(builder, reg, ID_LOOTING,         3);
		addEnchant(builder, reg, ID_SMITE,           5);  // undead extra damage
		addEnchant(builder, reg, ID_BANE,            5);  // arthropod extra damage
		addEnchant(builder, reg, ID_DENSITY,         5);  // smash attack damage boost
		addEnchant(builder, reg, ID_BREACH,          4);  // armour penetration
		addEnchant(builder, reg, ID_WIND_BURST,      1);
		addEnchant(builder, reg, ID_LUNGE,           5);
		addEnchant(builder, reg, ID_CUSTOM_UNBREAKING, 10);
		addEnchant(builder, reg, ID_CUSTOM_MENDING,   3);
		stack.method_57379(class_9334.field_49633, builder.method_57549());
	}

	private static void addEnchant(
			class_9304.class_9305 b,
			class_2378<class_1887> reg,
			class_2960 id,
			int level) {
		// An id missing from the registry is skipped without error, and the remaining enchantments
		// are still added.
		reg.method_10223(id)
				.ifPresent(e -> b.method_57550(e, level));
	}

	// On hit: 1 in 11 chance to lose one point of durability
	@Override
	public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
		// method_43048(11) returns 0 to 10, so 1 hit in 11 costs a point. With the 32768
		// durability from MiroVioMaterial, that averages about 360,448 hits before other
		// durability effects.
		if (attacker.method_59922().method_43048(11) != 0) return;
		stack.method_7970(1, attacker, class_1304.field_6173);
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 type) {
		// Both lines are added before the superclass call, so they appear ahead of anything it
		// appends.
		tooltip.accept(class_2561.method_43470("⚡ Lightning Spear").method_27695(class_124.field_1075, class_124.field_1067));
		tooltip.accept(class_2561.method_43470("Right-click to lunge forward.").method_27692(class_124.field_1080));
		super.method_67187(stack, context, display, tooltip, type);
	}
}
