// Stand-in for ModMenu's entrypoint type: a mod hands ModMenu the factory of its settings screen.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
