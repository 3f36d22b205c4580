package com.zalredex.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod as the README does, in a fresh game directory, and types console commands. */
class ModTest {
    private static final String LOW = "[actionbar] ⚠ Прочность: ##--------/250 #ffff55 bold\n";
    private static final String SOUND = "[sound] field_14627\n";
    private static final String BREAK = "[sound] field_15075\n";
    private static final String ELYTRA = "[actionbar] ⚠ Элитры сломались! #ff5555 bold\n" + BREAK;
    private static final String BROKEN = "[actionbar] ⚠ СЛОМАЛСЯ! #ff5555 bold\n";

    @TempDir
    Path dir;

    private String start(String input) throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dmixin.debug.export=true", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher")
                .directory(dir.toFile()).start();
        process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        process.getOutputStream().close();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor());
        return output;
    }

    private String file(String name) throws Exception {
        return Files.readString(dir.resolve(name), StandardCharsets.ISO_8859_1);
    }

    @Test
    void startReadsTheSavedConfig() throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("wbi.json"), "{\"threshold\": 100}");
        assertEquals("[actionbar] ⚠ Прочность: ####------/250 #ffff55 bold\n" + SOUND, start("hand 250 149\ntick\nhand 250 150\ntick\n"));
    }

    @Test
    void heldItemWarnsOncePer20TicksAgainAfterRepairRedAtFiveAndSoundsTheBreak() throws Exception {
        assertEquals(LOW + SOUND + LOW + SOUND + "[actionbar] ⚠ Прочность: #---------/250 #ff5555 bold\n" + SOUND + BREAK,
                start("hand 250 220\ntick\ndamage hand 221\ntick 19\ndamage hand 0\ntick\ndamage hand 222\ntick 20\n"
                        + "damage hand 245\ntick 17\ndamage hand 250\ntick 20\n"));
    }

    @Test
    void elytraWarnsAndBreaksOnceUntilRepaired() throws Exception {
        assertEquals("[actionbar] ⚠ Прочность: #---------/432 #ffff55 bold\n" + SOUND + ELYTRA + BROKEN + ELYTRA + BROKEN,
                start("chest elytra 420\ntick 20\ndamage chest 432\ntick 20\ndamage chest 0\ntick\ndamage chest 432\ntick 20\n"));
    }

    @Test
    void fireworkCountSharesThe15TickSoundCooldown() throws Exception {
        assertEquals("[actionbar] ⚠ Фейерверков осталось: 3 #ffff55 bold\n" + SOUND
                + "[actionbar] ⚠ Фейерверков осталось: 2 #ff5555 bold\n"
                + "[actionbar] ⚠ Фейерверков осталось: 1 #ff5555 bold\n" + SOUND,
                start("hand firework 3\ntick 14\ncount 2\ntick\ncount 1\ntick\n"));
    }

    @Test
    void modMenuSavesOnlyValidValuesWhichApplyAndPersist() throws Exception {
        String output = start("modmenu\nshow\nset 1 x\nshow\nsave\nset 1 50\nset 4 65\nsave\nset 4 64\nsave\nhand 250 200\ntick\n");
        assertTrue(output.contains("[General]\n  1. Warning threshold: 30 (default 30, 1..100)\n"), output);
        assertTrue(output.contains("  1. Warning threshold: x (default 30, 1..100) ! not a valid value\n"), output);
        assertTrue(output.endsWith("pressed now\n[error] java.lang.IllegalStateException: Save cannot be pressed now\n" + LOW + SOUND));
        assertTrue(file("config/wbi.json").contains("\"fireworkWarningThreshold\": 64"));
        assertEquals(LOW + SOUND, start("hand 250 200\ntick\n"));
    }

    @Test
    void configScreenClampsTo1And500AndSaves() throws Exception {
        String output = start("open com.zalredex.mod.ConfigScreen\n" + "click −5\n".repeat(6) + "show\nclick Done\nshow\n");
        assertEquals("[screen] Durability Warning\n  Warning threshold\n  1\n  [−5]\n  [+5]\n  [Done]\n[screen] none\n", output);
        assertTrue(file("config/wbi.json").contains("\"threshold\": 1,"));
        start("open com.zalredex.mod.ConfigScreen\n" + "click +5\n".repeat(100) + "esc\n");
        assertTrue(file("config/wbi.json").contains("\"threshold\": 500,"));
    }

    @Test
    void hudHookIsAppliedAndDrawsNothing() throws Exception {
        assertEquals("", start("tick\n"));
        assertTrue(file(".mixin.out/class/net/minecraft/class_329.class").contains("onRender"));
    }
}
