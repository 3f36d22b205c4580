// Stand-in for Cloth Config's screen builder and the settings screen it builds.
package me.shedaniel.clothconfig2.api;

import java.util.*;

import net.minecraft.*;

public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title;
    private Runnable savingRunnable;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory(name));
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public class_437 build() {
        return new Screen();
    }

    public class Screen extends class_437 {
        private final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();

        Screen() {
            super(title);
            categories.values().forEach(category -> entries.addAll(category.entries));
        }

        @Override
        protected void method_25426() {
            method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> {
                entries.forEach(ConfigEntryBuilder.Entry::save);
                savingRunnable.run();
                method_25419();
            }));
        }

        public void set(int n, String text) {
            entries.get(n - 1).text = text;
            children.get(0).field_22763 = entries.stream().allMatch(entry -> entry.error() == null);
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            int n = 1;
            for (ConfigCategory category : categories.values()) {
                context.lines.add("[" + category.name.getString() + "]");
                for (ConfigEntryBuilder.Entry<?> entry : category.entries) context.lines.add(n++ + ". " + entry);
            }
            super.method_25394(context, mouseX, mouseY, delta);
        }

        @Override
        public void method_25419() {
            field_22787.method_1507(parent);
        }
    }
}
