package com.senddroid;

import android.content.Context;
import android.util.Log;

/** Stand-in for the SendDroid SDK's alert ad (no registry serves it): it logs what was asked. */
public class AlertAd {
	private final String appId;

	public AlertAd(Context context, String appId) {
		this.appId = appId;
	}

	/**
	 * Logs instead of showing an alert ad.
	 */
	public void showAlertAd() {
		Log.i("SendDroid", "showAlertAd " + appId);
	}
}
