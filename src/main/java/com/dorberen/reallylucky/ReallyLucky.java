package com.dorberen.reallylucky;

import net.fabricmc.api.ModInitializer;

/**
* Really Lucky.<br>
* Fortune and Looting give a fixed bonus instead of a random one.
* <br><br>
* The work is done by 4 mixins:<br>
* {@link com.dorberen.reallylucky.mixin.FortuneUniform}<br>
* {@link com.dorberen.reallylucky.mixin.FortuneOre}<br>
* {@link com.dorberen.reallylucky.mixin.Looting}<br>
* {@link com.dorberen.reallylucky.mixin.RareLoot}
*/
public class ReallyLucky implements ModInitializer {
	/**
	 * Empty: the mixins listed above do all the work, so nothing is registered here.
	 */
	@Override
	public void onInitialize() {}
}
