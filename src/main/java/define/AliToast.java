package define;

import android.os.Message;

import com.lansalix.paopao.AppActivity;

public class AliToast {
	
	/**
	 * Queued through m_handler, so the toast appears on that handler's thread.
	 */
	public static void show(String msgStr) {
		// message code 1 makes the activity's handler show the toast
		Message msg = AppActivity.m_handler.obtainMessage(1);
		msg.obj = msgStr;
		msg.sendToTarget();
	}
	
}
