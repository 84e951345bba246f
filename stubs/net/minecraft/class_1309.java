// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	// enchantment levels of what it wears and holds
	public Map<class_6880<class_1887>, Integer> equipment = new HashMap<>();
}
