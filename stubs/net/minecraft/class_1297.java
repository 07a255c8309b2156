// Stand-in for Minecraft's Entity: position, velocity, look, world and random.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	public class_1937 world;
	public double x, y, z;
	public float yaw, pitch;
	public class_243 velocity = new class_243(0, 0, 0);
	public class_5819 random = new class_5819();

	public class_1297(class_1937 world) { this.world = world; }

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public UUID method_5667() { return uuid; }
	public class_5819 method_59922() { return random; }
	public class_1937 method_73183() { return world; }
	public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	// The block position, as a vector of whole numbers.
	public class_243 method_24515() { return new class_243(Math.floor(x), Math.floor(y), Math.floor(z)); }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { method_18800(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z); }

	public void method_24203(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// The look vector from yaw and pitch in degrees: yaw 0 looks along +z, pitch 90 straight down.
	public class_243 method_5828(float tickDelta) {
		double pitch = Math.toRadians(this.pitch), yaw = Math.toRadians(-this.yaw);
		return new class_243(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
