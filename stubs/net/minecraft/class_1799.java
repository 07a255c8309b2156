// Stand-in for Minecraft's ItemStack: item, count, damage and components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162); // EMPTY
	private final class_1792 item;
	public int count = 1;
	private int damage;
	private final Map<Object, Object> components = new HashMap<>();

	public class_1799(class_1935 item) { this.item = item.method_8389(); }

	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
	public int method_7919() { return damage; }
	public void method_7974(int damage) { this.damage = damage; }
	public boolean method_7986() { return damage > 0; }
	public <T> T method_58695(Object type, T fallback) { return (T) components.getOrDefault(type, fallback); }
	public <T> T method_57379(Object type, T value) { return (T) components.put(type, value); }

	// Adds damage; the stack breaks at its item's max damage.
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if (item.settings.maxDamage == 0) return;
		damage += amount;
		if (damage >= item.settings.maxDamage) count = 0;
	}

	// The lines shown when the stack is hovered.
	public List<class_2561> tooltip() {
		List<class_2561> lines = new ArrayList<>();
		item.method_67187(this, null, null, lines::add, null);
		return lines;
	}
}
