// Stand-in for Minecraft's text: a literal, or a key translated when the text is made, with a style.
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;

public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();

    private final String text;
    private class_2583 style = new class_2583(null, false);

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(LANG.getOrDefault(key, key));
    }

    public class_2561 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return text + (style.color() == null ? "" : String.format(" #%06x", style.color())) + (style.bold() ? " bold" : "");
    }
}
