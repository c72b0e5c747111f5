/*
 * Only logs, where Leadbolt's SDK fetches ads.
 */
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Leadbolt SDK (no registry serves it): each call logs what was asked. */
public class AdController {
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		Log.i("Leadbolt", "loadNotification " + sectionId);
	}

	public void loadIcon() {
		Log.i("Leadbolt", "loadIcon " + sectionId);
	}
}
