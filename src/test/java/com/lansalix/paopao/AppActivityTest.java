/*
 * Robolectric tests of what AppActivity computes at launch and answers through its static bridge
 * methods: the device uuid, sign code, network state, toasts and the exit dialog. Device facts are
 * set on the shadows before TestHost.launch, since the expected values are the ones derived from
 * them at start. Answers to Lua are read back with TestHost.luaCalls.
 */
package com.lansalix.paopao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import ali.aliuser;

import com.tencent.bugly.crashreport.CrashReport;
import com.yunos.mc.MagicCenter;

import define.AliToast;

import java.util.Arrays;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void startComputesDeviceFactsAndShowsTheGlSurface() {
		Application app = RuntimeEnvironment.getApplication();
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// These three values feed the expected uuid below.
		shadowOf(tm).setDeviceId("356938035643809");
		shadowOf(tm).setSimSerialNumber("89860012345");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		// The package's only signature; its hashCode becomes the expected sign code.
		Signature signature = new Signature("30820122a003020102");
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { signature };

		AppActivity activity = TestHost.launch();

		// The ANDROID_ID's String hash, widened to long, is the high half. The low half is the
		// device id's hash shifted into the upper 32 bits, ORed with the SIM serial's hash. That
		// hash is sign-extended by the OR, so a negative one also sets all 32 upper bits.
		String uuid = new UUID("9774d56d682e549c".hashCode(),
				((long) "356938035643809".hashCode() << 32) | "89860012345".hashCode()).toString();
		assertEquals(uuid, AppActivity.bridge_get_uuid());
		// The same uuid is expected to be handed to Bugly as the user id.
		assertEquals(uuid, CrashReport.getUserId());
		// The sign code is the decimal text of the Signature's hashCode.
		assertEquals("" + signature.hashCode(), AppActivity.bridge_get_signcode());
		assertEquals(1.0f, AppActivity.bridge_get_mnc(), 0f);
		// Launch is expected to register an aliuser as MagicCenter's auth listener.
		assertTrue(MagicCenter.getAuthListener() instanceof aliuser);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The GL surface must be the first view placed in the content frame.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void networkStateFollowsTheActiveNetwork() {
		AppActivity activity = TestHost.launch();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Each call replaces the active network, so the three cases run in a row: Wi-Fi gives
		// "wifi", mobile LTE gives "4g" and none gives "noconnect".
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("wifi", AppActivity.bridge_get_network_state());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
		assertEquals("4g", AppActivity.bridge_get_network_state());
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals("noconnect", AppActivity.bridge_get_network_state());
	}

	@Test
	public void toastsShowTheirText() {
		TestHost.launch();

		AppActivity.bridge_show_toast("金币不足");
		// The toast is posted to the main looper, so it shows only after the looper runs.
		ShadowLooper.idleMainLooper();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		// AliToast.show is expected to reach the same toasts as the Lua bridge.
		AliToast.show("授权成功");
		ShadowLooper.idleMainLooper();
		assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitDialogAsksLuaToExitOnlyWhenConfirmed() {
		TestHost.launch();

		AppActivity.bridge_show_exit();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The expected title keeps its trailing space.
		assertEquals("泡泡神经猫 ", shadowOf(dialog).getTitle().toString());
		assertEquals(R.drawable.s_icon, shadowOf(dialog).getIconId());
		// Negative cancels the exit, so no call reaches Lua.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(Arrays.asList(), TestHost.luaCalls());

		AppActivity.bridge_show_exit();
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// luaCalls returns every call logged so far, so this single entry also proves that the
		// negative click sent nothing.
		assertEquals(Arrays.asList("Raw_do_exit(1)"), TestHost.luaCalls());
	}
}
