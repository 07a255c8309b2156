// Stand-in for Minecraft's ExperienceOrbEntity: gives its value to the player who touches it.
package net.minecraft;

public class class_1303 extends class_1297 {
	private int value;
	public boolean removed;

	public class_1303(class_1937 world, int value) {
		super(world);
		this.value = value;
	}

	public int method_5919() { return value; }
	private void method_66666(int value) { this.value = value; }

	public void method_5694(class_1657 player) {
		if (player.method_73183().method_8608() || player.field_7504 != 0) return;
		player.field_7504 = 2;
		player.experience += value;
		removed = true;
	}
}
