// Stand-in for Minecraft's PlayerEntity: name, experience, pickup delay, and what the game does when a player uses an item or attacks.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_1657 extends class_1309 {
	private final String name;
	public int experience;
	public int field_7504;

	public class_1657(class_1937 world, String name) {
		super(world);
		this.name = name;
	}

	public class_2561 method_5477() { return class_2561.method_43470(name); }

	// Right-click with the item in the given hand.
	public class_1269 use(class_1937 world, class_1268 hand) { return method_5998(hand).method_7909().method_7836(world, this, hand); }

	// Attacks with the main hand: the attack callback first, then the hit.
	public void attack(class_1297 target) {
		if (AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, target, null) != class_1269.field_5811) return;
		class_1799 weapon = method_6047();
		if (target instanceof class_1309 living && !weapon.method_7960()) weapon.method_7909().method_7873(weapon, living, this);
	}
}
