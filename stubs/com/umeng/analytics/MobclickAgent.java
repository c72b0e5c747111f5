package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK (no registry serves it): a session tracker that keeps a
 * session for each resumed context and logs its length when that context pauses.
 */
public class MobclickAgent {
	private static final Map<Context, Long> started = new HashMap<Context, Long>();

	/**
	 * Times sessions only in memory, whereas Umeng's SDK records sessions and reports them to its
	 * servers.
	 */
	public static void onResume(Context context) {
		started.put(context, SystemClock.elapsedRealtime());
		Log.i("MobclickAgent", "session start " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Long start = started.remove(context);
		if (start != null) {
			long length = SystemClock.elapsedRealtime() - start;
			Log.i("MobclickAgent", "session end " + context.getClass().getName() + " after " + length + " ms");
		}
	}
}
