/* Stand-in for the Ali TV SDK's error codes: those that the stand-ins send, each with its message. */
package com.yunos.mc.utils;

public class AliBaseError {

	public static final int PARAMS_ERROR = 1001;
	public static final int NOT_PAID = 1002;
	public static final int NOT_AUTH = 1003;
	public static final int NO_DEVICE_ID = 1004;

	public static String getErrMsg(int errCode) {
		switch (errCode) {
		case PARAMS_ERROR:
			return "订单参数错误";
		case NOT_PAID:
			return "支付未完成";
		case NOT_AUTH:
			return "用户未授权";
		case NO_DEVICE_ID:
			return "无法获取设备ID";
		default:
			return "未知错误:" + errCode;
		}
	}
}
