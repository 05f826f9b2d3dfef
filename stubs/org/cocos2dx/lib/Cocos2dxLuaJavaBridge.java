/*
 * Stand-in for the Cocos2d-x Lua bridge (the engine's Lua VM is not rebuilt here): each call of a
 * Lua global is logged under the tag "LuaBridge" as "name(value)", so a run shows which Lua
 * function got which value.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static final String TAG = "LuaBridge";

	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.i(TAG, luaFunctionName + "(" + value + ")");
		// Always 0 here; Cocos2d-x calls the Lua function natively.
		return 0;
	}
}
