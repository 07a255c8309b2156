// Stand-in for Minecraft's Profiler.
package net.minecraft;

public interface class_3695 {
}
