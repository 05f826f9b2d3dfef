/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): it shows the
 * view that onCreateView() gives, and runs "GL thread" tasks in order on the main looper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class Cocos2dxActivity extends Activity {

	private static Context sContext;
	private final Handler glThread = new Handler(Looper.getMainLooper());

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	public void runOnGLThread(Runnable task) {
		// Main-thread post in this stub; Cocos2d-x queues it on the GL render thread.
		glThread.post(task);
	}
}
