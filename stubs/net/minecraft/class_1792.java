// Stand-in for Minecraft's Item: its settings and the hooks the game calls.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 implements class_1935 {
	public final class_1793 settings;

	/**
	 * Settings without a key are accepted here, unlike Minecraft, which throws when the item id is
	 * not set.
	 */
	public class_1792(class_1793 settings) { this.settings = settings; }

	@Override public class_1792 method_8389() { return this; }
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}
	public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {}
	public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 type) {}

	public static class class_1793 {
		public class_5321<class_1792> key;
		public int maxCount = 64, maxDamage;
		public boolean fireproof;

		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
		public class_1793 method_24359() { fireproof = true; return this; }
	}

	public interface class_9635 {}
}
