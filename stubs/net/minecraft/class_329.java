// Stand-in for Minecraft's in-game HUD: its render method draws nothing here.
package net.minecraft;

public class class_329 {
    public void method_1753(class_332 context, class_9779 tickCounter) {
    }
}
