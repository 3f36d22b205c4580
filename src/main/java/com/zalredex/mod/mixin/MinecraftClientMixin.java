/*
 * Calls DurabilityWarningHandler.onTick at the end of each run of class_310's method_1574, passing
 * the client itself. The handler's tick counters, such as the sound cooldown, therefore advance
 * once per such run.
 */
package com.zalredex.mod.mixin;

import com.zalredex.mod.DurabilityWarningHandler;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    @Inject(method = "method_1574()V", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        DurabilityWarningHandler.onTick((class_310)(Object)this);
    }
}
