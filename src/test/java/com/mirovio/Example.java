/*
 * Runs the mod outside JUnit and prints what each feature produced, so it can be checked by eye.
 * It prints the entrypoints and registry keys, then a client-side right-click and an attack
 * followed by one tick. Next come the spear's enchantment count, damage and first tooltip line,
 * then a crafting take and a second look at the same slot, and finally a 5-point orb picked up by
 * a spear with 16 damage.
 */
package com.mirovio;

import com.mirovio.item.ModItems;

import java.nio.file.Files;
import java.util.stream.Stream;

import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** Starts the stand-in server with the mod loaded, puts in a player holding a Lightning Spear, and plays each job once. */
public class Example {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(Files.createTempDirectory("save"));
		class_3222 player = new class_3222(server.world, "Alex");
		class_7260 warden = new class_7260(server.world);
		warden.x = 3;
		server.world.method_8649(player);
		server.world.method_8649(warden);
		class_1799 spear = new class_1799(ModItems.LIGHTNING_SPEAR);
		player.equipment.put(class_1304.field_6173, spear);
		// Darkness is added so that the effects printed after the tick show whether the warden at
		// x 3 made the spear clear it.
		player.effects.add(class_1294.field_38092);
		System.out.println("loaded " + Loader.ENTRYPOINTS + ", items " + class_7923.field_41178.entries.keySet() + ", tabs " + class_7923.field_44687.entries.keySet());
		// With yaw and pitch left at 0, the stub's look vector is (0, 0, 1), so SpearUseTest's 2.5
		// lunge factor gives a z velocity of 2.5.
		System.out.println("right-click: " + player.use(new class_1937(null), class_1268.field_5808) + ", velocity z " + player.velocity.field_1350);
		player.attack(warden);
		// The attack lunge happens on the next tick, as SpearUseTest checks, so velocities are
		// printed only after server.tick().
		server.tick();
		System.out.println("attack: warden velocity x " + warden.velocity.field_1352 + ", player y " + player.velocity.field_1351 + ", effects " + player.effects);
		System.out.println("enchantments " + spear.method_58695(class_9334.field_49633, class_9304.field_49385).levels().size()
				+ ", damage " + spear.method_7919() + ", tooltip " + spear.tooltip().get(0).getString());
		class_1935 l = class_1802.field_27051, t = class_1802.field_8547;
		class_1734 slot = new class_1734(player, Stream.of(l, class_1802.field_8494, l, t, ModItems.NETHERITE_SPEAR, t, l, class_1802.field_22018, l)
				.map(class_1799::new).toArray(class_1799[]::new));
		// After take(), the second result() shows through method_7960 whether the slot still
		// offers the spear; CraftingTest expects the recipe to be locked.
		System.out.println("crafted " + slot.take().method_7909().settings.key.method_29177() + ", again: " + slot.result().method_7960());
		spear.method_7974(16);
		// At 8 damage per point, as CraftingTest expects, 2 of the 5 points clear the 16 damage
		// and 3 should reach the player.
		new class_1303(server.world, 5).method_5694(player);
		System.out.println("orb of 5 XP: damage " + spear.method_7919() + ", experience " + player.experience);
	}
}
