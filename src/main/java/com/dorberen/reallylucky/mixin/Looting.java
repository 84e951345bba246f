/*
 * Replaces method_522 of class_125 only when the loot context yields a living entity with a
 * positive level for the shadowed enchantment. The stack then gets that level passed to
 * method_7933 and is returned directly. In every other case the original method runs unchanged.
 */
package com.dorberen.reallylucky.mixin;

import net.minecraft.class_125;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_47;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_125.class)
public class Looting {
	
	// count limit
	@Shadow
	private int field_1083;
	
	// enchantment that gives the bonus
	@Shadow
	private class_6880<class_1887> field_51798;
	
	// Add the enchantment level as a fixed bonus, capped by the limit
	@Inject(method="method_522", at=@At("HEAD"), cancellable=true)
	private void increase(class_1799 stack, class_47 context, CallbackInfoReturnable<class_1799> cir) {
		// A null or non-living result fails the check below and falls through to the original
		// method.
		class_1297 entity = context.method_296(class_181.field_1230);
        if (entity instanceof class_1309 livingEntity) {
			int lootingLevel = class_1890.method_8203(this.field_51798, livingEntity);

        	if (lootingLevel > 0) {
        		stack.method_7933(lootingLevel);
        		// A limit of zero or less means method_58408 is skipped and no cap applies.
        		if (this.field_1083 > 0)
        			stack.method_58408(this.field_1083);
        		// Setting the return value cancels the original method, so its own handling never
        		// runs for this stack.
        		cir.setReturnValue(stack);
        	}
        }
	}
}
