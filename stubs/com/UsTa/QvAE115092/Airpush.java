/*
 * Only logs each call, showing no ads.
 */
package com.UsTa.QvAE115092;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Airpush SDK (no registry serves it): each call logs what was asked. */
public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
		Log.i("Airpush", "startPushNotification " + test);
	}

	public void startIconAd() {
		Log.i("Airpush", "startIconAd");
	}

	public void startSmartWallAd() {
		Log.i("Airpush", "startSmartWallAd");
	}
}
