// Stand-in for Minecraft's PersistentState: data saved with its world once marked dirty.
package net.minecraft;

public abstract class class_18 {
	public boolean dirty;

	public void method_80() { dirty = true; }
}
