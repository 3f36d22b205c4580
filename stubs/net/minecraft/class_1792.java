// Stand-in for a Minecraft item: its id and its max damage, 0 when it takes no damage.
package net.minecraft;

public record class_1792(String id, int maxDamage) {
}
