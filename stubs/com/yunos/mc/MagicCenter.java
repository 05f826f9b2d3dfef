/*
 * Stand-in for the Ali TV SDK's entry point (its sign-in and billing services are not rebuilt
 * here): init keeps the context, picks the server environment and loads the device id; the
 * auth listener is kept for McUser.
 */
package com.yunos.mc;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.de.aligame.topsdk.service.TopService;
import com.de.aligame.tv.deviceid.DeviceIdStore;
import com.yunos.mc.user.McUser;
import com.yunos.mc.utils.AliBaseError;

public class MagicCenter {

	private static final String TAG = "MagicCenter";

	public interface IInitListener {
		void onInitFinish();

		void onInitError(int errCode);
	}

	private static Context sContext;
	private static String sDeviceId;
	private static McUser.IAuthListener sAuthListener;
	private static boolean sLogOn;
	private static boolean sSupportAuthorize = true;

	public static void init(Context context, String appKey, String appSecret, boolean isDebugMode,
			final IInitListener listener) {
		sContext = context;
		TopService.getInstance().setDebugMode(isDebugMode);
		DeviceIdStore.load(new DeviceIdStore.DeviceIdCallback() {
			@Override
			public void onIdReady(String id) {
				Log.i(TAG, "device id: " + id);
				sDeviceId = id;
				if (TextUtils.isEmpty(id)) {
					listener.onInitError(AliBaseError.NO_DEVICE_ID);
				} else {
					listener.onInitFinish();
				}
			}
		});
	}

	public static Context getContext() {
		return sContext;
	}

	public static String getDeviceId() {
		return sDeviceId;
	}

	public static boolean isSupportAuthorize(Context context) {
		return sSupportAuthorize;
	}

	/** Only a test calls this, to play a system that the SDK does not support. */
	public static void setSupportAuthorize(boolean supported) {
		sSupportAuthorize = supported;
	}

	public static void setAuthListener(McUser.IAuthListener listener) {
		sAuthListener = listener;
	}

	public static McUser.IAuthListener getAuthListener() {
		return sAuthListener;
	}

	public static void logSwitch(boolean on) {
		sLogOn = on;
	}

	public static boolean isLogOn() {
		return sLogOn;
	}
}
