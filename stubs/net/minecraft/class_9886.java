// Stand-in for Minecraft's ToolMaterial.
package net.minecraft;

public record class_9886(String incorrectBlocks, int durability, float speed, float attackDamageBonus, int enchantability, String repairItems) {
	public static final class_9886 field_52590 = new class_9886(class_3481.field_49925, 2031, 9.0f, 4.0f, 15, class_3489.field_52387); // NETHERITE

	public class_1792.class_1793 method_61662(class_1792.class_1793 settings, float attackDamage, float attackSpeed) {
		// Only durability is applied; Minecraft also sets attack attributes.
		settings.maxDamage = durability;
		return settings;
	}
}
