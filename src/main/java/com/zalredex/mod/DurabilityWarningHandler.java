/*
 * Watches the local player on each call to onTick and shows a message above the hotbar, with an
 * optional sound, when the held item or the worn elytra runs low on durability, or when the held
 * item is a firework stack. onTick is the only entry point. It counts down a shared sound
 * cooldown, runs checkElytra, and then passes the main-hand stack either to the firework branch or
 * to checkItem. All state is static, so the stored "last warned" snapshots and the break flags
 * carry over between ticks and decide whether a warning repeats.
 */
package com.zalredex.mod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_746;

public class DurabilityWarningHandler {
    /**
     * Snapshot of the last hand stack that got a durability warning, with its damage kept in
     * lastWarnedDamage. The value -1 means no snapshot.
     */
    private static class_1799 lastWarnedItem = class_1799.field_8037;
    private static int lastWarnedDamage = -1;
    /**
     * Stored value of the firework stack last reported. A new count message appears only when the
     * held stack stops matching it.
     */
    private static class_1799 lastHeldItem = class_1799.field_8037;
    private static int lastFireworkCount = 0;
    /**
     * Ticks left before playSound may play again. Every kind of warning sound shares this one
     * counter.
     */
    private static int soundCooldown = 0;
    /**
     * Makes the hand item's break sound play once per drop to zero. It is re-armed when remaining
     * goes above zero again.
     */
    private static boolean hasShownBreakWarning = false;
    private static boolean elytraBroken = false;
    private static class_1799 lastElytra = class_1799.field_8037;
    private static int lastElytraDamage = -1;

    public static void onTick(class_310 client) {
        // Уменьшаем кулдаун
        if (soundCooldown > 0) {
            // This runs before the player check, so the cooldown keeps running out even while no
            // player or world is loaded.
            soundCooldown--;
        }

        class_746 player = client.field_1724;
        if (player == null || client.field_1687 == null) return;

        // Elytra are checked on every tick whatever is held. The main-hand stack then goes either
        // to the firework branch or to checkItem, never both in one tick.
        class_1799 mainHand = player.method_6047();
        ModConfig config = ModConfig.get();

        // Проверка элитр
        checkElytra(client, player, config);

        // Проверка фейерверков
        if (mainHand.method_7909() == class_1802.field_8639) {
            int count = mainHand.method_7947();
            // The count is shown only when method_7973 reports that the held stack differs from
            // lastHeldItem, so an unchanged stack stays silent. The stored value comes from
            // method_7972.
            if (!class_1799.method_7973(mainHand, lastHeldItem)) {
                lastHeldItem = mainHand.method_7972();
                showFireworkWarning(client, count, config);
            }
            lastFireworkCount = count;
        } else {
            lastFireworkCount = 0;
            // Проверка прочности предмета в руке
            checkItem(client, mainHand, config);
        }
    }

    /**
     * Game tick of the last durability warning for each stack key. showWarning uses it to allow at
     * most one message per 20 ticks per key.
     */
    private static final Map<class_1799, Long> lastWarningTick = new HashMap<>();

    private static void showWarning(class_310 client, class_1799 stack, int remaining, ModConfig config) {
        if (client.field_1724 == null) return;
        if (stack.method_7960()) return;
        
        long tick = client.field_1687.method_75260();
        Long lastTick = lastWarningTick.get(stack);
        // Example: the last warning was at tick 100 and it is now tick 115. Since 15 < 20 the
        // method returns, which also skips the sound; at tick 120 the warning shows and 120 is
        // recorded.
        if (lastTick != null && tick - lastTick < 20L) return;
        lastWarningTick.put(stack, tick);

        int maxDamage = stack.method_7936();
        String message;
        // At zero remaining the bars are replaced by a broken message. Otherwise the bars from
        // getDurabilityBars are followed by the maximum.
        if (remaining == 0) {
            message = "⚠ СЛОМАЛСЯ!";
        } else {
            String bars = getDurabilityBars(remaining, maxDamage);
            message = "⚠ Прочность: " + bars + "/" + maxDamage;
        }

        // The text is red at 5 or fewer remaining and yellow above that, bold either way.
        var textMessage = class_2561.method_43470(message)
                .method_27694(s -> s.method_36139(remaining <= 5 ? 0xFF5555 : 0xFFFF55).method_10982(true));

        client.field_1724.method_7353(textMessage, true);

        if (config.playSound) {
            playSound(client, class_3417.field_14627);
        }
    }

    private static void showFireworkWarning(class_310 client, int count, ModConfig config) {
        if (client.field_1724 == null) return;

        String message = "⚠ Фейерверков осталось: " + count;

        var textMessage = class_2561.method_43470(message)
                .method_27694(s -> s.method_36139(count <= 2 ? 0xFF5555 : 0xFFFF55).method_10982(true));

        client.field_1724.method_7353(textMessage, true);

        if (config.playFireworkSound) {
            playSound(client, class_3417.field_14627);
        }
    }

