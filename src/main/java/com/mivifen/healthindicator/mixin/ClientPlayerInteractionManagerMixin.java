/*
 * At the start of method_2918, before the hit is processed, records each attack on a class_1309
 * target into DamageTracker. The stored health is therefore the value before damage, and
 * EntityRendererMixin compares against it.
 */
package com.mivifen.healthindicator.mixin;

import com.mivifen.healthindicator.DamageTracker;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    @Inject(method = "method_2918", at = @At("HEAD"))
    private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (target instanceof class_1309 livingTarget) {
            DamageTracker.targetId = livingTarget.method_5628();
            DamageTracker.lastTargetHealth = livingTarget.method_6032();
            DamageTracker.lastAttackTime = System.currentTimeMillis();
            
            // Identificare Critical Hit preventivă
            DamageTracker.pendingCrit = !player.method_24828() && player.field_6017 > 0.0 && !player.method_5624();
        }
    }
}
