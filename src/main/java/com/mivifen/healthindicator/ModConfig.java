/*
 * Keeps the mod's settings in one static instance and mirrors it to healthimpact.json in the
 * loader's config folder through Gson. load replaces INSTANCE with the parsed object, so callers
 * read ModConfig.INSTANCE each time instead of keeping a reference.
 */
package com.mivifen.healthindicator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    public static ModConfig INSTANCE = new ModConfig();
    private static final File FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "healthimpact.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public int hudX = 10;
    public int hudY = 10;
    public float hudScale = 1.0f;
    public boolean useActionBar = false;

    public static void load() {
        if (!FILE.exists()) {
            INSTANCE.save();
            return;
        }
        try (FileReader reader = new FileReader(FILE)) {
            // Gson builds the object through the no-argument constructor, so keys missing from the
            // file keep the defaults declared above.
            INSTANCE = GSON.fromJson(reader, ModConfig.class);
            // Un fisier gol nu produce niciun obiect
            if (INSTANCE == null) {
                INSTANCE = new ModConfig();
            }
        } catch (Exception e) {
            HealthIndicatorMod.LOGGER.error("Eroare la incarcarea config-ului, resetam la default", e);
            INSTANCE = new ModConfig();
            INSTANCE.save();
        }
    }

    public void save() {
        try (FileWriter writer = new FileWriter(FILE)) {
            // Writes INSTANCE rather than this, so calling save on any object stores the shared
            // settings.
            GSON.toJson(INSTANCE, writer);
        } catch (IOException e) {
            HealthIndicatorMod.LOGGER.error("Eroare la salvarea config-ului", e);
        }
    }
}
