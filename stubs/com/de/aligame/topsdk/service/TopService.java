/*
 * Stand-in for the Ali TV SDK's server access: only which server environment is in use, which
 * follows the debug flag that MagicCenter.init receives.
 */
package com.de.aligame.topsdk.service;

public class TopService {

	private static final TopService INSTANCE = new TopService();
	private boolean debugMode;

	public static TopService getInstance() {
		return INSTANCE;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public String getEnvironmentId() {
		return debugMode ? "daily" : "online";
	}
}
