/*
 * Runs the bundled Flash game in a WebView and surrounds it with ads. onCreate loads the game from
 * the app's assets. It then sets up an AdMob banner, starts the Airpush, SendDroid and LeadBolt
 * ads through Util, and builds the Back-key dialog. It also posts two delayed prompts and wires
 * four buttons. DiaglogBuilder stores the dialog builder in myBuilder, so it must run before
 * onKeyDown can show it. onResume and onPause report to the Umeng analytics agent.
 */
package killing.prisoner.chamber.nemobgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.UsTa.QvAE115092.Airpush;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.senddroid.AlertAd;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class GameAct extends Activity {
	/**
	 * Built once in DiaglogBuilder and shown on each first Back press; null until onCreate has
	 * run.
	 */
	AlertDialog.Builder myBuilder = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_act);
		
		String date=DateUtil.getCurrentDate("yyyy-MM-dd");
		System.out.println(date);
		
		WebView gameWeb = (WebView) findViewById(R.id.game_start);
		gameWeb.getSettings().setJavaScriptEnabled(true);
		// Plugins are switched on so the WebView can play the .swf game file.
		gameWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
		gameWeb.loadUrl("file:///android_asset/"+ Config.GameName);

		int res=0;
		if(AppStat.Res_RUCC==1) res+=10;
		System.out.println(res);
		
		Admob();
		Util.airpush(this);
		Util.senddroid(this);
		Util.leadbolt(this);
		DiaglogBuilder();
		ClickAd();
		Button();
	}

	@Override
	public void onResume() {
		// A SendDroid alert is shown on every resume. On the first resume after onCreate,
		// Util.senddroid has already shown one, so two appear.
		AlertAd alertAd=new AlertAd(this,Config.senddroidId);
		alertAd.showAlertAd();
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	/**
	 * Adds a banner to admobLayout and loads it, either once or on a timer; returns 1 either way.
	 */
	protected int Admob() {
		final AdView adView = new AdView(this, AdSize.BANNER,Config.admobId);
		final LinearLayout layout = (LinearLayout) findViewById(R.id.admobLayout);
		layout.addView(adView);

		adView.setAdListener(new AdListener() {
			// Each flag goes from 0 to 10 when its callback fires and is not reset here. Once an
			// ad has been opened and left, every later dismiss applies the gravity again.
			int clicked = 0;
			int presented = 0;

			public void onPresentScreen(Ad ad) {
				presented = 10;
			}

			public void onLeaveApplication(Ad ad) {
				clicked = 10;
			}

			public void onDismissScreen(Ad ad) {
				// Move the banner once the user has opened and left an ad
				if (presented == 10 && clicked == 10) {
					layout.setGravity(Config.WhichGravity);
				}
			}

			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
			}

			public void onReceiveAd(Ad arg0) {
			}
			
		});

		// With refresh on, the Timer fires at once and then every RefreshTime ms. loadAd is posted
		// to the UI thread because a TimerTask runs on the timer's own background thread.
		if(Config.isRefresh){
			Timer timer01 = new Timer();
			timer01.schedule(new TimerTask() {
				public void run() {
					GameAct.this.runOnUiThread(new Runnable() {
						public void run() {
							AdRequest adRequest = new AdRequest();
							adView.loadAd(adRequest);
						}
					});
				}
			}, 0, Config.RefreshTime);
		}else{
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
		}
		return 1;
	}

	protected int ClickAd() {
		// The loop runs for i = 1 and 2, so the prompt appears 4000 ms and 8000 ms after onCreate.
		for (int i=1; i<3; i++){
			Handler handler01 = new Handler();
			handler01.postDelayed(new Runnable() {
				public void run() {
					Toast.makeText(GameAct.this, getString(R.string.notify_click_ad),
							Toast.LENGTH_LONG).show();
				}
			}, i * 4000);
		}
		return 1;
	}

	protected int Button() {
		Button myRateButton = (Button) findViewById(R.id.rate_bt);
		myRateButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
				startActivity(intent);
			}
		});

		Button myShareButton= (Button) findViewById(R.id.share_bt);
		myShareButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT,getString(R.string.app_name)); 
				// The shared text is the share_app string followed by a market link to this
				// package.
				i.putExtra(android.content.Intent.EXTRA_TEXT,getString(R.string.share_app) + "Click Link: market://details?id=" + getPackageName());
				startActivity(Intent.createChooser(i,"Share")); 
			}
		});

		Button myAirButton = (Button) findViewById(R.id.air_bt);
		myAirButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				Airpush airpush = new Airpush(GameAct.this);
				airpush.startSmartWallAd();
			}
		});

		Button myLeadButton = (Button) findViewById(R.id.lead_bt);
		myLeadButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){			
				// Opens the LeadBolt app wall, keyed by Config.leadboltWallId, in whatever app
				// handles http URLs.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ad.leadboltads.net/show_app_wall?section_id="+Config.leadboltWallId));
				startActivity(intent);
			}
		});
		return 1;
	}

	protected void DiaglogBuilder() {
		final CharSequence[] items ={
				getString(R.string.back_rank),
				getString(R.string.back_cancel),
				getString(R.string.back_exit)};
		
		myBuilder = new AlertDialog.Builder(this);
		myBuilder.setIcon(R.drawable.icon).setTitle(R.string.back_title);
		// Item 0 is preselected. Choosing 0 opens the store page, 1 closes the dialog, and 2 ends
		// the whole process through System.exit.
		myBuilder.setSingleChoiceItems(items,0, new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int item){
				switch (item) {
				case 0:
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName()));
					startActivity(intent);
					break;
				case 1:
					dialog.cancel();
					break;
				case 2:
					System.exit(0);
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits the wall ad and the dialog to the first event of a held Back key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Airpush airpush = new Airpush(GameAct.this);
			airpush.startSmartWallAd();
			myBuilder.show();	
		}
		// Back is consumed so that the dialog decides; other keys keep their default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

}
