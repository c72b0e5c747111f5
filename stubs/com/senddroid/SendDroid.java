package com.senddroid;

import android.content.Context;
import android.util.Log;

/** Stand-in for the SendDroid SDK (no registry serves it): each call logs what was asked. */
public class SendDroid {
	private final String appId;

	public SendDroid(Context context, String appId, String packageName, boolean testMode) {
		this.appId = appId;
		Log.i("SendDroid", "start " + appId + " " + packageName + " " + testMode);
	}

	public void setEnabled(boolean enabled) {
		Log.i("SendDroid", "setEnabled " + appId + " " + enabled);
	}
}
