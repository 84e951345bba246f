// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
	/**
	 * Reads one stored level; Minecraft takes the highest over equipped items.
	 */
	public static int method_8203(class_6880<class_1887> enchantment, class_1309 entity) {
		return entity.equipment.getOrDefault(enchantment, 0);
	}
}
