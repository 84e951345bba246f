// Stand-in for Minecraft's RandomChanceWithEnchantedBonusLootCondition.
package net.minecraft;

public class class_225 {
}
