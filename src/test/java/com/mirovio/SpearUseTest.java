/*
 * Tests how the Lightning Spear behaves in the player's hands: right-click lunges and lightning,
 * the lunge after an attack, the cases where no attack lunge happens, clearing effects near a
 * warden, wear from hits, and the tooltip. Tests act through the player stub's use and attack,
 * which go through the held item and AttackEntityCallback. They then advance server ticks where
 * the effect comes later. The client field is a second world for the cases where the client side
 * must act.
 */
package com.mirovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mirovio.item.ModItems;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class SpearUseTest extends ServerTest {
	final class_1937 client = new class_1937(null);
	final class_1268 main = class_1268.field_5808;
	/**
	 * The value the stubbed random returns for bound 11 in the wear test; setting it between
	 * attacks decides whether a hit wears the spear.
	 */
	int roll;

	@Test
	void rightClickLungesOnTheClientAndStrikesOnEveryFifthUseOnTheServerButTheOffHandPasses() {
		// Both hands hold a spear, yet a use with the off hand must pass with no velocity and no
		// sound.
		player.equipment.put(class_1304.field_6171, new class_1799(ModItems.LIGHTNING_SPEAR));
		assertEquals(class_1269.field_5811, player.use(world, class_1268.field_5810));
		assertVelocity(0, 0, 0, player.velocity);
		assertTrue(world.sounds.isEmpty());
		player.yaw = 30;
		player.pitch = -20;
		// The look vector for yaw 30 and pitch -20 is taken first, so the expected lunge can be
		// scaled from it: 2.5 horizontally and 1.4 vertically.
		class_243 look = player.method_5828(1.0f);
		assertEquals(class_1269.field_5812, player.use(client, main));
		assertVelocity(look.field_1352 * 2.5, look.field_1351 * 1.4, look.field_1350 * 2.5, player.velocity);
		// On the server world every use succeeds, but a bolt appears only on the fifth, and each
		// of the five uses plays one sound.
		for (int use = 1; use <= 5; use++) {
			assertEquals(class_1269.field_5812, player.use(world, main));
			assertEquals(use == 5 ? 1 : 0, bolts().size(), "bolts after use " + use);
		}
		assertTrue(bolts().get(0).cosmetic);
		assertEquals(5, world.sounds.size());
		assertEquals(List.of("entity.lightning_bolt.thunder", 0.35f, 1.6f), sound());
	}

	@Test
	void attackLungesOnTheNextTick() {
		class_7260 target = spawnWarden(8);
		player.x = 10;
		// Every float draw from the world random gives 0.1, so any random part of the attack
		// effects is fixed.
		world.random = new class_5819() {
			@Override public float method_43057() { return 0.1f; }
		};
		player.attack(target);
		// Nothing moves during the attack call itself; the knockback comes on the next tick.
		assertVelocity(0, 0, 0, target.velocity);
		server.tick();
		// -0.8 on x is a push of strength 0.8 away from the player standing on the warden's +x
		// side, since the stub's method_6005 pushes against the direction it is given. The player
		// is lifted by 1.5, the first packet sent carries the same velocity, and the bolt lands at
		// the warden's x of 8.
		assertVelocity(-0.8, 0, 0, target.velocity);
		assertVelocity(0, 1.5, 0, player.velocity);
		assertVelocity(0, 1.5, 0, ((class_2743) player.field_13987.sent.get(0)).velocity());
		assertEquals(8, bolts().get(0).x);
		assertEquals(List.of("entity.lightning_bolt.thunder", 0.5f, 1.3f), sound());
	}

	@Test
	void noAttackLungeOnTheClientWithoutTheSpearOrOnATargetThatIsNotLiving() {
		class_7260 target = spawnWarden(8);
		AttackEntityCallback attack = AttackEntityCallback.EVENT.invoker();
		// The callback must pass on the client world, and also for an experience orb, because
		// class_1303 is not a class_1309.
		assertEquals(class_1269.field_5811, attack.interact(player, client, main, target, null));
		assertEquals(class_1269.field_5811, attack.interact(player, world, main, new class_1303(world, 1), null));
		// With the netherite spear in hand, an attack and a tick must leave the warden still, send
		// no packet and play no sound.
		player.equipment.put(class_1304.field_6173, new class_1799(ModItems.NETHERITE_SPEAR));
		player.attack(target);
		server.tick();
		assertVelocity(0, 0, 0, target.velocity);
		assertTrue(player.field_13987.sent.isEmpty() && world.sounds.isEmpty());
	}

	@Test
	void aSpearInEitherHandClearsDarknessAndBlindnessWithAWardenWithin50Blocks() {
		class_7260 warden = spawnWarden(51);
		player.effects.addAll(Set.of(class_1294.field_38092, class_1294.field_5919));
		// At 51 blocks this tick keeps both effects; at 49 with empty hands they stay too. A spear
		// in the off hand then clears them, and the same spear moved to the main hand clears a new
		// blindness.
		server.tick();
		warden.x = 49;
		player.equipment.clear();
		server.tick();
		assertEquals(2, player.effects.size());
		player.equipment.put(class_1304.field_6171, spear);
		server.tick();
		assertTrue(player.effects.isEmpty());
		player.equipment.put(class_1304.field_6173, player.equipment.remove(class_1304.field_6171));
		player.effects.add(class_1294.field_5919);
		server.tick();
		assertTrue(player.effects.isEmpty());
	}

	@Test
	void hitWearsTheSpearOnlyOnTheOneIn11Roll() {
		class_7260 target = spawnWarden(2);
		player.random = new class_5819() {
			// Only the draw with bound 11 is controlled, and every other bound gives 0.
			@Override public int method_43048(int bound) { return bound == 11 ? roll : 0; }
		};
		// A roll of 3 leaves the damage at 0, and a roll of 0 adds one point, so only a 0 on the
		// 11-way draw wears the spear.
		roll = 3;
		player.attack(target);
		assertEquals(0, spear.method_7919());
		roll = 0;
		player.attack(target);
		assertEquals(1, spear.method_7919());
	}

	@Test
	void tooltipStartsWithTheSpearsTwoLines() {
		List<class_2561> lines = spear.tooltip();
		assertEquals("⚡ Lightning Spear", lines.get(0).getString());
		assertEquals(EnumSet.of(class_124.field_1075, class_124.field_1067), lines.get(0).formatting);
		assertEquals("Right-click to lunge forward.", lines.get(1).getString());
		assertEquals(EnumSet.of(class_124.field_1080), lines.get(1).formatting);
	}

	private class_7260 spawnWarden(double x) {
		class_7260 warden = new class_7260(world);
		warden.x = x;
		world.method_8649(warden);
		return warden;
	}

	private List<class_1538> bolts() {
		return world.entities.stream().filter(class_1538.class::isInstance).map(class_1538.class::cast).toList();
	}

	private List<Object> sound() {
		// Only the first recorded sound is read, so tests check the first sound played.
		return List.of(world.sounds.get(0).sound(), world.sounds.get(0).volume(), world.sounds.get(0).pitch());
	}

	/**
	 * The components are compared exactly through List equality, so expected values must be
	 * computed the same way the code computes them, as with look times 2.5, not rounded.
	 */
	private static void assertVelocity(double x, double y, double z, class_243 velocity) {
		assertEquals(List.of(x, y, z), List.of(velocity.field_1352, velocity.field_1351, velocity.field_1350));
	}
}
