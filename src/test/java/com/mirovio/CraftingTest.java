/*
 * Tests crafting of the two spears through a class_1734 built over a 3x3 grid of stacks, using the
 * player and held spear that ServerTest sets up before each test. Each test builds its grid with
 * lightningGrid, netheriteColumn or stacks, and reads the result item through crafted. The lock
 * test also saves the server, then starts new servers on the same save folder and on a second
 * temporary folder, so it passes only if the lock is kept per save folder. The orb tests check how
 * class_1303 pickups split experience between spear damage and the player.
 */
package com.mirovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mirovio.item.ModItems;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CraftingTest extends ServerTest {
	@Test
	void craftingLookupAnswersBothSpearsForCraftingOnly() {
		assertSame(ModItems.LIGHTNING_SPEAR, crafted(player, lightningGrid()));
		assertSame(ModItems.NETHERITE_SPEAR, crafted(player, netheriteColumn()));
		// The same lightning grid, looked up with method_8132 under class_3956.field_17546, must
		// find no recipe.
		assertTrue(server.recipes.method_8132(class_3956.field_17546, new class_9694(3, 3, List.of(lightningGrid())), world).isEmpty());
	}

	@Test
	void aLoadedRecipeThatMatchesWins() {
		// The pattern reads I, I, S from top to bottom, and the left column of netheriteColumn
		// holds field_22020, field_22020, field_8600, so this loaded recipe matches the same grid
		// as the netherite spear and must win over it.
		class_8957 column = class_8957.method_55086(Map.of('I', class_1856.method_8091(class_1802.field_22020), 'S', class_1856.method_8091(class_1802.field_8600)), "I", "I", "S");
		class_1869 loaded = new class_1869("", class_7710.field_40250, column, new class_1799(class_1802.field_8494));
		server.recipes.method_20705(new class_10289(List.of(new class_8786<>(null, loaded))), null, null);
		assertSame(class_1802.field_8494, crafted(player, netheriteColumn()));
	}

	@Test
	void takingALightningSpearLocksItsRecipeInThisSaveOnly(@TempDir Path otherSave) throws Exception {
		// take() must lock the lightning recipe, so afterwards the same grid gives field_8162
		// while the netherite column still crafts its spear.
		assertSame(ModItems.LIGHTNING_SPEAR, new class_1734(player, lightningGrid()).take().method_7909());
		assertSame(class_1802.field_8162, crafted(player, lightningGrid()));
		assertSame(ModItems.NETHERITE_SPEAR, crafted(player, netheriteColumn()));
		server.save();
		// After the save, a new server on the same folder must still see the lock, while one on
		// otherSave has never had it, so the lightning grid still crafts there.
		assertSame(class_1802.field_8162, crafted(new class_3222(new MinecraftServer(save).world, "Alex"), lightningGrid()));
		assertSame(ModItems.LIGHTNING_SPEAR, crafted(new class_3222(new MinecraftServer(otherSave).world, "Alex"), lightningGrid()));
	}

	@Test
	void orbRepairsOneRandomSpear8APointAndTheRestGoesToThePlayer() {
		class_1799 offHand = new class_1799(ModItems.LIGHTNING_SPEAR);
		player.equipment.put(class_1304.field_6171, offHand);
		spear.method_7974(20);
		offHand.method_7974(20);
		// This random returns 1 for every bound, and the test expects that choice to repair the
		// off-hand spear.
		player.random = new class_5819() {
			@Override public int method_43048(int bound) { return 1; }
		};
		new class_1303(world, 10).method_5694(player);
		// At 8 damage per experience point, the 20 damage takes 3 of the 10 points (24 of repair,
		// capped at 20), so the other 7 go to the player and the main-hand spear keeps its 20.
		assertEquals(List.of(20, 0, 7), List.of(spear.method_7919(), offHand.method_7919(), player.experience));
	}

	@Test
	void smallOrbSpendsAllItHasAndWithNoDamagedSpearThePlayerGetsTheWholeOrb() {
		spear.method_7974(30);
		new class_1303(world, 2).method_5694(player);
		// 2 points repair 16 of the 30 damage, which leaves 14, and no experience is left over for
		// the player.
		assertEquals(List.of(14, 0), List.of(spear.method_7919(), player.experience));
		// The stub's method_5694 sets field_7504 to 2 on each pickup and ignores orbs while it is
		// nonzero. The third orb comes while the player is in a class_1937 built with null, the
		// world SpearUseTest uses as its client. Damage must still be 14 after both orbs.
		new class_1303(world, 2).method_5694(player);
		player.world = new class_1937(null);
		server.tick();
		server.tick();
		new class_1303(world, 2).method_5694(player);
		assertEquals(14, spear.method_7919());
		player.world = world;
		spear.method_7974(0);
		// With no damage to repair, all 5 points must reach the player.
		new class_1303(world, 5).method_5694(player);
		assertEquals(List.of(0, 5), List.of(spear.method_7919(), player.experience));
	}

	private static class_1792 crafted(class_3222 player, class_1799... grid) {
		// Reads the result with result(), whereas the lock test takes it with take().
		return new class_1734(player, grid).result().method_7909();
	}

	private static class_1799[] lightningGrid() {
		class_1935 l = class_1802.field_27051, t = class_1802.field_8547;
		return stacks(l, class_1802.field_8494, l, t, ModItems.NETHERITE_SPEAR, t, l, class_1802.field_22018, l);
	}

	// The netherite spear's column, in the left column of the grid.
	private static class_1799[] netheriteColumn() {
		class_1935 a = class_1802.field_8162;
		return stacks(class_1802.field_22020, a, a, class_1802.field_22020, a, a, class_1802.field_8600, a, a);
	}

	/**
	 * One stack per item, in row-major order, so nine items fill the 3x3 grid.
	 */
	private static class_1799[] stacks(class_1935... items) {
		return Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new);
	}
}
