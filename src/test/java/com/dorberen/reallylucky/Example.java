package com.dorberen.reallylucky;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import com.dorberen.reallylucky.mixin.*;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
* Does Fabric Loader's and the game's part: starts the mod, then calls each mixin where the woven game
* code would. Arguments: COUNT LEVEL ROLL, ROLL being what the game's random source yields.
*/
public class Example {
	// the Looting enchantment
	static final class_6880<class_1887> LOOTING = new class_6880<>() {};

	public static void main(String[] args) throws Exception {
		// LEVEL is both the Fortune level and the killer's Looting level.
		int count = Integer.parseInt(args[0]), level = Integer.parseInt(args[1]);
		class_47 kill = kill(killer(level), Float.parseFloat(args[2]));
		start();
		print("Fortune on ore", call(FortuneOre.class, Map.of(), null, count, level));
		print("Fortune's uniform bonus", call(FortuneUniform.class, Map.of(), null, count, level));
		// A limit of 0 leaves the count uncapped, as the tests expect.
		print("Looting", call(Looting.class, looting(0), new class_1799(count), kill));
		print("The rare drop falls", call(RareLoot.class, Map.of("comp_2783", LOOTING), kill));
	}

	static void print(String job, Object value) {
		// Null means the handler left the callback unset, so the game's own code would run; a
		// stack prints its count.
		System.out.println(job + ": " + (value == null ? "the game's own code" : value instanceof class_1799 stack ? stack.method_7947() : value));
	}

	static JsonObject json(String name) {
		return new JsonParser().parse(new InputStreamReader(Example.class.getResourceAsStream("/" + name))).getAsJsonObject();
	}

	// Creates the main entrypoint of fabric.mod.json and initializes it, as Fabric does
	static ModInitializer start() throws Exception {
		// Only the first main entrypoint is started.
		String main = json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		ModInitializer mod = (ModInitializer)Class.forName(main).getDeclaredConstructor().newInstance();
		mod.onInitialize();
		return mod;
	}

	static class_1309 killer(int looting) {
		class_1309 killer = new class_1309();
		killer.equipment.put(LOOTING, looting);
		return killer;
	}

	// The loot context of a kill, its random source yielding roll
	static class_47 kill(class_1297 killer, float roll) {
		// Every draw from this random source yields the same roll.
		return new class_47(() -> roll, Map.of(class_181.field_1230, killer));
	}

	// Looting's shadow fields
	static Map<String, Object> looting(int limit) {
		return Map.of("field_1083", limit, "field_51798", LOOTING);
	}

	// Calls the handler of a new mixin with its shadow fields set, as the woven code would: the value it
	// set on the callback, or null where it left it unset
	static Object call(Class<?> mixin, Map<String, Object> shadows, Object... args) throws Exception {
		Object instance = mixin.getDeclaredConstructor().newInstance();
		for (Map.Entry<String, Object> shadow : shadows.entrySet()) {
			// A shadow name the mixin lacks throws NoSuchFieldException here.
			Field field = mixin.getDeclaredField(shadow.getKey());
			field.setAccessible(true);
			field.set(instance, shadow.getValue());
		}
		// Each mixin needs exactly one @Inject method, since getDeclaredMethods gives no fixed
		// order.
		Method handler = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(Inject.class)).findFirst().get();
		handler.setAccessible(true);
		// Cancellable, so the handler may set a return value.
		CallbackInfoReturnable<Object> cir = new CallbackInfoReturnable<>(handler.getName(), true);
		// The callback goes last, after the target's arguments, as in the handler's signature.
		Object[] all = Arrays.copyOf(args, args.length + 1);
		all[args.length] = cir;
		handler.invoke(instance, all);
		return cir.isCancelled() ? cir.getReturnValue() : null;
	}
}
