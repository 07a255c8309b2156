// Stand-in for Minecraft's PreparedRecipes: the recipes a reload loaded.
package net.minecraft;

import java.util.List;

public record class_10289(List<class_8786<?>> recipes) {
}
