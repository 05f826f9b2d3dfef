/*
 * Robolectric tests of sign-in. Each test signs the player out, launches the app, then drives
 * sign-in through aliuser, a purchase or the auth listener MagicCenter keeps. It then checks
 * toasts, log lines and the Lua answers that TestHost collects. McUser and McBaodianPay keep their
 * state in statics that outlive a test, hence the resets before and after each one.
 */
package ali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.lansalix.paopao.AppActivity;
import com.lansalix.paopao.TestHost;
import com.yunos.mc.MagicCenter;
import com.yunos.mc.pay.McBaodianPay;
import com.yunos.mc.user.McUser;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliUserTest {

	@Before
	public void start() {
		// Before launch, so the app starts signed out whatever an earlier test did.
		McUser.logout();
		TestHost.launch();
	}

	@After
	public void unpaid() {
		McBaodianPay.setPaid(false);
	}

	/**
	 * True when any line logged under tag begins with start.
	 */
	private static boolean logged(String tag, String start) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(start)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void signInWithLoginToastsAndFetchesTheUserInfo() throws InterruptedException {
		aliuser.checkAuthWithLogin();

		// await turns the main looper until the user-info line appears, so work posted from other
		// threads gets to run.
		TestHost.await(() -> logged("aliuser", "userinfo:"));
		assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
		assertTrue(McUser.checkAuthWithoutLogin());
	}

	@Test
	public void signInFromTheProfileOpensTheProfile() {
		aliuser.lanuchProfile();
		ShadowLooper.idleMainLooper();

		assertTrue(logged("McUser", "profile page opened"));
	}

	@Test
	public void baodianPurchaseSignedOutFailsThenBuysAgainAfterTheSignIn() {
		McBaodianPay.setPaid(true);

		// Negative is the baodian choice of the stub's pay-choice dialog. The expected answers
		// show one click giving a fail while signed out, then a success after the sign-in it
		// triggers; setPaid above allows that success.
		AppActivity.bridge_jump_purchase("6", "金币礼包");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		assertEquals(Arrays.asList("Raw_purchase_fail(金币礼包)", "Raw_purchase_succ(金币礼包)"), TestHost.luaCalls());
	}

	@Test
	public void authErrorToastsItsMessage() {
		// Calls the listener directly, as the SDK would. The toast is expected to show the message
		// passed in, not the one AliBaseError keeps for the code.
		MagicCenter.getAuthListener().onError(1003, "用户取消了登录");
		ShadowLooper.idleMainLooper();

		assertEquals("用户取消了登录", ShadowToast.getTextOfLatestToast());
	}
}
