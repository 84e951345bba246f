// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * Holds only a count, no item, unlike Minecraft's ItemStack.
 */
public final class class_1799 {
	private int count;

	public class_1799(int count) {
		this.count = count;
	}

	public int method_7947() {
		return count;
	}

	public void method_7933(int amount) {
		count += amount;
	}

	public void method_58408(int max) {
		count = Math.min(count, max);
	}
}
