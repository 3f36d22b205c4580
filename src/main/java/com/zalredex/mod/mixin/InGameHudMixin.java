/*
 * Injects an empty handler at the end of class_329's method_1753. Nothing is drawn here, because
 * DurabilityWarningHandler sends its warnings as messages instead.
 */
package com.zalredex.mod.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {
    @Inject(method = "method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", 
            at = @At("TAIL"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Пустой обработчик: уведомления выводятся сообщением над хотбаром
    }
}
