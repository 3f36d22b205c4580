/*
 * Hands Mod Menu ModMenuScreen.create as the factory for this mod's settings screen.
 */
package com.zalredex.mod;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ModMenuScreen::create;
    }
}
