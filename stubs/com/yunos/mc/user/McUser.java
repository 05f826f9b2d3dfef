/*
 * Stand-in for the Ali TV SDK's sign-in service (not rebuilt here). It keeps whether the player
 * is authorised, which is not so at start; loginAuth stands for the SDK's login page, where the
 * player signs in, and tells the listener that MagicCenter keeps.
 */
package com.yunos.mc.user;

import android.util.Log;

import com.de.aligame.tv.models.BaodianUserInfo;
import com.yunos.mc.MagicCenter;
import com.yunos.mc.utils.AliBaseError;

public class McUser {

	private static final String TAG = "McUser";

	public interface IAuthListener {
		void onAuthSucess(int from);

		void onError(int errCode, String errMsg);
	}

	private static boolean sAuth;

	public static boolean isAuth() {
		return sAuth;
	}

	public static boolean checkAuthWithoutLogin() {
		return sAuth;
	}

	public static boolean checkAuthWithLogin(int from) {
		boolean auth = sAuth;
		if (!auth) {
			loginAuth(from);
		}
		return auth;
	}

	public static void loginAuth(int from) {
		Log.i(TAG, "login page: the player signs in, from=" + from);
		sAuth = true;
		IAuthListener listener = MagicCenter.getAuthListener();
		if (listener != null) {
			listener.onAuthSucess(from);
		}
	}

	/** Only a test calls this: the player signs out. */
	public static void logout() {
		sAuth = false;
	}

	public static void getUserInfo(AuthManager.IGetUserinfoListener listener) {
		if (sAuth) {
			listener.onSuccess(new BaodianUserInfo(MagicCenter.getDeviceId()));
		} else {
			listener.onError(AliBaseError.NOT_AUTH);
		}
	}

	public static void launchProfile() {
		Log.i(TAG, "profile page opened");
	}
}
