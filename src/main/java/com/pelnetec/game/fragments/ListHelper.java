/*
 * Builds a raw List from exactly three given values through ArrayToList.fromArray.
 */
package com.pelnetec.game.fragments;

import com.pelnetec.clevertaputils.ArrayToList;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class ListHelper {
	public static List listOf(Object arg1, Object arg2, Object arg3) {
		return ArrayToList.fromArray(new Object[] { arg1, arg2, arg3 });
	}

}
