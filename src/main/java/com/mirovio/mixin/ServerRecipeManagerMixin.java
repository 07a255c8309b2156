/*
 * Supplies two shaped recipe entries built in code and held in static fields shared by every
 * instance of the mixin. The entries are built lazily, either at the end of the reload hook or on
 * the first lookup that finds them still null. When a recipe lookup of the one type this mixin
 * checks comes back empty for a crafting-grid input, the Lightning Spear entry is tested first,
 * then the Netherite Spear entry. The first entry that matches replaces the empty result. The
 * Lightning Spear match also depends on the per-world crafted flag that MiroVioRecipe reads.
 */
package com.mirovio.mixin;

import com.mirovio.MiroVioMod;
import com.mirovio.item.ModItems;
import com.mirovio.recipe.MiroVioRecipe;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_10289;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_3956;
import net.minecraft.class_5321;
import net.minecraft.class_7710;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_8957;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Supplies two custom recipes built in code instead of loaded from JSON:
 *
 *   • Lightning Spear (shaped, blocks after first craft via MiroVioRecipe)
 *   • Netherite Spear (shaped)
 */
@Mixin(class_1863.class)
public class ServerRecipeManagerMixin {

    /**
     * Null means not built yet, so both hooks use this field alone as their build-once guard.
     */
    private static class_8786<MiroVioRecipe> LIGHTNING_SPEAR_ENTRY = null;
    /**
     * Stays null if building fails after the Lightning Spear entry was already set, and nothing
     * retries it then.
     */
    private static class_8786<class_1869> NETHERITE_SPEAR_ENTRY = null;

    private static void buildRecipes() {
        // If an exception is thrown before LIGHTNING_SPEAR_ENTRY is assigned, that field stays
        // null, so the next reload or lookup calls this method again.
        try {
            // Lightning Spear (shaped 3×3)
            // S=Netherite Spear
            // Layout:  L G L  /  T S T  /  L N L

            class_5321<class_1860<?>> lsKey = class_5321.method_29179(class_7924.field_52178,
                    class_2960.method_60655(MiroVioMod.MOD_ID, "lightning_spear"));
            class_5321<class_1860<?>> nsKey = class_5321.method_29179(class_7924.field_52178,
                    class_2960.method_60655(MiroVioMod.MOD_ID, "netherite_spear"));

            // Each pattern character maps to a one-item ingredient, and the keys must match the
            // characters used in the pattern rows below.
            Map<Character, class_1856> lsMap = new LinkedHashMap<>();
            lsMap.put('L', class_1856.method_8091(class_1802.field_27051));
            lsMap.put('G', class_1856.method_8091(class_1802.field_8494));
            lsMap.put('T', class_1856.method_8091(class_1802.field_8547));
            // The centre ingredient is the mod's own Netherite Spear, so the second recipe feeds
            // this one.
            lsMap.put('S', class_1856.method_8091(ModItems.NETHERITE_SPEAR));
            lsMap.put('N', class_1856.method_8091(class_1802.field_22018));

            // The result is a single Lightning Spear. Matching it also consults the world crafted
            // flag, through MiroVioRecipe.
            LIGHTNING_SPEAR_ENTRY = new class_8786<>(lsKey,
                    new MiroVioRecipe(
                            "",
                            class_7710.field_40250,
                            class_8957.method_55086(lsMap, "LGL", "TST", "LNL"),
                            new class_1799(ModItems.LIGHTNING_SPEAR))
            );

            // In the pattern " N ", " N ", " S " the spaces are empty cells, giving two N items
            // stacked above one S in the middle column.
            Map<Character, class_1856> nsMap = new LinkedHashMap<>();
            nsMap.put('N', class_1856.method_8091(class_1802.field_22020));
            nsMap.put('S', class_1856.method_8091(class_1802.field_8600));

            NETHERITE_SPEAR_ENTRY = new class_8786<>(nsKey,
                    new class_1869(
                            "",
                            class_7710.field_40250,
                            class_8957.method_55086(nsMap, " N ", " N ", " S "),
                            new class_1799(ModItems.NETHERITE_SPEAR))
            );

            MiroVioMod.LOGGER.info("[MiroVio] Built recipe entries successfully.");
        } catch (Exception e) {
            // Passing e as the final argument makes the logger print the stack trace as well as
            // the message.
            MiroVioMod.LOGGER.error("[MiroVio] Failed to build recipe entries: {}", e.getMessage(), e);
        }
    }

    /**
     * Runs once the reload has been applied, but because the entries are static and guarded, they
     * are built only on the first reload.
     */
    @Inject(method = "method_20705", at = @At("TAIL"))
    private void onApply(class_10289 prepared, class_3300 manager, class_3695 profiler, CallbackInfo ci) {
        if (LIGHTNING_SPEAR_ENTRY == null) {
            buildRecipes();
        }
    }

    /**
     * When no crafting recipe matched the grid, check if OUR recipes apply.
     */
    @SuppressWarnings("unchecked")
    @Inject(method = "method_8132", at = @At("RETURN"), cancellable = true)
    private <I extends class_9695, T extends class_1860<I>> void interceptMatch(
            class_3956<T> type, I input, class_1937 world,
            CallbackInfoReturnable<Optional<class_8786<T>>> cir) {

        // Lookups of every other recipe type pass through untouched.
        if (type != class_3956.field_17545) return;
        // A recipe already found by the normal lookup always wins, so these entries only fill an
        // empty result.
        if (cir.getReturnValue().isPresent()) return;

        if (input instanceof class_9694 craftInput) {
            // Covers a lookup that arrives before any reload hook has built the entries.
            if (LIGHTNING_SPEAR_ENTRY == null) buildRecipes();

            // Once the world's crafted flag is set, this match fails and control falls through to
            // the Netherite Spear check.
            if (LIGHTNING_SPEAR_ENTRY != null && LIGHTNING_SPEAR_ENTRY.comp_1933().method_17728(craftInput, world)) {
                // The double cast through Optional<?> is needed because the entry's concrete
                // recipe type is unrelated to the generic T.
                cir.setReturnValue((Optional<class_8786<T>>) (Optional<?>) Optional.of(LIGHTNING_SPEAR_ENTRY));
                return;
            }

            if (NETHERITE_SPEAR_ENTRY != null && NETHERITE_SPEAR_ENTRY.comp_1933().method_17728(craftInput, world)) {
                cir.setReturnValue((Optional<class_8786<T>>) (Optional<?>) Optional.of(NETHERITE_SPEAR_ENTRY));
                return;
            }
        }
    }
}
