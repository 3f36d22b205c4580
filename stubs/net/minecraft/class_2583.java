// Stand-in for Minecraft's text style: a colour and boldness.
package net.minecraft;

public record class_2583(Integer color, boolean bold) {
    public class_2583 method_36139(int color) {
        return new class_2583(color, bold);
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold);
    }
}
