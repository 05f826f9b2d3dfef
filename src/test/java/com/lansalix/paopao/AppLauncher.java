/*
 * Gives Robolectric's Android the facts a real device would have, builds AppActivity through
 * setup, then keeps the main looper turning for a while. That lets background work started at
 * launch post its results. Each run gets a new ANDROID_ID and signing certificate, so the uuid and
 * sign code differ between runs.
 */
package com.lansalix.paopao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.provider.Settings;

import java.security.SecureRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: Robolectric plays the Android host and launches AppActivity through its lifecycle,
 * as the launcher icon does. Not named like a test, so the suite leaves it out; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void launch() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		// Supplies the id and certificate below. Long.toHexString drops leading zeros, so the
		// ANDROID_ID has at most 16 hex digits.
		SecureRandom random = new SecureRandom();
		// What a device gives the app: an ANDROID_ID made at first boot, the signing certificate
		// of the installed package (a fresh debug key here), and the process's own pid.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(random.nextLong()));
		// 256 random bytes stand in for the certificate, so the sign code differs from run to run.
		byte[] certificate = new byte[256];
		random.nextBytes(certificate);
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature(certificate) };
		// Makes Process.myPid answer with the pid of this JVM rather than Robolectric's default.
		ShadowProcess.setPid((int) ProcessHandle.current().pid());

		Robolectric.buildActivity(AppActivity.class).setup();
		// The app runs on: its main looper turns while the SDK's background work finishes.
		for (int i = 0; i < 20; i++) {
			// 20 rounds of 100 ms give about two seconds, after which the method returns and the
			// run ends.
			ShadowLooper.idleMainLooper();
			Thread.sleep(100);
		}
	}
}
