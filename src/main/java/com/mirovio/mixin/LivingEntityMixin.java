/*
 * Applies a mixin to class_1309 that adds no fields, methods or injections.
 */
package com.mirovio.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

}
