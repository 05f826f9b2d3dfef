/*
 * Queues text on AppActivity's shared handler as an MSG_SHOW_TOAST message, so the display happens
 * wherever that handler runs.
 */
package define;

import android.os.Message;

import com.lansalix.paopao.AppActivity;

public class AliToast {
	
	public static void show(String msgStr) {
		Message msg = AppActivity.m_handler.obtainMessage(AppActivity.MSG_SHOW_TOAST);
		msg.obj = msgStr;
		msg.sendToTarget();
	}
	
}
