/*
 * Stand-in for Minecraft's client main: creates the client, calls the mod's client entrypoints,
 * then runs the console commands that the README lists from standard input, one a line, until
 * quit or the end of input. Each client tick runs method_1574, then draws the HUD.
 */
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

public class Main {
    private static final class_310 CLIENT = new class_310();
    private static final ClassLoader LOADER = Main.class.getClassLoader();

    public static void main(String[] args) throws Exception {
        String lang = "assets/" + Launcher.MOD.get("id").getAsString() + "/lang/en_us.json";
        JsonParser.parseReader(new InputStreamReader(LOADER.getResourceAsStream(lang), StandardCharsets.UTF_8))
                .getAsJsonObject().entrySet().forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.strip().equals("quit"); ) {
            try {
                if (!line.isBlank()) run(line.strip().split("\\s+"));
            } catch (Exception e) {
                System.out.println("[error] " + e);
            }
        }
    }

    private static List<Object> entrypoints(String key) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement name : Launcher.MOD.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(Class.forName(name.getAsString(), true, LOADER).getConstructor().newInstance());
        }
        return entrypoints;
    }

    private static void run(String[] command) throws Exception {
        class_746 player = CLIENT.field_1724;
        class_437 screen = CLIENT.field_1755;
        String argument = command.length > 1 ? command[1] : "1";
        switch (command[0]) {
            case "hand" -> player.mainHand = switch (argument) {
                case "empty" -> class_1799.field_8037;
                case "firework" -> new class_1799(class_1802.field_8639, Integer.parseInt(command[2]), 0);
                default -> new class_1799(new class_1792("item", Integer.parseInt(argument)), 1, Integer.parseInt(command[2]));
            };
            case "chest" -> player.chest = argument.equals("elytra")
                    ? new class_1799(class_1802.field_8833, 1, Integer.parseInt(command[2])) : class_1799.field_8037;
            case "damage" -> (argument.equals("chest") ? player.chest : player.mainHand).damage = Integer.parseInt(command[2]);
            case "count" -> player.mainHand.count = Integer.parseInt(argument);
            case "tick" -> {
                for (int i = Integer.parseInt(argument); i > 0; i--) {
                    CLIENT.method_1574();
                    new class_329().method_1753(new class_332(), new class_9779());
                }
            }
            case "modmenu" -> CLIENT.method_1507(((ModMenuApi) entrypoints("modmenu").get(0)).getModConfigScreenFactory().create(screen));
            case "open" -> CLIENT.method_1507((class_437) Class.forName(argument, true, LOADER)
                    .getConstructor(class_437.class).newInstance(screen));
            case "show" -> {
                System.out.println("[screen] " + (screen == null ? "none" : screen.field_22785.getString()));
                class_332 context = new class_332();
                if (screen != null) screen.method_25394(context, 0, 0, 0);
                context.lines.forEach(line -> System.out.println("  " + line));
            }
            case "click", "save" -> {
                String label = command[0].equals("save") ? "Save" : argument;
                class_4185 button = screen.children.stream().filter(b -> b.message.getString().equals(label))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + label));
                if (!button.field_22763) throw new IllegalStateException(label + " cannot be pressed now");
                button.method_25306();
            }
            case "set" -> ((ConfigBuilder.Screen) screen).set(Integer.parseInt(argument), command[2]);
            case "esc" -> screen.method_25419();
            default -> throw new IllegalArgumentException(command[0]);
        }
    }
}
