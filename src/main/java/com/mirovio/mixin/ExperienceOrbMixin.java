package com.mirovio.mixin;

import com.mirovio.item.MiroVioItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Custom Mending III.
 *
 * When an orb is picked up, one damaged Lightning Spear in the player's equipment
 * is picked at random and each XP point of the orb repairs 8 durability on it.
 * Only the XP the item needs is taken from the orb; the rest stays on the orb.
 *
 *   durabilityPoints = xp * 8
 */
@Mixin(class_1303.class)
public abstract class ExperienceOrbMixin {

    /**
     * Durability restored per XP point. Damage 20 needs ceil(20 / 8) = 3 XP, which could repair 24
     * but is capped at 20.
     */
    private static final int MENDING_III_RATIO = 8;

    @Shadow
    public abstract int method_5919();

    @Shadow
    private void method_66666(int value) {
        throw new AssertionError("Mixin shadow");
    }

    @Inject(method = "method_5694", at = @At("HEAD"))
    private void onPickup(class_1657 player, CallbackInfo ci) {
        // Orbs are picked up only on the server once the player's pickup delay is over, and an orb
        // with no XP has nothing to spend; otherwise the pickup proceeds unchanged.
        if (player.method_73183().method_8608() || player.field_7504 != 0 || this.method_5919() <= 0) return;

        List<class_1799> candidates = new ArrayList<>();
        for (class_1304 slot : class_1304.field_54086) {
            class_1799 stack = player.method_6118(slot);
            if (needsMending(stack)) candidates.add(stack);
        }
        if (candidates.isEmpty()) return;

        // Only one damaged spear is repaired per pickup. It is chosen uniformly with the player's
        // random source.
        class_1799 target = candidates.get(player.method_59922().method_43048(candidates.size()));
        int damage = target.method_7919();

        // How many XP points are needed to fully repair this item?
        int xpNeeded = (int) Math.ceil((double) damage / MENDING_III_RATIO);
        xpNeeded = Math.max(1, xpNeeded);

        // Take only as much XP as the item actually needs (or all the orb has, whichever is less)
        int xpToConsume = Math.min(xpNeeded, this.method_5919());
        // Repair is capped at the current damage. With an orb of 2 XP and damage 30, 2 XP is
        // consumed, 16 is repaired and damage becomes 14.
        int actualRepair = Math.min(xpToConsume * MENDING_III_RATIO, damage);

        target.method_7974(damage - actualRepair);
        // This runs at HEAD, so the rest of the pickup sees only the XP that is left.
        this.method_66666(this.method_5919() - xpToConsume);
    }

    private static boolean needsMending(class_1799 stack) {
        return !stack.method_7960()
            && stack.method_7986()
            && stack.method_7909() instanceof MiroVioItem;
    }
}
