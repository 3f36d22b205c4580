// Stand-in for Minecraft's client (MinecraftClient): a player, a world and the open screen.
package net.minecraft;

public class class_310 {
    public class_746 field_1724 = new class_746();
    public class_638 field_1687 = new class_638();
    public class_437 field_1755;

    public void method_1574() {
        field_1687.time++;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 320, 240);
    }
}
