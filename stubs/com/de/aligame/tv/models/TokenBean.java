/* Stand-in for the Ali TV SDK's consume token, issued for one order. */
package com.de.aligame.tv.models;

public class TokenBean {

	private final String token;

	public TokenBean(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	@Override
	public String toString() {
		return "TokenBean{token=" + token + "}";
	}
}
