// Stand-in for Minecraft's Items: the vanilla items the mod's recipes use.
package net.minecraft;

public final class class_1802 {
	// AIR, LIGHTNING_ROD, GOLD_BLOCK, TRIDENT, NETHERITE_BLOCK, NETHERITE_INGOT, STICK
	public static final class_1792 field_8162 = item(), field_27051 = item(), field_8494 = item(), field_8547 = item(),
			field_22018 = item(), field_22020 = item(), field_8600 = item();

	private static class_1792 item() {
		return new class_1792(new class_1792.class_1793());
	}
}
