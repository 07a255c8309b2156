package com.mirovio.recipe;

import com.mirovio.WorldLightningData;

import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_7710;
import net.minecraft.class_8957;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

/**
 * Recipe for the Lightning Spear.
 *
 * Extends a shaped crafting recipe but gates matching behind a
 * crafted-flag check stored in WorldLightningData. Once the spear
 * has been crafted once in a world, this recipe returns false for
 * every future crafting attempt in that world, effectively blocking it.
 */
public class MiroVioRecipe extends class_1869 {

    /**
     * Constructor mirrors ShapedRecipe's constructor and delegates to it.
     */
    public MiroVioRecipe(String group, class_7710 category, class_8957 raw, class_1799 result) {
        super(group, category, raw, result);
    }

    /**
     * Override matches() — the core method called by the crafting grid
     * to decide if a recipe applies.
     *
     * We first let the super check do shape matching, then additionally
     * reject the match if the spear has already been crafted.
     *
     * Outside a server world the match is allowed.
     */
    @Override
    public boolean method_17728(class_9694 input, class_1937 world) {
        // Run normal shape/item matching first
        if (!super.method_17728(input, world)) return false;

        // If world is a ServerWorld, check the crafted flag
        if (world instanceof class_3218 serverWorld) {
            // The flag is read on every match, so the lock takes effect for the very next attempt
            // after the first craft.
            WorldLightningData data = WorldLightningData.getOrCreate(
                serverWorld.method_17983());
            // Shape matched. Allowed only while the spear has not yet been crafted in this world.
            return !data.isCrafted();
        }

        // Client context — allow it through
        return true;
    }

    /**
     * Uses the vanilla shaped recipe serializer.
     */
    public class_1865<? extends class_1869> method_8119() {
        // This serializer knows nothing of the world gate, which applies only where method_17728
        // runs.
        return class_1865.field_9035;
    }

    // Generic recipe-input matching delegates to the crafting-input check
    public boolean method_8115(class_9695 input, class_1937 world) {
        // The cast assumes a class_9694. Any other input type throws ClassCastException.
        return method_17728((class_9694) input, world);
    }
}
