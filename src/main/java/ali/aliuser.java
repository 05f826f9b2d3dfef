/*
 * Wraps McUser authorization and user-info calls and receives authorization results as
 * McUser.IAuthListener. A successful authorization toasts and posts MSG_ON_AUTH_RETURN to
 * AppActivity.m_handler, carrying the from value both in arg1 and in the message bundle; errors
 * are only logged and toasted.
 */
package ali;

import android.os.Message;

import com.de.aligame.tv.models.BaodianUserInfo;
import com.lansalix.paopao.AppActivity;
import com.yunos.mc.user.AuthManager;
import com.yunos.mc.user.McUser;
import com.yunos.mc.utils.AliBaseError;
import com.yunos.mc.utils.McLog;

import define.AliConstants;
import define.AliToast;

public class aliuser implements McUser.IAuthListener {
	
	static String TAG = aliuser.class.getSimpleName();
	
	public static void checkAuthWithoutLogin()
	{
		boolean isAuth = McUser.checkAuthWithoutLogin();
		McLog.d(TAG, "isAuth:" +isAuth);
	}
	
	public static void checkAuthWithLogin()
	{
		// Runs on a new thread so the isAuth check and loginAuth do not block the caller;
		// authroize calls loginAuth on the caller's thread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				boolean isAuth = McUser.isAuth();
		        McLog.d(TAG, "isAuth:" +isAuth);
		        McUser.loginAuth(0);
			}
		}).start();
	}
	
	public static void authroize()
	{
		McUser.loginAuth(0);
	}
	
	public static void getUserInfo()
	{
		McUser.getUserInfo(new AuthManager.IGetUserinfoListener() {
			
			@Override
			public void onSuccess(BaodianUserInfo userinfo) {
				McLog.d(TAG, "userinfo:" + userinfo);
			}
			
			@Override
			public void onError(int errCode) {
				McLog.d(TAG, "get userinfo error:" + errCode + " " + AliBaseError.getErrMsg(errCode));
			}
		});
	}
	
	public static void lanuchProfile()
	{
		// The profile opens only when already authorized; otherwise checkAuthWithLogin handles the
		// unauthorized case.
		if(McUser.checkAuthWithLogin(AliConstants.FROM_PROFILE)) {
			McUser.launchProfile();
		}
	}
	
	@Override
	public void onAuthSucess(int from) {
		McLog.d(TAG, "onAuthSucess. from=" + from);
		AliToast.show("授权成功");
		// Handing the result to the activity's handler moves it to the handler's thread.
		Message msg = AppActivity.m_handler.obtainMessage();
	    msg.what = AppActivity.MSG_ON_AUTH_RETURN;
	    msg.arg1 = from;
	    msg.getData().putInt("from", from);
	    msg.sendToTarget();   
	}

	@Override
	public void onError(int errCode, String errMsg) {
		McLog.d(TAG, "onAuthError:" + errCode + " errMsg:" + errMsg);
		AliToast.show(errMsg);
	}
	

}
