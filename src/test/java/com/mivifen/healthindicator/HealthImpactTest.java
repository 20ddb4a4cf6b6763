/*
 * Each test launches a fresh host JVM with typed commands, then checks its printed lines and the
 * config JSON left in a temporary game folder. start closes the host's input so its command loop
 * ends, and returns stdout and stderr merged; configFile creates the config folder so a test can
 * write the file before starting.
 */
package com.mivifen.healthindicator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Plays the mod as a user does: each start runs the stand-in host from stubs/ in its own process (Mixin boots once
 * a JVM) with typed commands, then reads what it prints and the config file it writes.
 */
class HealthImpactTest {
    private static final String DAMAGE = "hud: §f⚔ Damage: ";
    private static final String DEFAULTS = "{\"hudX\":10,\"hudY\":10,\"hudScale\":1.0,\"useActionBar\":false}";

    @TempDir
    Path gameDir;

    private String start(String... commands) throws Exception {
        Process host = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.launch.Launcher", "--gameDir", gameDir.toString())
                .redirectErrorStream(true).start();
        host.getOutputStream().write(String.join("\n", commands).getBytes(StandardCharsets.UTF_8));
        // Closing the input ends the host's read loop; otherwise the host would wait for more
        // commands and readAllBytes would never return.
        host.getOutputStream().close();
        return new String(host.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private Path configFile() throws Exception { return Files.createDirectories(gameDir.resolve("config")).resolve("healthimpact.json"); }

    private String config() throws Exception { return Files.readString(configFile()).replaceAll("\\s", ""); }

    /**
     * Removing every copy shortens the string by text.length() each, e.g. "abab" and "ab" give (4
     * - 0) / 2 = 2; overlapping matches are not counted.
     */
    private static int count(String output, String text) { return (output.length() - output.replace(text, "").length()) / text.length(); }

    @Test
    void startLogsAndWritesTheDefaultConfig() throws Exception {
        assertTrue(start().contains("Health Impact - Incarcat cu ID-ul healthimpact!"));
        assertEquals(DEFAULTS, config());
    }

    @Test
    void configIsReadBackAndMissingKeysKeepTheirDefaults() throws Exception {
        Files.writeString(configFile(), "{\"hudY\": -100, \"useActionBar\": true}");
        // Keys absent from the file keep their defaults (X 10, scale 1.0), and a negative Y is
        // kept as given.
        assertTrue(start("key H", "frame").contains("[0] HUD Type: Action Bar\n[1] HUD X: 10\n[2] HUD Y: -100\n[3] Scale: 1.0x"));
    }

    @Test
    void emptyConfigGivesDefaultsAndMalformedIsReset() throws Exception {
        Files.writeString(configFile(), "");
        assertTrue(start("key H", "frame").contains("[1] HUD X: 10"));
        // A truncated object makes the load fail, log its error and rewrite the file with the
        // defaults.
        Files.writeString(configFile(), "{\"hudX\": 5,");
        assertTrue(start().contains("Eroare la incarcarea config-ului"));
        assertEquals(DEFAULTS, config());
    }

    @Test
    void keyOpensTheSettingsOnlyWithNoScreenOpen() throws Exception {
        assertTrue(start("key H", "key H", "key ESCAPE").endsWith("screen: Health Impact Settings\nscreen: none\n"));
    }

    @Test
    void settingsEditSaveAndPlaceTheHud() throws Exception {
        // Sliders at 1, 0 and 0.75 of their travel give X 100, Y -100 and scale 2.0; the later H
        // and click 0 switch back from the action bar before Escape.
        String output = start("key H", "click 0", "slide 1 1", "slide 2 0", "slide 3 0.75", "frame", "click 4",
                "spawn 1 20", "attack 1", "health 1 16", "frame", "key H", "click 0", "key ESCAPE", "wait 5", "attack 1", "health 1 13", "frame");
        assertTrue(output.contains("[0] HUD Type: Action Bar\n[1] HUD X: 100\n[2] HUD Y: -100\n[3] Scale: 2.0x\n[4] Save & Close\nscreen: none"));
        assertTrue(output.contains("action bar: §f⚔ Damage: §e§l4"));
        assertFalse(output.contains(DAMAGE + "§e§l4"));
        assertEquals(2, count(output, DAMAGE + "§e§l3 at 722,464 scale 2.0"));
        // useActionBar is false, so the switch back made after Save & Close and left by Escape
        // also reached the file.
        assertEquals("{\"hudX\":100,\"hudY\":-100,\"hudScale\":2.0,\"useActionBar\":false}", config());
    }

    @Test
    void modMenuOpensTheSettingsOverItsScreenAndReturnsThere() throws Exception {
        String back = "screen: Mods\nscreen: Health Impact Settings\nscreen: Mods\n";
        assertEquals(back + back, start("modmenu", "click 0", "click 4", "modmenu", "key ESCAPE").replaceAll("(?m)^(?!screen).*\n", ""));
        assertTrue(config().contains("\"useActionBar\":true"));
    }

    @Test
    void firstHealthDropAfterAnAttackIsShownForThreeSeconds() throws Exception {
        String output = start("spawn 1 20", "spawn 2", "attack 1", "frame", "wait 5", "attack 2", "health 1 16", "frame",
                "health 1 12", "frame", "wait 3100", "frame");
        // Every damage line shows the 4 from 20 to 16: attacking entity 2 before that drop, the
        // drop to 12 and the frame 3.1 s later add no other value.
        assertEquals(4, count(output, DAMAGE + "§e§l4 at 434,212 scale 1.0\n"));
        assertEquals(4, count(output, DAMAGE));
    }

    @Test
    void criticalHitIsGuessedInTheAirFallingAndNotSprinting() throws Exception {
        String output = start("spawn 1 12", "jump 1.5", "attack 1", "health 1 8.5", "frame", "sprint on", "wait 5", "attack 1",
                "health 1 6", "frame", "sprint off", "land", "wait 5", "attack 1", "health 1 5.04", "frame");
        // Falling from 1.5 in the air without sprinting, the 12 - 8.5 = 3.5 hit is marked red
        // (§c); sprinting or on the ground it stays yellow (§e), and 6 - 5.04 = 0.96 is rounded to
        // 1.
        assertTrue(output.contains(DAMAGE + "§c§l3.5 at"));
        assertTrue(output.contains(DAMAGE + "§e§l2.5 at"));
        assertTrue(output.contains(DAMAGE + "§e§l1 at"));
    }
}
