/*
 * Injects at the start of class_225's test method; when the level read below is above zero, that
 * method's result is replaced by a scaled draw, otherwise the original test runs unchanged.
 */
package com.dorberen.reallylucky.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_181;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_225;
import net.minecraft.class_47;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_225.class)
public class RareLoot {

    /**
     * Bound by Shadow to the target's own field of this name, then passed to method_8203.
     */
    @Shadow private class_6880<class_1887> comp_2783;

    // With the enchantment present, each level adds about a third to the drop chance
    @Inject(method = "test(Lnet/minecraft/class_47;)Z", at = @At("HEAD"), cancellable = true)
    private void boost(class_47 lootContext, CallbackInfoReturnable<Boolean> cir) {
        var entity = lootContext.method_296(class_181.field_1230);
        // Anything not a class_1309, including a missing value, yields level 0.
        int lootingLevel = entity instanceof class_1309 livingEntity? class_1890.method_8203(comp_2783, livingEntity) : 0;
        // Level 2 compares against 0.668; level 3 against 1.002.
        if(lootingLevel > 0)
            cir.setReturnValue(lootContext.method_294().method_43057() < lootingLevel * 0.334f);
    }
}
