// Stand-in for Minecraft's LootContext.
package net.minecraft;

import java.util.Map;

/**
 * Has no world, unlike Minecraft's LootContext.
 */
public class class_47 {
	private final class_5819 random;
	private final Map<class_169<?>, Object> parameters;

	public class_47(class_5819 random, Map<class_169<?>, Object> parameters) {
		this.random = random;
		this.parameters = parameters;
	}

	public <T> T method_296(class_169<T> parameter) {
		return (T)parameters.get(parameter);
	}

	public class_5819 method_294() {
		return random;
	}
}
