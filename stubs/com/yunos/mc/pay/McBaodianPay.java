/*
 * Stand-in for the Ali TV SDK's billing service (not rebuilt here). startPay stands for the
 * SDK's pay-choice page: a plain dialog with the two choices. The consume token is made from the
 * order. Every payment answers unpaid; only a test's own call to setPaid makes it paid.
 */
package com.yunos.mc.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.de.aligame.tv.models.TokenBean;
import com.yunos.mc.MagicCenter;
import com.yunos.mc.utils.AliBaseError;

public class McBaodianPay {

	public interface OnStartPayListener {
		void onQrCodePay();

		void onBaodianPay();
	}

	public interface IGetConsumeTokenListener {
		void onSuccess(TokenBean tokenBean);

		void onError(int errCode, String errMsg);
	}

	public interface IConsumeListener {
		void onSuccess();

		void onError(int errCode, String errMsg);

		void onBaodianPay();
	}

	private static final McBaodianPay INSTANCE = new McBaodianPay();
	private static boolean sPaid;

	public static McBaodianPay init() {
		return INSTANCE;
	}

	/** Only a test calls this: the player pays what is asked from then on. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public void startPay(final OnStartPayListener listener) {
		new AlertDialog.Builder(MagicCenter.getContext()).setTitle("请选择支付方式")
				.setPositiveButton("二维码支付", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onQrCodePay();
					}
				}).setNegativeButton("宝点支付", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onBaodianPay();
					}
				}).show();
	}

	public void getCousumeToken(GetTokenParams params, IGetConsumeTokenListener listener) {
		if (params.getAmount() <= 0 || TextUtils.isEmpty(params.getTitle())) {
			listener.onError(AliBaseError.PARAMS_ERROR, AliBaseError.getErrMsg(AliBaseError.PARAMS_ERROR));
			return;
		}
		listener.onSuccess(new TokenBean(params.getOrderId() + "-" + params.getAmount() + "-"
				+ Integer.toHexString(params.getTitle().hashCode())));
	}

	public void startQRPay(String token, IConsumeListener listener) {
		settle(listener);
	}

	public void consumeBaodian(TokenBean tokenBean, String title, IConsumeListener listener) {
		settle(listener);
	}

	private static void settle(IConsumeListener listener) {
		if (sPaid) {
			listener.onSuccess();
		} else {
			listener.onError(AliBaseError.NOT_PAID, AliBaseError.getErrMsg(AliBaseError.NOT_PAID));
		}
	}
}
