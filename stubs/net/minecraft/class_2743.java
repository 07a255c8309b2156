// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket: the entity's velocity when the packet was made.
package net.minecraft;

public record class_2743(class_243 velocity) {
	public class_2743(class_1297 entity) { this(entity.velocity); }
}
