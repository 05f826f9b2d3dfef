/* Stand-in for the Ali TV SDK's auth manager: only the user-info listener that McUser answers. */
package com.yunos.mc.user;

import com.de.aligame.tv.models.BaodianUserInfo;

public class AuthManager {

	public interface IGetUserinfoListener {
		void onSuccess(BaodianUserInfo userinfo);

		void onError(int errCode);
	}
}
