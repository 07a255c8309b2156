package com.mirovio.mixin;

import com.mirovio.MiroVioMod;
import com.mirovio.WorldLightningData;
import com.mirovio.item.MiroVioItem;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Fires after a Lightning Spear is taken from the crafting output slot.
 * Permanently locks the recipe for this world.
 */
@Mixin(class_1734.class)
public class CraftingResultSlotMixin {

    /**
     * method_7667 is onTakeItem(PlayerEntity player, ItemStack stack).
     */
    @Inject(method = "method_7667", at = @At("TAIL"))
    private void onMiroVioCrafted(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // Only a Lightning Spear sets the lock; any other item taken from the output slot leaves
        // the world flag as it is.
        if (!(stack.method_7909() instanceof MiroVioItem)) return;

        // Server-side only — check the world
        if (!(player.method_73183() instanceof class_3218 sw)) return;

        // The flag is read from the server world's data, so a client-side call never reaches here.
        WorldLightningData data = WorldLightningData.getOrCreate(sw.method_17983());
        // Checking first means the flag is set and logged only on the first take. Later takes
        // change nothing.
        if (!data.isCrafted()) {
            data.setCrafted(true);
            MiroVioMod.LOGGER.info("[MiroVio] Lightning Spear crafted by {} — recipe now locked for this world.",
                    player.method_5477().getString());
        }
    }
}
