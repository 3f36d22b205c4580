// Stand-in for Minecraft's item list: the two items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8639 = new class_1792("firework_rocket", 0);
    public static final class_1792 field_8833 = new class_1792("elytra", 432);
}
