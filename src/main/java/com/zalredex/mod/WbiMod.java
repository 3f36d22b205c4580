/*
 * Client entry point whose only work is calling ModConfig.get() once at start-up.
 */
package com.zalredex.mod;

import net.fabricmc.api.ClientModInitializer;

public class WbiMod implements ClientModInitializer {
    public static final String MOD_ID = "wbi";

    @Override
    public void onInitializeClient() {
        // Инициализация конфигурации
        ModConfig.get();
    }
}
