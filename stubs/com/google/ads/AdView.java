package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the AdMob SDK's banner (no registry serves it): a placeholder of the ad size, a
 * solid colour with the word "Ad". A load asks for nothing over the network: it logs the request
 * and tells the listener that an ad came. A click plays an opened ad: present, leave, dismiss.
 */
public class AdView extends TextView implements Ad {
	private final String adUnitId;
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
		setBackgroundColor(Color.rgb(255, 235, 59));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onPresentScreen(AdView.this);
					listener.onLeaveApplication(AdView.this);
					listener.onDismissScreen(AdView.this);
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Logs and reports a received ad at once, with no request; AdMob's SDK fetches ads over the
	 * network and reports later.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdMob", "loadAd " + adUnitId);
		if (listener != null) {
			listener.onReceiveAd(this);
		}
	}
}
