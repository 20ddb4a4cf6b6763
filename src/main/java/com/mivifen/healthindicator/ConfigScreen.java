/*
 * Builds a settings screen whose widgets edit the shared ModConfig.INSTANCE directly while it is
 * open: a button flips useActionBar, and three sliders set hudX, hudY and hudScale. Changes show
 * at once, because DamageHud and the mixins read the same instance. They reach disk only when Save
 * & Close is pressed or method_25419 runs. Both of these call save and then switch back to the
 * parent screen.
 */
package com.mivifen.healthindicator;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    /**
     * Screen to return to on closing. It is null when the key binding in HealthIndicatorMod opens
     * this screen, so closing then leaves no screen open.
     */
    private final class_437 parent;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Health Impact Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Every widget sits in one 200-wide column centred on centerX, stacked in 25-pixel steps
        // from centerY - 65, with a 30-pixel gap before the save button.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("HUD Type: " + (ModConfig.INSTANCE.useActionBar ? "Action Bar" : "Custom HUD")), 
                button -> {
                    ModConfig.INSTANCE.useActionBar = !ModConfig.INSTANCE.useActionBar;
                    // The label is fixed when the button is built, so the button rewrites its own
                    // text after each toggle.
                    button.method_25355(class_2561.method_43470("HUD Type: " + (ModConfig.INSTANCE.useActionBar ? "Action Bar" : "Custom HUD")));
                })
                .method_46434(centerX - 100, centerY - 65, 200, 20).method_46431()
        );

        // Maps hudX from -100..100 onto the slider's 0..1 value. The default 10 gives (10 + 100) /
        // 200 = 0.55, and method_25344 turns 0.55 back into round(0.55 * 200 - 100) = 10. The Y
        // slider below works the same way.
        this.method_37063(new class_357(centerX - 100, centerY - 40, 200, 20, class_2561.method_43470("HUD X: " + ModConfig.INSTANCE.hudX), (ModConfig.INSTANCE.hudX + 100) / 200.0) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("HUD X: " + ModConfig.INSTANCE.hudX));
            }
            @Override
            protected void method_25344() {
                ModConfig.INSTANCE.hudX = (int) Math.round((this.field_22753 * 200) - 100);
            }
        });

        this.method_37063(new class_357(centerX - 100, centerY - 15, 200, 20, class_2561.method_43470("HUD Y: " + ModConfig.INSTANCE.hudY), (ModConfig.INSTANCE.hudY + 100) / 200.0) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("HUD Y: " + ModConfig.INSTANCE.hudY));
            }
            @Override
            protected void method_25344() {
                ModConfig.INSTANCE.hudY = (int) Math.round((this.field_22753 * 200) - 100);
            }
        });

        // Scale covers 0.5 to 2.5. The default 1.0 starts at (1.0 - 0.5) / 2 = 0.25, and 0.25 maps
        // back to 0.5 + 0.25 * 2 = 1.0.
        this.method_37063(new class_357(centerX - 100, centerY + 10, 200, 20, class_2561.method_43470("Scale: " + String.format("%.1fx", ModConfig.INSTANCE.hudScale)), (ModConfig.INSTANCE.hudScale - 0.5f) / 2.0f) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Scale: " + String.format("%.1fx", ModConfig.INSTANCE.hudScale)));
            }
            @Override
            protected void method_25344() {
                ModConfig.INSTANCE.hudScale = 0.5f + (float) this.field_22753 * 2.0f;
            }
        });

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save & Close"), button -> {
            ModConfig.INSTANCE.save();
            if (this.field_22787 != null) {
                this.field_22787.method_1507(this.parent);
            }
        }).method_46434(centerX - 100, centerY + 40, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        // Closing this way saves just as Save & Close does, so edits are kept either way.
        ModConfig.INSTANCE.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
