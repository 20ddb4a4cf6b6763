/*
 * Draws the last damage number as one line of text, positioned and sized from hudX, hudY and
 * hudScale. It appears only while DamageTracker reports something other than "0", which stops
 * three seconds after the value was set. The number is bold, in one colour for critical hits and
 * another otherwise.
 */
package com.mivifen.healthindicator;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class DamageHud {

    public static void render(class_332 context) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        String damage = DamageTracker.getLastDamage();
        // "0" means either nothing has been recorded or the display time has run out.
        if (damage.equals("0")) return;

        boolean isCrit = DamageTracker.isLastCrit();

        class_2561 prefixText = class_2561.method_43470("⚔ Damage: ").method_27692(class_124.field_1068);
        class_2561 numberText = class_2561.method_43470(damage).method_27695(isCrit ? class_124.field_1061 : class_124.field_1054, class_124.field_1067);
        class_2561 finalText = class_2561.method_43473().method_10852(prefixText).method_10852(numberText);

        int textWidth = client.field_1772.method_27525(finalText);
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        // Convertim slider-ul de la -100/100 la pixeli reali relativi la centrul ecranului
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;
        // With hudX 10 on a 480-wide screen, centerX is 240 and targetX is round(240 + 10 * 240 /
        // 100) = 264. hudY is inverted, so positive values move the text up.
        int targetX = Math.round(centerX + ((float) ModConfig.INSTANCE.hudX * centerX / 100.0f));
        int targetY = Math.round(centerY - ((float) ModConfig.INSTANCE.hudY * centerY / 100.0f));

        float scale = ModConfig.INSTANCE.hudScale;

        // Calculăm offset-ul pentru centrarea textului in functie de pozitia pe ecran
        int offsetX = Math.round(-(textWidth / 2.0f) * (1.0f + ModConfig.INSTANCE.hudX / 100.0f));
        int offsetY = Math.round(-4f * (1.0f - ModConfig.INSTANCE.hudY / 100.0f));

        // Aplicăm transformările
        context.method_51448().translate(targetX, targetY);
        context.method_51448().scale(scale, scale);

        // The offsets are applied after scaling, so on screen they are multiplied by scale.
        context.method_27535(client.field_1772, finalText, offsetX, offsetY, 0xFFFFFFFF);

        // Resetăm matricea ca să nu afectăm alte componente din joc
        context.method_51448().scale(1.0f / scale, 1.0f / scale);
        context.method_51448().translate(-targetX, -targetY);
    }
}
