package com.mirovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mirovio.item.ModItems;

import java.nio.file.Path;

import net.fabricmc.loader.Loader;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

class LoadTest {
	@Test
	void loaderRunsTheEntrypointOnceAndAppliesEveryMixin(@TempDir Path a, @TempDir Path b) throws Exception {
		new MinecraftServer(a);
		new MinecraftServer(b);
		assertEquals(1, Loader.ENTRYPOINTS.size());
		assertTrue(Loader.ENTRYPOINTS.get(0) instanceof MiroVioMod);
		assertTrue(class_7923.field_41178.method_10223(class_2960.method_60655("mirovio", "lightning_spear")).isPresent());
		assertTrue(class_7923.field_41178.method_10223(class_2960.method_60655("mirovio", "netherite_spear")).isPresent());
		for (String target : new String[] {"class_1863", "class_1734", "class_1303", "class_1309"}) Class.forName("net.minecraft." + target);
		for (String mixin : new String[] {"ServerRecipeManagerMixin", "CraftingResultSlotMixin", "ExperienceOrbMixin", "LivingEntityMixin"}) {
			assertEquals(1, ClassInfo.forName("com/mirovio/mixin/" + mixin).getAppliedMixins().size(), mixin);
		}
	}
}
