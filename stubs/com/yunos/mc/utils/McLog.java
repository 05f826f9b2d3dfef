/* Stand-in for the Ali TV SDK's log: android.util.Log while MagicCenter.logSwitch(true) is on. */
package com.yunos.mc.utils;

import android.util.Log;

import com.yunos.mc.MagicCenter;

public class McLog {

	public static void d(String tag, String msg) {
		if (MagicCenter.isLogOn()) {
			Log.d(tag, msg);
		}
	}
}
