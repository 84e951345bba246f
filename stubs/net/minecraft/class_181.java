// Stand-in for Minecraft's LootContextParameters.
package net.minecraft;

public class class_181 {
	// the killing entity
	public static final class_169<class_1297> field_1230 = new class_169<>();
}
