/*
 * Builds a Cloth Config settings screen over the ModConfig object from ModConfig.get(). A general
 * category holds the durability warning options and a firework category holds the firework
 * options. Each entry starts from the current config value and writes back through its save
 * consumer, and saving then calls config.save.
 */
package com.zalredex.mod;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ModMenuScreen {
    public static class_437 create(class_437 parent) {
        ModConfig config = ModConfig.get();
        
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("text.wbi.config.title"));

        // The general threshold (1 to 100, default 30) is compared by DurabilityWarningHandler
        // against remaining durability points, not a percentage. So 30 warns once an item has 30
        // points left, whatever its maximum.
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("text.wbi.config.category.general"));
        ConfigCategory firework = builder.getOrCreateCategory(class_2561.method_43471("text.wbi.config.category.firework"));

        // Порог общего предупреждения
        general.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43471("text.wbi.config.threshold"), config.threshold)
                .setDefaultValue(30)
                .setMin(1)
                .setMax(100)
                .setSaveConsumer(newValue -> config.threshold = newValue)
                .build());

        // Звук общего предупреждения
        general.addEntry(builder.entryBuilder()
                .startBooleanToggle(class_2561.method_43471("text.wbi.config.playSound"), config.playSound)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.playSound = newValue)
                .build());

        // Режим отображения
        general.addEntry(builder.entryBuilder()
                .startEnumSelector(class_2561.method_43471("text.wbi.config.mode"), ModConfig.WarningMode.class, config.mode)
                .setDefaultValue(ModConfig.WarningMode.TEXT)
                .setSaveConsumer(newValue -> config.mode = newValue)
                .build());

        // Порог предупреждения фейерверков
        firework.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43471("text.wbi.config.fireworkWarningThreshold"), config.fireworkWarningThreshold)
                .setDefaultValue(10)
                .setMin(1)
                .setMax(64)
                .setSaveConsumer(newValue -> config.fireworkWarningThreshold = newValue)
                .build());

        // Как часто оповещать
        firework.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43471("text.wbi.config.fireworkNotifyEvery"), config.fireworkNotifyEvery)
                .setDefaultValue(2)
                .setMin(1)
                .setMax(10)
                .setSaveConsumer(newValue -> config.fireworkNotifyEvery = newValue)
                .build());

        // Звук предупреждения фейерверков
        firework.addEntry(builder.entryBuilder()
                .startBooleanToggle(class_2561.method_43471("text.wbi.config.playFireworkSound"), config.playFireworkSound)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.playFireworkSound = newValue)
                .build());

        // Cloth Config runs this after the entries' save consumers have written their values, so
        // config.save persists the edited fields.
        builder.setSavingRunnable(config::save);

        return builder.build();
    }
}
