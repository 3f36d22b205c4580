// Stand-in for Minecraft's client player: two slots, and messages and sounds printed to the console.
package net.minecraft;

public class class_746 {
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 chest = class_1799.field_8037;

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6118(class_1304 slot) {
        return chest;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[actionbar] " : "[chat] ") + message);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("[sound] " + sound.id());
    }
}
