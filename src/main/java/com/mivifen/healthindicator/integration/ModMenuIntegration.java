/*
 * Gives Mod Menu a factory that opens ConfigScreen over the screen Mod Menu passes in, so closing
 * the settings returns to that screen.
 */
package com.mivifen.healthindicator.integration;

import com.mivifen.healthindicator.ConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new ConfigScreen(parent);
    }
}
