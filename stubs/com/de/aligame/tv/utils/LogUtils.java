/* Stand-in for the Ali TV SDK's log helper: android.util.Log. */
package com.de.aligame.tv.utils;

import android.util.Log;

public class LogUtils {

	public static void v(String msg) {
		Log.v("AliTvSdk", msg);
	}
}
