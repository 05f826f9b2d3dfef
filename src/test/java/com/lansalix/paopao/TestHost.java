/*
 * Helpers shared by the Robolectric tests: launch builds AppActivity, luaCalls reads the Lua calls
 * back from the log, and await waits for work done elsewhere. luaCalls and await turn the main
 * looper, so anything posted to it runs before a result is read.
 */
package com.lansalix.paopao;

import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** For the tests: the app as Robolectric starts it, and the Lua calls it made. */
public final class TestHost {

	public static AppActivity launch() {
		// setup takes the activity through create, start and resume, so the onCreate work is done
		// when this returns.
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/** The Lua calls so far, as "name(value)", after the main looper ran what was posted. */
	public static List<String> luaCalls() {
		ShadowLooper.idleMainLooper();
		List<String> calls = new ArrayList<String>();
		// Each line logged under the bridge's tag counts as one call; ShadowLog keeps them for the
		// whole test unless reset.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
			calls.add(item.msg);
		}
		return calls;
	}

	/** Turns the main looper until the condition holds, for work done on other threads. */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		// 200 rounds with 25 ms sleeps, about five seconds, before the test fails.
		for (int i = 0; i < 200; i++) {
			ShadowLooper.idleMainLooper();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(25);
		}
		fail("timed out");
	}
}