    private static void showElytraBrokenWarning(class_310 client, ModConfig config) {
        if (client.field_1724 == null) return;

        var message = class_2561.method_43470("⚠ Элитры сломались!")
                .method_27694(s -> s.method_36139(0xFF5555).method_10982(true));

        client.field_1724.method_7353(message, true);

        if (config.playSound) {
            playSound(client, class_3417.field_15075.comp_349());
        }
    }

    private static void checkItem(class_310 client, class_1799 stack, ModConfig config) {
        if (stack.method_7960() || !stack.method_7963()) {
            // Empty stacks, or stacks where method_7963 is false, clear the snapshot so the next
            // low item is compared against nothing stored.
            lastWarnedItem = class_1799.field_8037;
            lastWarnedDamage = -1;
            return;
        }

        int max = stack.method_7936();
        int damage = stack.method_7919();
        int remaining = max - damage;

        // itemChanged and damageChanged are computed before the branch, while they still compare
        // against the previous snapshot.
        boolean itemChanged = !class_1799.method_7973(stack, lastWarnedItem);
        boolean damageChanged = damage != lastWarnedDamage;

        if (remaining <= config.threshold) {
            if (itemChanged || damageChanged) {
                // With threshold 30, remaining values of 30, 29 and 28 each pass here. The
                // snapshot is updated even when showWarning returns early because of its 20-tick
                // throttle, so a damage step inside that window gets no message.
                showWarning(client, stack, remaining, config);
                lastWarnedItem = stack.method_7972();
                lastWarnedDamage = damage;
            }
        } else {
            // Above threshold, the snapshot is cleared only if it belongs to this same stack.
            if (class_1799.method_7973(stack, lastWarnedItem)) {
                lastWarnedItem = class_1799.field_8037;
                lastWarnedDamage = -1;
            }
        }

        if (remaining == 0 && !hasShownBreakWarning) {
            // If showWarning already played a sound this tick, the 15-tick cooldown makes this
            // call return silently, but the flag is still set.
            hasShownBreakWarning = true;
            if (config.playSound) {
                playSound(client, class_3417.field_15075.comp_349());
            }
        }

        if (remaining > 0) {
            hasShownBreakWarning = false;
        }
    }

    private static void checkElytra(class_310 client, class_746 player, ModConfig config) {
        class_1799 chest = player.method_6118(class_1304.field_6174);
        // Only a chest-slot stack of field_8833 counts. Anything else resets all elytra state and
        // the broken flag.
        if (chest.method_7960() || chest.method_7909() != class_1802.field_8833) {
            lastElytra = class_1799.field_8037;
            lastElytraDamage = -1;
            elytraBroken = false;
            return;
        }

        int max = chest.method_7936();
        int damage = chest.method_7919();
        int remaining = max - damage;

        boolean itemChanged = !class_1799.method_7973(chest, lastElytra);
        boolean damageChanged = damage != lastElytraDamage;

        // Проверка полного ломания
        if (remaining == 0 && !elytraBroken) {
            // This runs once per drop to zero and before showWarning. When sound is on, its sound
            // takes the cooldown, so showWarning's sound in the same tick is skipped.
            elytraBroken = true;
            showElytraBrokenWarning(client, config);
        }
        if (remaining > 0) {
            elytraBroken = false;
        }

        // Проактивное предупреждение
        if (remaining <= config.threshold) {
            if (itemChanged || damageChanged) {
                showWarning(client, chest, remaining, config);
                lastElytra = chest.method_7972();
                lastElytraDamage = damage;
            }
        } else {
            // Unlike checkItem, any elytra above the threshold clears the snapshot without
            // comparing stacks.
            lastElytra = class_1799.field_8037;
            lastElytraDamage = -1;
        }
    }

    private static String getDurabilityBars(int current, int max) {
        int totalBars = 10;
        // The fraction is rounded up to tenths of max. For example, 216 of 432 gives 5 and
        // "#####-----", and 3 of 432 gives 0.07, which rounds up to 1 bar.
        int filledBars = (int) Math.ceil((float) current / max * totalBars);
        if (filledBars == 0 && current > 0) filledBars = 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < filledBars; i++) {
            sb.append("#");
        }
        for (int i = filledBars; i < totalBars; i++) {
            sb.append("-");
        }
        return sb.toString();
    }

    private static void playSound(class_310 client, class_3414 sound) {
        if (client.field_1724 == null) return;
        
        // Небольшой кулдаун между звуками
        if (soundCooldown > 0) return;
        // A second sound within 15 ticks is dropped, not queued.
        soundCooldown = 15; // 15 тактов

        client.field_1724.method_5783(sound, 1.0f, 1.0f);
    }
}
