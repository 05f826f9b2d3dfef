/* Stand-in for the Ali TV SDK's signed-in player's info: the player is the one of this device. */
package com.de.aligame.tv.models;

public class BaodianUserInfo {

	private final String userId;

	public BaodianUserInfo(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "BaodianUserInfo{userId=" + userId + "}";
	}
}
