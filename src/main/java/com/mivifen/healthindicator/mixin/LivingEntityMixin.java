/*
 * Declares a mixin on class_1309 that adds and changes nothing.
 */
package com.mivifen.healthindicator.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
}
