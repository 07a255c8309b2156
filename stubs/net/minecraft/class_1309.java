// Stand-in for Minecraft's LivingEntity: equipment, status effects and knockback.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1309 extends class_1297 {
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public final Set<String> effects = new HashSet<>();

	public class_1309(class_1937 world) { super(world); }

	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
	public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
	public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }
	public boolean method_6059(String effect) { return effects.contains(effect); }
	public boolean method_6016(String effect) { return effects.remove(effect); }

	// Pushes the entity away from the direction (x, z) by the given strength.
	public void method_6005(double strength, double x, double z) {
		// Only adds the push to the current velocity; Minecraft's takeKnockback also halves the
		// old velocity and lifts an entity that is on the ground.
		double length = Math.sqrt(x * x + z * z);
		method_5762(-x / length * strength, 0, -z / length * strength);
	}
}
