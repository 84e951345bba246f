/*
 * Tests the mod through Example's helpers: the entrypoint and the four configured mixins, then
 * each handler with fixed counts, levels and rolls, null meaning the callback was left
 * uncancelled.
 */
package com.dorberen.reallylucky;

import static com.dorberen.reallylucky.Example.*;
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.dorberen.reallylucky.mixin.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.class_1297;
import net.minecraft.class_1799;

import org.junit.Test;

public class ReallyLuckyTest {
	@Test
	public void modStartsWithAllFourMixins() throws Exception {
		assertTrue(start() instanceof ReallyLucky);
		JsonObject config = json("reallylucky.mixins.json");
		Set<Class<?>> mixins = new HashSet<>();
		// Names resolve under the config's package; an unknown class throws
		// ClassNotFoundException.
		for (JsonElement name : config.getAsJsonArray("mixins"))
			mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
		assertEquals(Set.of(FortuneOre.class, FortuneUniform.class, Looting.class, RareLoot.class), mixins);
	}

	@Test
	public void fortuneOreMultipliesByLevelPlusOne() throws Exception {
		// Count times level plus one: 2 × (3 + 1) = 8; 2 × 1 = 2.
		assertEquals(8, call(FortuneOre.class, Map.of(), null, 2, 3));
		assertEquals(2, call(FortuneOre.class, Map.of(), null, 2, 0));
	}

	@Test
	public void fortuneUniformAddsLevel() throws Exception {
		assertEquals(4, call(FortuneUniform.class, Map.of(), null, 1, 3));
	}

	@Test
	public void lootingAddsLevelUpToLimit() throws Exception {
		// 1 + 3 = 4 uncapped at limit 0; limit 2 caps it at 2.
		assertEquals(4, ((class_1799)call(Looting.class, looting(0), new class_1799(1), kill(killer(3), 0))).method_7947());
		assertEquals(2, ((class_1799)call(Looting.class, looting(2), new class_1799(1), kill(killer(3), 0))).method_7947());
		class_1799 stack = new class_1799(1);
		// A non-living killer leaves the callback uncancelled and the stack at 1.
		assertNull(call(Looting.class, looting(0), stack, kill(new class_1297(), 0)));
		assertEquals(1, stack.method_7947());
	}

	@Test
	public void rareLootPassesBelowAThirdPerLevel() throws Exception {
		Map<String, Object> shadows = Map.of("comp_2783", LOOTING);
		// At level 1, 0.33 falls below a third and 0.34 above; level 0 expects null.
		assertEquals(true, call(RareLoot.class, shadows, kill(killer(1), 0.33f)));
		assertEquals(false, call(RareLoot.class, shadows, kill(killer(1), 0.34f)));
		assertNull(call(RareLoot.class, shadows, kill(killer(0), 0)));
	}
}
