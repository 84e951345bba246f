/*
 * Injects at the head of method_467 in the targeted inner class and cancels it on every call, so
 * the random source is never read and the count depends only on the two integer arguments.
 */
package com.dorberen.reallylucky.mixin;

import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets="net.minecraft.class_94$class_98")
public class FortuneOre {
	// Always use the highest ore multiplier instead of a random one
	@Inject(method="method_467",at=@At("HEAD"), cancellable=true)
	private void maxOre(class_5819 rand, int initialCount, int enchantmentLevel, CallbackInfoReturnable<Integer> cir) {
		// A level of zero or below keeps the count, where the formula would give zero or less.
		if( enchantmentLevel > 0) {
			// Example: count 2 at level 3 gives 2*(1+3) = 8.
			cir.setReturnValue(initialCount*(1+enchantmentLevel));
		} else {
			cir.setReturnValue(initialCount);
		}
	}
}
