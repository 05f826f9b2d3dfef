/*
 * Robolectric tests of the crash screen. The Before method starts a local crash-log receiver,
 * launches the app, reports a native crash and builds CrashHandler from the very intent
 * AppActivity started, so the extras are the app's own. Report is then checked end to end through
 * the form the receiver stored, and Cancel by an empty list.
 */
package com.lansalix.paopao.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lansalix.paopao.AppActivity;
import com.lansalix.paopao.R;
import com.lansalix.paopao.TestHost;

import crashlog.CrashLogServer;

import java.io.File;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

	private CrashLogServer server;
	private CrashHandler screen;

	@Before
	public void crash() throws Exception {
		// The test counts on string log_url pointing at this receiver on port 8765.
		server = CrashLogServer.start(8765, new File("target/crashlogs"));
		AppActivity activity = TestHost.launch();

		AppActivity.nativeCrashed(11);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CrashHandler.class.getName(), intent.getComponent().getClassName());
		screen = Robolectric.buildActivity(CrashHandler.class, intent).setup().get();
	}

	@After
	public void stop() {
		// Frees the port for the next test's receiver.
		server.stop();
	}

	@Test
	public void reportSendsTheLogWithUuidAndPid() throws InterruptedException {
		TextView text = screen.findViewById(R.id.txtView);
		assertEquals(screen.getString(R.string.crashed), text.getText().toString());

		screen.findViewById(R.id.report).performClick();
		assertEquals(screen.getString(R.string.getting_log), text.getText().toString());
		// The report runs on a worker thread that posts finish, so await turns the looper until
		// finish has run.
		TestHost.await(() -> screen.isFinishing());

		assertEquals(1, server.reports().size());
		Map<String, String> report = server.reports().get(0);
		assertEquals(AppActivity.bridge_get_uuid(), report.get("uuid"));
		// The default -1 differs from the 0 that CrashHandler falls back to, so a missing extra
		// fails here.
		String pid = "" + screen.getIntent().getIntExtra("pid", -1);
		assertEquals(pid, report.get("pid"));
		assertTrue(report.get("log").contains("main: pid:" + pid));
	}

	@Test
	public void cancelClosesWithoutSending() {
		screen.findViewById(R.id.cancel).performClick();

		assertTrue(screen.isFinishing());
		// Checked straight after the click: Cancel starts no thread, so no send can arrive later.
		assertTrue(server.reports().isEmpty());
	}
}
