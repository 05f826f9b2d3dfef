/*
 * Runs the crash screen. onCreate reads the pid and uuid extras and wires the Report and Cancel
 * buttons. Report swaps the text, then a worker thread dumps that pid's logcat lines, POSTs them
 * as a url-encoded form and hands finish back to the UI thread, so the screen closes after the
 * request whether or not it succeeded. Cancel finishes at once and sends nothing. The fields are
 * written once in onCreate and only read afterwards, from the worker thread too.
 */
package com.lansalix.paopao.service;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lansalix.paopao.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Shown after the engine's native side crashed (AppActivity.nativeCrashed): Report sends the
 * crashed process's log with the device UUID to the address in string log_url; Cancel closes.
 */
public class CrashHandler extends Activity {

	private static final String TAG = "CrashHandler";

	private TextView txtView;
	private int pid;
	private String uuid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crashhandler);

		// A missing pid extra leaves 0, which goes to logcat and into the form as is; a missing
		// uuid leaves null.
		pid = getIntent().getIntExtra("pid", 0);
		uuid = getIntent().getStringExtra("uuid");

		txtView = findViewById(R.id.txtView);
		txtView.setText(R.string.crashed);
		findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				report();
			}
		});
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void report() {
		txtView.setText(R.string.getting_log);
		// Read on the UI thread before the worker starts, and final so the anonymous Runnable can
		// capture it.
		final String url = getString(R.string.log_url);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Only IOException is caught here; it is logged, and finish is still posted below.
				try {
					send(url, readLog());
				} catch (IOException e) {
					Log.e(TAG, "crash report not sent", e);
				}
				// finish is posted back to the UI thread and runs only after send has returned or
				// failed, so the screen stays open while the request is in flight.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						finish();
					}
				});
			}
		}).start();
	}

	/** The crashed process's lines of the device log, as logcat dumps them. */
	private String readLog() throws IOException {
		// With -d, logcat dumps what is buffered and exits, so the read loop below reaches end of
		// stream; --pid keeps only the crashed process's lines.
		Process logcat = Runtime.getRuntime().exec(new String[] { "logcat", "-d", "-v", "threadtime", "--pid=" + pid });
		InputStream in = logcat.getInputStream();
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			log.write(buffer, 0, len);
		}
		in.close();
		// Decoding once, after all reads, keeps a UTF-8 character that straddles two 4096-byte
		// reads intact.
		return log.toString("UTF-8");
	}

	private void send(String url, String log) throws IOException {
		// "" + uuid turns a null uuid into the text null. For example, uuid null, pid 1234 and log
		// "a b&c" give uuid=null&pid=1234&log=a+b%26c.
		byte[] body = ("uuid=" + URLEncoder.encode("" + uuid, "UTF-8") + "&pid=" + pid + "&log="
				+ URLEncoder.encode(log, "UTF-8")).getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			// getResponseCode sends the request and waits for the status; any status, even an
			// error one, is only logged.
			Log.i(TAG, "crash report sent: HTTP " + conn.getResponseCode());
		} finally {
			// In finally, so the connection is released even when connecting or writing throws.
			conn.disconnect();
		}
	}
}
