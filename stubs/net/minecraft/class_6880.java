// Stand-in for a Minecraft registry entry: comp_349() gives what it holds.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
