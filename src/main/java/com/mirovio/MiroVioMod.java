/*
 * Sets up the mod's server-side behaviour at startup. onInitialize registers the items first, then
 * hooks an attack callback and an end-of-tick handler. The attack callback checks the side, the
 * world type, the held item and the target type, then queues applyLungeEffect on the server's task
 * queue. That method pushes the target away, launches the attacker upward and may spawn a bolt.
 * The tick handler walks every player in every server world on each tick and clears two status
 * effects from spear holders who are near a Warden.
 */
package com.mirovio;

import com.mirovio.item.MiroVioItem;
import com.mirovio.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7260;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiroVioMod implements ModInitializer {
	public static final String MOD_ID = "mirovio";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.register();
		registerLungeEvent();
		registerWardenImmunity();

		LOGGER.info("Lightning Spear Mod initialized.");
	}

	// Every server tick, strip darkness and blindness from any player holding a Lightning Spear
	// while a Warden is within 50 blocks.
	private void registerWardenImmunity() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// This runs on every tick for every server world, and each spear holder found adds one
			// entity box query.
			for (class_3218 sw : server.method_3738()) {
				for (class_3222 player : sw.method_18456()) {
					class_1799 main = player.method_6047();
					class_1799 off  = player.method_6079();
					// A spear in either hand counts. The loop skips a player only when neither
					// hand holds a MiroVioItem, so the box query below runs just for spear
					// holders.
					if (!(main.method_7909() instanceof MiroVioItem)
							&& !(off.method_7909()  instanceof MiroVioItem)) {
						continue;
					}
					// The player's bounding box grows by 50 on every side, so the search area is a
					// box, not a sphere. A Warden 50 blocks along both x and z (about 70.7 blocks
					// diagonally) still counts. The predicate accepts every match, so only whether
					// the list is empty matters.
					boolean wardenNearby = !sw.method_8390(
							class_7260.class,
							player.method_5829().method_1014(50.0),
							e -> true).isEmpty();
					if (!wardenNearby) continue;
					// Each effect is tested before it is removed, so the removal call only runs
					// for an effect the player actually has.
					if (player.method_6059(class_1294.field_38092)) {
						player.method_6016(class_1294.field_38092);
					}
					if (player.method_6059(class_1294.field_5919)) {
						player.method_6016(class_1294.field_5919);
					}
				}
			}
		});
	}

	// Server-side lunge on attack; the item check limits it to spear wielders
	private void registerLungeEvent() {
		AttackEntityCallback.EVENT.register((playerEntity, world, hand, entity, hitResult) -> {
			// Client-side calls leave here. The pattern match on the next line also binds
			// serverWorld for use by the deferred task.
			if (world.method_8608()) return class_1269.field_5811;
			if (!(world instanceof class_3218 serverWorld)) return class_1269.field_5811;

			class_1799 weapon = playerEntity.method_5998(hand);
			// Only the stack in the attacking hand is tested, while the tick handler accepts
			// either hand. The next line then drops targets that are not class_1309.
			if (!(weapon.method_7909() instanceof MiroVioItem)) return class_1269.field_5811;
			if (!(entity instanceof class_1309 target)) return class_1269.field_5811;

			// Defer to the server's task queue so it runs after the attack is processed
			serverWorld.method_8503().execute(() -> applyLungeEffect(playerEntity, target, serverWorld));
			// The same result is returned on every path, whether or not a lunge was queued.
			return class_1269.field_5811;
		});
	}

	private static void applyLungeEffect(class_1657 player, class_1309 target, class_3218 world) {
		// dx and dz point from the target toward the attacker, and the knockback call pushes the
		// opposite way. For example, an attacker at x=10 and a target at x=12 give dx=-2, which
		// pushes the target toward larger x.
		double dx = player.method_23317() - target.method_23317();
		double dz = player.method_23321() - target.method_23321();
		// Knock the target away from the attacker
		target.method_6005(0.8, dx, dz);
		// Launch the attacker upward
		player.method_5762(0.0, 1.5, 0.0);

		// The velocity packet is sent only to server players, so the attacker's client receives
		// the upward velocity set above.
		if (player instanceof class_3222 sp) {
			sp.field_13987.method_14364(new class_2743(player));
		}

		// 35% chance of a cosmetic lightning bolt on the target
		if (world.method_8409().method_43057() < 0.35f) {
			class_1538 bolt = new class_1538(class_1299.field_6112, world);
			// The bolt is placed at the target's position as read after the knockback call.
			bolt.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
			bolt.method_29498(true);
			world.method_8649(bolt);
		}

		// A null player argument means the sound is not skipped for anyone, so the attacker hears
		// it as well.
		world.method_8396(null, player.method_24515(),
				class_3417.field_14865,
				class_3419.field_15248, 0.5f, 1.3f);
	}

}
