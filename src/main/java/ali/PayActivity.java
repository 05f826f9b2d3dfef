/*
 * Runs an in-app purchase and reports its result to the Lua side through AppActivity.LuaFunction
 * as "Raw_purchase_succ" or "Raw_purchase_fail". startPay stores the title and amount in static
 * fields and lets McBaodianPay offer a choice; the QR-code or Baodian branch calls buy, which
 * requests a consume token, and the token's success callback passes it to consumeBaodian to finish
 * payment. All state is static and shared, so startPay (or an earlier purchase) must set
 * lastPayTitle before payByQrCode, payByBaodian, reBuy or cancel run, because they read it rather
 * than taking a title.
 */
package ali;

import com.de.aligame.tv.models.TokenBean;
import com.lansalix.paopao.AppActivity;
import com.yunos.mc.MagicCenter;
import com.yunos.mc.pay.GetTokenParams;
import com.yunos.mc.pay.McBaodianPay;
import com.yunos.mc.user.McUser;
import com.yunos.mc.utils.AliBaseError;
import com.yunos.mc.utils.McLog;

import define.AliConstants;
import define.AliToast;

import java.util.HashMap;

public class PayActivity {

	static String TAG = PayActivity.class.getSimpleName();
	/**
	 * Holds the last token accepted by the token success callback.
	 */
	static TokenBean mTokenBean = null;
	/**
	 * True from the moment a token is requested until its callback runs or cancel is called.
	 */
	static boolean isGettingConsumeToken = false;
	/**
	 * Serializes buy calls; the asynchronous callbacks never take this lock.
	 */
	static Object lockObj = new Object();
	/**
	 * Every success or failure report uses this field, not the title captured by the callback, so
	 * a newer purchase changes what older callbacks report.
	 */
	static String lastPayTitle = null;
	static int lastPayAmount = 0;
	/**
	 * Per title, true while a purchase may still consume its token; cancel and the first token
	 * success set it false, so a token that arrives after a cancel is dropped. Example: buy("gem")
	 * puts true, cancel puts false, then onSuccess reads false and skips consumeBaodian.
	 */
	static HashMap<String, Boolean> buyOpStatus = new HashMap<String, Boolean>();
	/**
	 * Set true when a buy starts and false once its token arrives.
	 */
	static HashMap<String, Boolean> buyConStatus = new HashMap<String, Boolean>();
	
	/**
	 * Repeats the last purchase on the Baodian path without the login check that payByBaodian
	 * makes; does nothing until a purchase has been started.
	 */
	public static void reBuy()
	{
        if (lastPayTitle != null)
        {
        	buy(lastPayTitle, lastPayAmount, PayType.TYPE_BAODIAN);
        }
	}
	
    public static void startPay(String title, int amount) {
    	// Stored before the chooser opens because the listener callbacks read these fields instead
    	// of the parameters.
    	lastPayTitle = title;
    	lastPayAmount = amount;
		McBaodianPay mcBaodianPay = McBaodianPay.init();
		mcBaodianPay.startPay(new McBaodianPay.OnStartPayListener() {
			@Override
			public void onQrCodePay() {
				payByQrCode();
			}
			@Override
			public void onBaodianPay() {
				payByBaodian();
			}
		});
	}
    
