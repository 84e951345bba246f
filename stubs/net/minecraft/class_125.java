// Stand-in for Minecraft's EnchantedCountIncreaseLootFunction.
package net.minecraft;

public class class_125 {
}
