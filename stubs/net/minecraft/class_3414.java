// Stand-in for a Minecraft sound event: its id.
package net.minecraft;

public record class_3414(String id) {
}
