/*
 * Robolectric tests of the purchase path, from Lua's bridge_jump_purchase through the stub
 * pay-choice dialog to the answer sent back to Lua. buyByQrCode clicks the QR code choice and
 * returns the single Lua call. Each failure case sets up one cause, checks its toast and undoes
 * it, so later cases reach the next check. The After method resets the stubs' static flags for the
 * next test.
 */
package ali;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lansalix.paopao.AppActivity;
import com.lansalix.paopao.TestHost;
import com.yunos.mc.MagicCenter;
import com.yunos.mc.pay.McBaodianPay;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

	private AppActivity activity;

	@Before
	public void start() {
		activity = TestHost.launch();
	}

	@After
	public void unpaid() {
		McBaodianPay.setPaid(false);
		MagicCenter.setSupportAuthorize(true);
	}

	/** Lua's purchase call, then the QR code choice on the pay-choice page; gives Lua's answer. */
	private static String buyByQrCode(String money, String desc) {
		// Clears earlier log lines, which are also the Lua calls that TestHost.luaCalls reads, so
		// only this purchase's answer is counted.
		ShadowLog.reset();
		AppActivity.bridge_jump_purchase(money, desc);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		List<String> calls = TestHost.luaCalls();
		// A purchase must answer Lua exactly once.
		assertEquals(1, calls.size());
		return calls.get(0);
	}

	@Test
	public void paidQrCodePurchaseAnswersLuaSuccess() {
		McBaodianPay.setPaid(true);

		assertEquals("Raw_purchase_succ(金币礼包)", buyByQrCode("6", "金币礼包"));
		assertEquals("二维码扫码支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedPurchasesToastWhyAndAnswerLuaFail() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so the network can be restored for the cases below.
		NetworkInfo network = cm.getActiveNetworkInfo();
		// No active network plays a device that is offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals("Raw_purchase_fail(金币礼包)", buyByQrCode("6", "金币礼包"));
		assertEquals("您当前没有网络", ShadowToast.getTextOfLatestToast());
		shadowOf(cm).setActiveNetworkInfo(network);

		// Plays a system that the SDK does not support.
		MagicCenter.setSupportAuthorize(false);
		assertEquals("Raw_purchase_fail(金币礼包)", buyByQrCode("6", "金币礼包"));
		assertEquals("请升级至最新系统", ShadowToast.getTextOfLatestToast());
		MagicCenter.setSupportAuthorize(true);

		// Network and support are back, but setPaid was not called, so the stub settles the QR
		// payment as NOT_PAID.
		assertEquals("Raw_purchase_fail(金币礼包)", buyByQrCode("6", "金币礼包"));
		assertEquals("二维码扫码支付失败", ShadowToast.getTextOfLatestToast());

		// The expected toast is the PARAMS_ERROR message, which the stub's getCousumeToken gives
		// for an amount of 0 or below.
		assertEquals("Raw_purchase_fail(金币礼包)", buyByQrCode("0", "金币礼包"));
		assertEquals("订单参数错误", ShadowToast.getTextOfLatestToast());
	}

	@Test(expected = NumberFormatException.class)
	public void moneyThatIsNotAnIntegerThrowsToLua() {
		// "6.5" is not an integer; the exception is expected to reach the caller instead of a fail
		// answer to Lua.
		AppActivity.bridge_jump_purchase("6.5", "金币礼包");
	}
}
