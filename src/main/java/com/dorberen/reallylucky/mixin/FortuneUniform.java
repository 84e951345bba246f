/*
 * Cancels method_467 of the targeted inner class at its head on every call, so the random source
 * is never read.
 */
package com.dorberen.reallylucky.mixin;

import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.class_94$class_100")
public class FortuneUniform {
	// Add the enchantment level as a fixed bonus
	@Inject(method="method_467",at=@At("HEAD"), cancellable=true)
	private void maxUni(class_5819 rand, int initialCount, int enchantmentLevel, CallbackInfoReturnable<Integer> cir) {
		// Example: count 2 at level 3 returns 5, level zero returns the count as is, and a
		// negative level lowers it.
		cir.setReturnValue(initialCount+enchantmentLevel);
	}
}
