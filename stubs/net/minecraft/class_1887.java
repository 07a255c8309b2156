// Stand-in for Minecraft's Enchantment: its JSON definition.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_1887(JsonObject definition) {
}
