// Stand-in for Minecraft's item stack: an item, a count and a damage.
package net.minecraft;

import java.util.Objects;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0, 0);

    private final class_1792 item;
    public int count;
    public int damage;

    public class_1799(class_1792 item, int count, int damage) {
        this.item = item;
        this.count = count;
        this.damage = damage;
    }

    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    public int method_7947() {
        return count;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return item == null ? 0 : item.maxDamage();
    }

    public boolean method_7963() {
        return method_7936() > 0;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** Equal when both are empty, or when item, count and damage match. */
    public static boolean method_7973(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
        return Objects.equals(a.item, b.item) && a.count == b.count && a.damage == b.damage;
    }

    public class_1799 method_7972() {
        return new class_1799(item, count, damage);
    }
}
