/*
 * Checks the startup wiring and the items. These are: that the loader ran the mod's entrypoint
 * once and applied each listed mixin once, the registry settings of both spears, the creative tab,
 * and the enchantment set that a server tick puts on the held spear. The enchantment tests compare
 * against FULL_SET, which is written in the same id=level form that levels() produces.
 */
package com.mirovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mirovio.item.ModItems;

import java.util.List;

import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

class LoadAndItemsTest extends ServerTest {
	/**
	 * The levels() string expected after a tick, in the component's iteration order; a change to
	 * the built-in set or its order must be made here too.
	 */
	static final String FULL_SET = "[minecraft:sharpness=5, minecraft:fire_aspect=2, minecraft:knockback=1, minecraft:looting=3, "
			+ "minecraft:smite=5, minecraft:bane_of_arthropods=5, minecraft:density=5, minecraft:breach=4, minecraft:wind_burst=1, "
			+ "mirovio:lunge=5, mirovio:custom_unbreaking=10, mirovio:custom_mending=3]";

	@Test
	void loaderRunsTheEntrypointOnceAndAppliesEveryMixin() throws Exception {
		// A second server must not add an entrypoint instance, because Loader.start returns at
		// once when ENTRYPOINTS is not empty.
		new MinecraftServer(save.resolve("second"));
		assertEquals(List.of(MiroVioMod.class), Loader.ENTRYPOINTS.stream().map(Object::getClass).toList());
		// Loading each target class makes the agent's transformer run on it, so its mixins are
		// applied before getAppliedMixins is read.
		for (String target : List.of("class_1863", "class_1734", "class_1303", "class_1309")) Class.forName("net.minecraft." + target);
		for (String mixin : List.of("ServerRecipeManagerMixin", "CraftingResultSlotMixin", "ExperienceOrbMixin", "LivingEntityMixin")) {
			assertEquals(1, ClassInfo.forName("com/mirovio/mixin/" + mixin).getAppliedMixins().size(), mixin);
		}
	}

	@Test
	void bothSpearsAreRegisteredWithTheirSettings() {
		class_1792.class_1793 lightning = item("lightning_spear").settings, netherite = item("netherite_spear").settings;
		assertEquals(List.of(1, true, 32768), List.of(lightning.maxCount, lightning.fireproof, lightning.maxDamage));
		assertEquals(List.of(1, true, 2031), List.of(netherite.maxCount, netherite.fireproof, netherite.maxDamage));
	}

	@Test
	void creativeTabListsTheNetheriteSpearThenTheLightningSpear() {
		// The tab is registered under the lightning_spear id, and it must list the netherite spear
		// before the lightning spear.
		class_1761 tab = class_7923.field_44687.method_10223(id("mirovio", "lightning_spear")).get().value();
		assertEquals("Lightning Spear", tab.title().getString());
		assertSame(ModItems.LIGHTNING_SPEAR, tab.icon().get().method_7909());
		assertEquals(List.of(ModItems.NETHERITE_SPEAR, ModItems.LIGHTNING_SPEAR), tab.entries().stream().map(class_1799::method_7909).toList());
	}

	@Test
	void inventoryTickGivesTheBuiltInSetAndSkipsAMissingId() {
		server.tick();
		assertEquals(FULL_SET, levels());
		// Lunge is removed from the enchantment registry and the spear reset to field_49385, so
		// the next tick must rebuild the set without lunge rather than fail.
		enchantments().entries.remove(id("mirovio", "lunge"));
		spear.method_57379(class_9334.field_49633, class_9304.field_49385);
		server.tick();
		assertEquals(FULL_SET.replace("mirovio:lunge=5, ", ""), levels());
	}

	@Test
	void baneKeepsTheStackAsItIsAndASetWithoutBaneIsReplaced() {
		// A stack with only bane_of_arthropods at level 1 must be left as it is, while one with
		// sharpness at level 1 is overwritten with FULL_SET on the next tick.
		enchant("bane_of_arthropods");
		server.tick();
		assertEquals("[minecraft:bane_of_arthropods=1]", levels());
		enchant("sharpness");
		server.tick();
		assertEquals(FULL_SET, levels());
	}

	private static class_1792 item(String name) {
		return class_7923.field_41178.method_10223(id("mirovio", name)).get().value();
	}

	private class_2378<class_1887> enchantments() {
		return world.method_30349().method_30530(class_7924.field_41265);
	}

	private void enchant(String name) {
		// The builder starts from field_49385, so the spear ends up with only this enchantment at
		// level 1.
		class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
		builder.method_57550(enchantments().method_10223(id("minecraft", name)).get(), 1);
		spear.method_57379(class_9334.field_49633, builder.method_57549());
	}

	private String levels() {
		class_9304 component = spear.method_58695(class_9334.field_49633, class_9304.field_49385);
		// Each entry becomes its registry id and level in the component's own order, so comparing
		// with FULL_SET checks the order as well.
		return component.method_57534().stream().map(e -> e.key().method_29177() + "=" + component.method_57536(e)).toList().toString();
	}
}
