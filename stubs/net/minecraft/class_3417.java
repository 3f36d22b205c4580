// Stand-in for Minecraft's sound list: the two sounds the mod plays, each with its field name as id.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14627 = new class_3414("field_14627");
    public static final class_6880<class_3414> field_15075 = new class_6880<>(new class_3414("field_15075"));
}
