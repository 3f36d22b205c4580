// Stand-in for Cloth Config's entry builder: int, boolean and enum entries, each its own builder.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public Entry<Integer> startIntField(class_2561 label, int value) {
        return new Entry<>(label, value, Integer::valueOf);
    }

    public Entry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        return new Entry<>(label, value, Boolean::valueOf);
    }

    public <T extends Enum<T>> Entry<T> startEnumSelector(class_2561 label, Class<T> type, T value) {
        return new Entry<>(label, value, text -> Enum.valueOf(type, text));
    }

    public static class Entry<T> {
        final class_2561 label;
        final Function<String, T> parser;
        String text;
        T defaultValue;
        Integer min;
        Integer max;
        Consumer<T> saveConsumer;

        Entry(class_2561 label, T value, Function<String, T> parser) {
            this.label = label;
            this.text = String.valueOf(value);
            this.parser = parser;
        }

        public Entry<T> setDefaultValue(T defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Entry<T> setMin(int min) {
            this.min = min;
            return this;
        }

        public Entry<T> setMax(int max) {
            this.max = max;
            return this;
        }

        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        public Entry<T> build() {
            return this;
        }

        void save() {
            saveConsumer.accept(parser.apply(text));
        }

        String error() {
            try {
                T value = parser.apply(text);
                return min == null || (int) value >= min && (int) value <= max ? null : "out of range";
            } catch (IllegalArgumentException e) {
                return "not a valid value";
            }
        }

        @Override
        public String toString() {
            String error = error();
            return label.getString() + ": " + text + " (default " + defaultValue
                    + (min == null ? ")" : ", " + min + ".." + max + ")") + (error == null ? "" : " ! " + error);
        }
    }
}
