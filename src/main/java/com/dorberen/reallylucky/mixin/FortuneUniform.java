package com.dorberen.reallylucky.mixin;

import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.loot.function.ApplyBonusLootFunction$UniformBonusCount")
public class FortuneUniform {
	// Add the enchantment level as a fixed bonus
	@Inject(method="getValue",at=@At("HEAD"), cancellable=true)
	private void maxUni(class_5819 rand, int initialCount, int enchantmentLevel, CallbackInfoReturnable<Integer> cir) {
		// Always returns, so the original method never runs and rand is unused. Example: 1 at
		// level 3 gives 4.
		cir.setReturnValue(initialCount+enchantmentLevel);
	}
}
