// Stand-in for Minecraft's SoundEvents: a sound is its name.
package net.minecraft;

public final class class_3417 {
	public static final String field_14865 = "entity.lightning_bolt.thunder";
}
