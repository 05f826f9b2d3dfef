/*
 * Runs a Cocos2d-x game activity and the static bridge methods around it. On creation it keeps
 * itself in s_instance, derives a device UUID and a hash of the signing certificate, starts crash
 * reporting, builds a main-thread Handler for toast and sign-in messages, and initialises
 * MagicCenter with aliuser as its auth listener. The static bridge_ methods read that shared
 * static state or post work to the UI thread, and Lua is reached through runOnGLThread. All of
 * them depend on s_instance, so they can only work after onCreate has run.
 */
package com.lansalix.paopao;

import ali.PayActivity;
import ali.aliuser;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.lansalix.paopao.service.CrashHandler;
import com.tencent.bugly.crashreport.CrashReport;
import com.yunos.mc.MagicCenter;
import com.yunos.mc.utils.AliBaseError;
import com.yunos.mc.utils.McLog;

import define.AliConstants;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity {

	private static final String TAG = "Pay";

	/**
	 * Assigned in onCreate. Until then every static method that dereferences it throws
	 * NullPointerException.
	 */
	static Cocos2dxActivity s_instance;
	/**
	 * Holds the hash of the first signing certificate, and stays 0 if the package lookup in
	 * onCreate throws.
	 */
	private static int signcode;
	private static boolean isMusic = true;
	public static final int MSG_SHOW_TOAST = 1;
	public static final int MSG_ON_AUTH_RETURN = 2;

	/**
	 * Starts at -1 and onCreate sets it to 1. The shown code never sets it to 0, which is the
	 * value bridge_exit checks.
	 */
	private static int mnc = -1;
	/**
	 * Replaced in onCreate by get_uuid. The same value becomes the crash-report user id and the
	 * extra passed to CrashHandler.
	 */
	private static String uuid = "test";

	/**
	 * The Handler is built in onCreate with no explicit Looper, so messages posted to it are
	 * handled on the main thread.
	 */
	public static Handler m_handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set before anything else, because the signature lookup and the toast in the handler
		// below both go through s_instance.
		s_instance = this;

		mnc = 1;

		uuid = get_uuid();

		try {
			// Only signatures[0] is hashed. Any exception, for example an empty signatures array,
			// is printed and leaves signcode at 0.
			PackageInfo packageInfo = s_instance.getPackageManager().getPackageInfo(s_instance.getPackageName(), PackageManager.GET_SIGNATURES);
			android.content.pm.Signature sign = packageInfo.signatures[0];
			signcode = sign.hashCode();
			Log.i("test", "hashCode : " + sign.hashCode());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs after uuid is computed, so the user id passed on the next line is the derived
		// device id and not "test".
		CrashReport.initCrashReport(s_instance, "YOUR_BUGLY_APP_ID", true);
		CrashReport.setUserId(uuid);

		m_handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// getData creates an empty Bundle when none was set, so "from" reads as 0 for a
				// message without data, such as a toast.
				Bundle data = msg.getData();
				// aliuser.onAuthSucess puts where the sign-in came from under "from".
				int from = data.getInt("from");
				System.out.println("handler recieved code:" + from);
				switch (msg.what) {
				case MSG_SHOW_TOAST:
					String errorStr = (String) msg.obj;
					McLog.d(TAG, "handle message. obj=" + msg.obj);
					// The duration is passed as the raw int 2 rather than a Toast constant.
					Toast.makeText(s_instance, errorStr, 2).show();
					break;
				case MSG_ON_AUTH_RETURN:
					int res = msg.arg1;
					// Runs on every auth return, before the follow-up chosen below.
					aliuser.getUserInfo();
					// User info is fetched on every auth return, but "from" picks a follow-up only
					// when arg1 is not FROM_MULTIVOICE.
					if (res != AliConstants.FROM_MULTIVOICE) {
						if (from == AliConstants.FROM_PROFILE) {
							aliuser.lanuchProfile();
						} else if (from == AliConstants.FROM_LOTTERY) {

						} else if (from == AliConstants.FROM_REPORT_SCORE) {

						} else if (from == AliConstants.FROM_PAY) {
							PayActivity.reBuy();
						}

					}

					break;

				}
			}
		};
		// The result is only logged; initTvGameSDK runs whether or not authorization is supported.
		if (MagicCenter.isSupportAuthorize(this)) {
			McLog.d(TAG, "This SDK support this system.");
		} else {
			McLog.d(TAG, "Sorry, this SDK doesn't support this system. You must install the latest account version.");
		}
		initTvGameSDK();
	}

	private void initTvGameSDK() {
		MagicCenter.logSwitch(true);
		final String appkey = "YOUR_APP_KEY";
		final String appSecret = "YOUR_APP_SECRET";
		final boolean isDebugMode = false;
		// Init success or failure is only logged. The auth listener on the next statement is
		// registered right away, without waiting for onInitFinish.
		MagicCenter.init(s_instance, appkey, appSecret, isDebugMode, new MagicCenter.IInitListener() {
			@Override
			public void onInitFinish() {
				McLog.d(TAG, "init MagicCenter ok!!!");
			}

			@Override
			public void onInitError(int errCode) {
				McLog.d(TAG, "Init MagicCenter error. code:" + errCode + " msg:" + AliBaseError.getErrMsg(errCode));
			}
		});
		MagicCenter.setAuthListener(new aliuser());
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

		// Requests red 5, green 6, blue 5, alpha 0, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public String get_uuid() {
		final TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;
		// Concatenating with "" turns a null id into the text "null", so the hashCode calls below
		// cannot hit null.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

		// The most significant bits are the sign-extended androidId hash. The least significant
		// bits are the device hash shifted left 32, ORed with the serial hash, which is
		// sign-extended to long before the OR. If the serial hash is -1, the low half becomes all
		// ones whatever the device hash is.
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		return deviceUuid.toString();
	}

	public static String bridge_get_uuid() {
		return uuid;
	}

	/**
	 * The int mnc is returned widened to float.
	 */
	public static float bridge_get_mnc() {
		return mnc;
	}

	public static String bridge_get_signcode() {
		return "" + signcode;
	}

	public static void bridge_more_game() {

		s_instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});

	}

	/**
	 * Returns "wifi", "2g", "3g", "4g", "unknown" or "noconnect". A SecurityException instead
	 * leaves the initial "unkown", while any other exception gives "noconnect".
	 */
	public static String bridge_get_network_state() {
		ConnectivityManager connMgr = (ConnectivityManager) s_instance.getSystemService(Context.CONNECTIVITY_SERVICE);
		String netType = "unkown";

		try {
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

			if (networkInfo != null && networkInfo.isAvailable()) {
				// if network is connected now
				if (networkInfo.isConnected() && networkInfo.isConnectedOrConnecting()) {
					int nType = networkInfo.getType();

					if (nType == ConnectivityManager.TYPE_MOBILE) {
						Log.v("NetworkManager", "extra info: " + networkInfo.getExtraInfo());
						netType = get_network_class(networkInfo.getSubtype());

					} else if (nType == ConnectivityManager.TYPE_WIFI) {
						netType = "wifi";
					} else {
						netType = "unknown";
					}

				} else {
					netType = "noconnect";
				}
			} else {
				// no network connection
				netType = "noconnect";
			}
		}

		catch (SecurityException e) {
			// DO Nothing. Using default netType
		} catch (Exception e) {
			e.printStackTrace();
			netType = "noconnect";
		}

		return netType;
	}

	public static Context get_context() {
		return s_instance;
	}

	/**
	 * Groups the TelephonyManager subtype constants into generation labels. Subtypes not listed,
	 * including newer ones, fall to "unknown".
	 */
	private static String get_network_class(int networkType) {
		String netType;
		switch (networkType) {
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_IDEN:

			netType = "2g";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
			netType = "3g";
			break;
		case TelephonyManager.NETWORK_TYPE_LTE:
			netType = "4g";
			break;
		case TelephonyManager.NETWORK_TYPE_UNKNOWN:
		default:
			netType = "unknown";
		}
		return netType;
	}

	public static void bridge_jump_purchase(String money, String desc) {
		// money must be an integer string. A value such as "6.00" makes parseInt throw
		// NumberFormatException before startPay is called.
		PayActivity.startPay(desc, Integer.parseInt(money));
	}

	@Override
	public void onResume() {
		super.onResume();

		Log.v("test", "" + SystemClock.elapsedRealtime());
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Starts CrashHandler with this process's pid and the device uuid as extras.
	 */
	public static void nativeCrashed(int signal) {
		int pid = android.os.Process.myPid();
		Log.d("main", "pid:" + pid);
		Intent intent = new Intent(s_instance, CrashHandler.class);
		intent.putExtra("pid", pid);
		intent.putExtra("uuid", uuid);
		s_instance.startActivity(intent);
	}

	public static void bridge_pause(float second) {
		s_instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	/**
	 * System.exit(0) runs in every case, after exitGame when mnc is 0.
	 */
	public static void bridge_exit() {
		if (mnc == 0) {
			exitGame();
		}

		System.exit(0);
	}

	public static float bridge_elapsed_time() {
		// The long millisecond count is widened to float, which holds integers exactly only up to
		// 2^24 ms, about 4.7 hours of uptime. Larger values come back rounded.
		return SystemClock.elapsedRealtime();
	}

	/**
	 * The dialog is built on the UI thread. Choosing confirm hops to the GL thread to call the Lua
	 * global Raw_do_exit with "1", and cancel only closes the dialog.
	 */
	public static void bridge_show_exit() {
		s_instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog alertDialog = new AlertDialog.Builder(s_instance).setTitle("泡泡神经猫 ") // 标题
						.setMessage("  你真的要退出么？") // 内容
						.setIcon(R.drawable.s_icon) // 设置图标
						.setPositiveButton("确定", new DialogInterface.OnClickListener() { // 添加确定按钮
							@Override
							public void onClick(DialogInterface dialog, int which) { // 确定按钮的响应事件
								s_instance.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("Raw_do_exit", "1");
									}
								});
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() { // 添加取消按钮
							@Override
							public void onClick(DialogInterface dialog, int which) { // 响应事件

							}
						}).create();// 创建
				alertDialog.show();// 显示
			}
		});
	}

	public static boolean bridge_is_music() {
		return isMusic;

	}

	public static void LuaFunction(final String name, final String value) {
		Log.v("JLUA", "call lua function :" + name);

		// The Lua call is posted to the GL thread; name and value are final so the Runnable can
		// capture them.
		s_instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(name, value);
			}
		});
	}

	public static void bridge_show_toast(final String val) {
		s_instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(s_instance, val, Toast.LENGTH_SHORT).show();
			}
		});
	}

	private static void exitGame() {
	}

	private ProgressDialog mProgressDialog;

	/**
	 * The dialog is created once and reused afterwards. The isShowing check keeps a second call
	 * from showing it again.
	 */
	private void showProgressDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(s_instance);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}

		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		// Does nothing if the dialog was never created or is already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

}
