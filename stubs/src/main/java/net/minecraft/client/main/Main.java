// Stand-in for the game's client main: makes the client, its player and world, starts the mods' entrypoints, then
// plays the typed player input, one command a line, with one client tick after each.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_897;
import net.minecraft.class_9779;

public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724 = new class_746();
        Map<Integer, class_1297> world = new LinkedHashMap<>();
        class_636 interactionManager = new class_636();
        class_897<class_1297, class_10017> renderer = new class_897<>();
        class_329 hud = new class_329();
        for (JsonElement entrypoint : Launcher.entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        List<ModMenuApi> modMenu = new ArrayList<>();
        for (JsonElement entrypoint : Launcher.entrypoints.getAsJsonArray("modmenu")) modMenu.add((ModMenuApi) create(entrypoint));

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // One client tick follows each input line, blank or unknown ones included, instead of the
        // game's twenty a second.
        for (String line; (line = input.readLine()) != null; ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client)) {
            String[] words = line.trim().split("\\s+");
            class_437 screen = client.field_1755;
            switch (words[0]) {
                case "spawn" -> {
                    int id = Integer.parseInt(words[1]);
                    world.put(id, words.length > 2 ? new class_1309(id, Float.parseFloat(words[2])) : new class_1297(id));
                }
                case "attack" -> interactionManager.method_2918(player, world.get(Integer.parseInt(words[1])));
                case "health" -> ((class_1309) world.get(Integer.parseInt(words[1]))).health = Float.parseFloat(words[2]);
                case "jump" -> {
                    player.onGround = false;
                    player.field_6017 = Double.parseDouble(words[1]);
                }
                case "land" -> {
                    player.onGround = true;
                    player.field_6017 = 0;
                }
                case "sprint" -> player.sprinting = words[1].equals("on");
                case "key" -> {
                    int code = words[1].equals("ESCAPE") ? 256 : Character.toUpperCase(words[1].charAt(0));
                    if (code == 256 && screen != null) screen.method_25419();
                    class_304.press(code);
                }
                case "click" -> ((class_4185) screen.children.get(Integer.parseInt(words[1]))).press();
                case "slide" -> ((class_357) screen.children.get(Integer.parseInt(words[1]))).drag(Double.parseDouble(words[2]));
                case "modmenu" -> {
                    class_437 mods = new class_437(class_2561.method_43470("Mods")) {};
                    client.method_1507(mods);
                    // Opens each mod's config screen at once over Mods, where Mod Menu waits for
                    // the user to pick one.
                    for (ModMenuApi api : modMenu) client.method_1507(api.getModConfigScreenFactory().create(mods));
                }
                case "frame" -> {
                    // Every entity is rendered each frame with tick progress 1.0, whatever its
                    // distance or visibility.
                    world.values().forEach(entity -> renderer.method_62354(entity, new class_10017(), 1.0f));
                    hud.method_1753(new class_332(), new class_9779() {});
                    for (int i = 0; screen != null && i < screen.children.size(); i++) System.out.println("[" + i + "] " + ((class_339) screen.children.get(i)).message);
                }
                case "wait" -> Thread.sleep(Long.parseLong(words[1]));
            }
        }
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString(), true, Main.class.getClassLoader()).getDeclaredConstructor().newInstance();
    }
}
