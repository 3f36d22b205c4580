// Stand-in for Minecraft's draw context: it records the text drawn, a line each.
package net.minecraft;

import java.util.*;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) {
        lines.add(text.getString());
    }

    public void method_25300(class_327 renderer, String text, int x, int y, int color) {
        lines.add(text);
    }
}
