/*
 * Calls DamageHud.render with the draw context after method_1753 of class_329 finishes, without
 * checking useActionBar; DamageHud's own checks decide whether anything is drawn.
 */
package com.mivifen.healthindicator.mixin;

import com.mivifen.healthindicator.DamageHud;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {
    @Inject(method = "method_1753", at = @At("TAIL"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        DamageHud.render(context);
    }
}
