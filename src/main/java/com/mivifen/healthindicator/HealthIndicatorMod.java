/*
 * Client entry point. It loads the config, registers the H key that opens ConfigScreen, and hooks
 * the HUD so that DamageHud draws when the action-bar option is off.
 */
package com.mivifen.healthindicator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HealthIndicatorMod implements ClientModInitializer {
    public static final String MOD_ID = "healthimpact";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_304 configKey;

    @Override
    public void onInitializeClient() {
        // Must run first: the HUD callback and ConfigScreen read ModConfig.INSTANCE, and load may
        // replace it.
        ModConfig.load();
        
        class_304.class_11900 miscCategory = class_304.class_11900.method_74698(class_2960.method_60655("minecraft", "category.misc"));
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.healthimpact.open_gui",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H, 
                miscCategory
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each call consumes one queued press, so the loop drains every press since the last
            // tick. The screen opens only when no other screen is shown, so later presses in the
            // same tick find it already open.
            while (configKey.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new ConfigScreen(null));
                }
            }
        });

        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            if (!ModConfig.INSTANCE.useActionBar) {
                DamageHud.render(context);
            }
        });
        
        LOGGER.info("Health Impact - Incarcat cu ID-ul healthimpact!");
    }
}
