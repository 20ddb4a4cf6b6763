/*
 * Finds the damage from the latest attack by watching the target's health each time render state
 * is updated. A new lastAttackTime takes a snapshot of the health stored at attack time. The first
 * later update that shows lower health for that entity sends the difference once, either to the
 * action bar or to DamageTracker for DamageHud.
 */
package com.mivifen.healthindicator.mixin;

import com.mivifen.healthindicator.DamageTracker;
import com.mivifen.healthindicator.ModConfig;

import java.util.Locale;

import net.minecraft.class_10017;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297, S extends class_10017> {
    
    /**
     * Static, so every renderer shares one copy; this keeps the report to one per attack.
     */
    private static long internalLastAttackTime = 0;
    private static float initialAttackHealth = -1;
    private static boolean damageSent = false;

    @Inject(method = "method_62354", at = @At("TAIL"))
    private void onUpdateRenderState(T entity, S state, float partialTick, CallbackInfo ci) {
        if (entity instanceof class_1309 livingEntity) {
            // Any living entity's update notices a new attack, not only the target's.
            if (DamageTracker.lastAttackTime != internalLastAttackTime) {
                internalLastAttackTime = DamageTracker.lastAttackTime;
                initialAttackHealth = DamageTracker.lastTargetHealth;
                damageSent = false;
            }

            class_310 client = class_310.method_1551();
            // initialAttackHealth > 0 skips the starting value of -1. Further drops are ignored
            // until the next attack.
            if (livingEntity.method_5628() == DamageTracker.targetId && !damageSent && initialAttackHealth > 0 && client.field_1724 != null) {
                float currentHealth = livingEntity.method_6032();
                
                if (currentHealth < initialAttackHealth) {
                    // Health 20 at the attack and 14.5 now gives 5.5.
                    float damageDealt = initialAttackHealth - currentHealth;
                    
                    // Locale.US fixes the decimal point so the ".0" check matches. 4.0 becomes
                    // "4", while 3.5 stays "3.5".
                    String damageStr = String.format(Locale.US, "%.1f", damageDealt);
                    if (damageStr.endsWith(".0")) {
                        damageStr = damageStr.substring(0, damageStr.length() - 2);
                    }

                    boolean isCrit = DamageTracker.pendingCrit;
                    
                    class_2561 prefixText = class_2561.method_43470("⚔ Damage: ").method_27692(class_124.field_1068);
                    class_2561 numberText = class_2561.method_43470(damageStr).method_27695(isCrit ? class_124.field_1061 : class_124.field_1054, class_124.field_1067);
                    class_2561 finalText = class_2561.method_43473().method_10852(prefixText).method_10852(numberText);

                    if (ModConfig.INSTANCE.useActionBar) {
                        client.field_1724.method_7353(finalText, true);
                    } else {
                        DamageTracker.setLastDamage(damageStr, isCrit);
                    }

                    damageSent = true;
                }
            }
        }
    }
}