    public static void payByQrCode()
    {
    	buy(lastPayTitle, lastPayAmount, PayType.TYPE_QR_CODE);
    }
    public static void payByBaodian()
    {
    	// Without authorization the purchase is reported failed at once and no token is requested.
    	if(!McUser.checkAuthWithLogin(AliConstants.FROM_PAY)) {
    		AppActivity.LuaFunction("Raw_purchase_fail", lastPayTitle);
    	} else {
	    	buy(lastPayTitle, lastPayAmount, PayType.TYPE_BAODIAN);
    	}
    }
    public static enum PayType {
    	TYPE_QR_CODE, TYPE_BAODIAN
    }
	public static void buy(final String title, final int amount, final PayType payType) {
		synchronized(lockObj) {
			//check if the network is available
			if (AppActivity.bridge_get_network_state() == "noconnect")
			{
				AliToast.show("您当前没有网络");
				cancel();
				return;
			}
			
			// Must be set before the token request, or the success callback would skip the consume
			// step.
			buyOpStatus.put(title, true);
			buyConStatus.put(title, true);
			getConsumeTokenAndConsume(title, amount, payType);
		}
	}
	public static void getConsumeTokenAndConsume(final String title, final int amount, final PayType paytype) {
		McBaodianPay mcBaodianPay = McBaodianPay.init();
		
		GetTokenParams getTokenParams = new GetTokenParams();
		getTokenParams.setAmount(amount);
		getTokenParams.setOption(0);
		// The order id is the current time in milliseconds written as a decimal string.
		getTokenParams.setOrderId(System.currentTimeMillis() + "");
		getTokenParams.setTitle(title);
		getTokenParams.setNotifyUrl("http://localhost/coin/mockGateWay.htm");
		// Both this check and the network check end through cancel, which reports failure to Lua.
		if (! MagicCenter.isSupportAuthorize(AppActivity.getContext())) {
			McLog.d(TAG, "Sorry, this SDK doesn't support this system. You must install the latest account version.");
			AliToast.show("请升级至最新系统");
			cancel();
			return;
		}
		
		McLog.d(TAG, "This SDK support this system.");
		
		if (AppActivity.bridge_get_network_state() == "noconnect")
		{
			AliToast.show("您当前没有网络");
			cancel();
			return;
		}
		
		isGettingConsumeToken = true;
		mcBaodianPay.getCousumeToken(getTokenParams, new McBaodianPay.IGetConsumeTokenListener() {
			
			@Override
			public void onSuccess(TokenBean tokenBean) {
				McLog.d(TAG, "onSucess. ConsumeToken:" + tokenBean);
				buyConStatus.put(title, false);
				// Only the first success for a still-active purchase proceeds; clearing the flag
				// first keeps a repeated callback from consuming twice.
				if (buyOpStatus.get(title)) {
					buyOpStatus.put(title, false);
					mTokenBean = tokenBean;
					consumeBaodian(tokenBean, title, paytype);
					isGettingConsumeToken = false;
				}
			}
			@Override
			public void onError(int errCode, String errMsg) {
				McLog.d(TAG, "onError. errCode:" + errCode + " errMsg:" + errMsg);
				AliToast.show(AliBaseError.getErrMsg(errCode));
				isGettingConsumeToken = false;
				// Reports lastPayTitle, which may differ from this request's title if another
				// purchase started meanwhile.
				AppActivity.LuaFunction("Raw_purchase_fail", lastPayTitle);
			}
		});
	}
	
    public static void consumeBaodian(final TokenBean tokenBean, final String title, final PayType payType) {

		McBaodianPay mcBaodianPay = McBaodianPay.init();
		
		// The QR branch shows a code for the token; the other branch consumes the token directly
		// from the user's Baodian balance.
		if(PayType.TYPE_QR_CODE.equals(payType))
		{
			mcBaodianPay.startQRPay(tokenBean.getToken(), new McBaodianPay.IConsumeListener() {
				
				@Override
				public void onSuccess() {
                    AliToast.show("二维码扫码支付成功");
					AppActivity.LuaFunction("Raw_purchase_succ", lastPayTitle);
				}
				
				@Override
				public void onError(int errCode, String errMsg) {
                    AliToast.show("二维码扫码支付失败");
					AppActivity.LuaFunction("Raw_purchase_fail", lastPayTitle);
				}

				@Override
				public void onBaodianPay() {
					AliToast.show("用户使用宝点支付，请唤起登陆授权页面后支付");
					// Switching to Baodian goes through payByBaodian, which requests a new token
					// instead of reusing this one.
					payByBaodian();
				}
			});
		}
		else
		{
			mcBaodianPay.consumeBaodian(tokenBean, title, new McBaodianPay.IConsumeListener() {
				
				@Override
				public void onSuccess() {
					AppActivity.LuaFunction("Raw_purchase_succ", lastPayTitle);
					McLog.d(TAG, "consume " + title + " success!");
				}
				
				@Override
				public void onError(int errCode, String errMsg) {
					AppActivity.LuaFunction("Raw_purchase_fail", lastPayTitle);
					McLog.d(TAG, "consume " + title + " error : "+ errMsg +" errCode:" + errCode);
				}

				@Override
				public void onBaodianPay() {
					// On the direct-consume path this callback counts as a failed purchase.
					AppActivity.LuaFunction("Raw_purchase_fail", lastPayTitle);
				}
			});
		}
    }
    

	public static void cancel() {
		// Marking the last title inactive makes a token that arrives later be ignored.
		buyOpStatus.put(lastPayTitle, false);
		isGettingConsumeToken = false;
		AppActivity.LuaFunction("Raw_purchase_fail", lastPayTitle);
	}

}
