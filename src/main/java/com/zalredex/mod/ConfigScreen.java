/*
 * A settings screen that edits a local copy of the ModConfig threshold in steps of five using two
 * buttons, draws a label and the current value, and on the done button or the overridden close
 * method writes the copy back, saves the config and returns to the parent screen.
 */
package com.zalredex.mod;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * Working copy of the threshold; ModConfig keeps its old value until saveAndClose runs.
     */
    private int threshold;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43471("wbi.config.title"));
        this.parent = parent;
        this.threshold = ModConfig.get().threshold;
    }

    @Override
    protected void method_25426() {
        int cx = this.field_22789 / 2;
        int y = this.field_22790 / 2 - 30;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("\u22125"), b -> {
            // Held within 1 to 500, so from 3 a press gives 1, not -2.
            threshold = class_3532.method_15340(threshold - 5, 1, 500);
        }).method_46434(cx - 75, y + 20, 30, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("+5"), b -> {
            threshold = class_3532.method_15340(threshold + 5, 1, 500);
        }).method_46434(cx + 45, y + 20, 30, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("wbi.config.done"), b -> saveAndClose())
                .method_46434(cx - 50, y + 50, 100, 20).method_46431());
    }

    private void saveAndClose() {
        // Only here does the edited value reach the shared config object.
        ModConfig config = ModConfig.get();
        config.threshold = threshold;
        config.save();
        this.field_22787.method_1507(parent);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        int cx = this.field_22789 / 2;
        int y = this.field_22790 / 2 - 30;

        ctx.method_27534(this.field_22793,
                class_2561.method_43471("wbi.config.threshold"), cx, y, 0xFFFFFF);
        ctx.method_25300(this.field_22793,
                String.valueOf(threshold), cx, y + 25, 0xFFFFFF);

        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Closing without pressing done still stores the edited value.
        saveAndClose();
    }
}
