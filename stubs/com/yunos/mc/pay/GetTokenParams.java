/* Stand-in for the Ali TV SDK's order for a consume token. */
package com.yunos.mc.pay;

public class GetTokenParams {

	private int amount;
	private int option;
	private String orderId;
	private String title;
	private String notifyUrl;

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public void setOption(int option) {
		this.option = option;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}
}
