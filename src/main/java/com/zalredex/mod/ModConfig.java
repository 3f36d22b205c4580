package com.zalredex.mod;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

/** The mod's settings, shared by the whole client and kept in config/wbi.json under the game directory. */
public class ModConfig {
    private static final Path FILE = Path.of("config", "wbi.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance;

    public int threshold = 30;
    public boolean playSound = true;
    public WarningMode mode = WarningMode.TEXT;
    public int fireworkWarningThreshold = 10;
    public int fireworkNotifyEvery = 2;
    public boolean playFireworkSound = true;

    public enum WarningMode { TEXT }

    /** Loads the file on the first call; a missing or unreadable file gives the defaults. */
    public static ModConfig get() {
        if (instance == null) {
            instance = new ModConfig();
            try (Reader reader = Files.newBufferedReader(FILE)) {
                ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
                if (loaded != null) instance = loaded;
            } catch (IOException | JsonParseException e) {
                // Defaults stay.
            }
        }
        return instance;
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            System.err.println("wbi: could not save " + FILE + ": " + e);
        }
    }
}
