package killing.prisoner.chamber.nemobgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActTest {
	private ActivityController<GameAct> controller;
	private GameAct act;
	/**
	 * The market URI that the rate button, the share text and the back dialog's first item must
	 * all use.
	 */
	private String market;
	/**
	 * Uptime taken just before setup, so the reminder test can count from onCreate rather than
	 * from when the window was shown.
	 */
	private long opened;

	/** The messages that the stand-in SDKs logged under tag, in order. */
	static List<String> log(String tag) {
		// Keeps only the message texts, so tests can compare them with plain lists of strings.
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	@Before
	public void open() {
		opened = SystemClock.uptimeMillis();
		// setup() runs create, start, resume and visible, so every SDK call made in onCreate and
		// onResume is already logged when a test body starts.
		controller = Robolectric.buildActivity(GameAct.class).setup();
		act = controller.get();
		market = "market://details?id=" + act.getPackageName();
	}

	@Test
	public void webViewPlaysBundledSwf() throws Exception {
		WebView web = act.findViewById(R.id.game_start);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals(WebSettings.PluginState.ON, web.getSettings().getPluginState());
		// The game must be loaded from the APK assets under the name Config holds.
		assertEquals("file:///android_asset/" + Config.GameName, shadowOf(web).getLastLoadedUrl());
		try (InputStream swf = act.getAssets().open(Config.GameName)) {
			// Only the first byte is read: the bundled file must begin with the SWF signature of
			// an uncompressed movie.
			assertEquals('F', swf.read());
		}
	}

	@Test
	public void bannerLoadsOnceAndMovesAfterAnOpenedAd() {
		LinearLayout layout = act.findViewById(R.id.admobLayout);
		// Exactly one load: setup must request the banner once, with the configured ad unit id.
		assertEquals(Arrays.asList("loadAd " + Config.admobId), log("AdMob"));
		// Only the vertical gravity bits are compared; before any ad is opened, the layout must
		// not yet sit at Config.WhichGravity.
		assertNotEquals(Config.WhichGravity, layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		layout.getChildAt(0).performClick();
		assertEquals(Config.WhichGravity, layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
	}

	@Test
	public void adSdksStartAndEachResumeShowsAlertAndSession() {
		String pkg = act.getPackageName();
		assertEquals(Arrays.asList("startPushNotification false", "startIconAd"), log("Airpush"));
		assertEquals(Arrays.asList("loadNotification " + Config.leadboltNotifyId, "loadIcon " + Config.leadboltIconId),
				log("Leadbolt"));
		String alert = "showAlertAd " + Config.senddroidId;
		// After setup the SendDroid log holds start, setEnabled and two alerts at indices 0 to 3,
		// which is why the later resume must append the next alert at index 4.
		assertEquals(Arrays.asList("start " + Config.senddroidId + " " + pkg + " false",
				"setEnabled " + Config.senddroidId + " true", alert, alert), log("SendDroid"));
		// One session start, from the resume that setup performed.
		assertEquals(1, log("MobclickAgent").size());

		controller.pause();
		assertTrue(log("MobclickAgent").get(1).startsWith("session end " + GameAct.class.getName()));
		controller.resume();
		assertEquals(4, log("SendDroid").lastIndexOf(alert));
		// The MobclickAgent log now reads start (0), end (1), start (2).
		assertEquals("session start " + GameAct.class.getName(), log("MobclickAgent").get(2));
	}

	@Test
	public void remindersAtFourAndEightSeconds() {
		// Showing the window moves the clock on: count from onCreate.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + 3999 - SystemClock.uptimeMillis()));
		assertEquals(0, ShadowToast.shownToastCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		// The first reminder toast must appear at exactly 4000 ms.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(act.getString(R.string.notify_click_ad), ShadowToast.getTextOfLatestToast());
		// Another 4000 ms reaches 8 s, where a second reminder must follow, so the reminder
		// repeats rather than firing once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void buttonsOpenMarketShareAndWalls() {
		act.findViewById(R.id.rate_bt).performClick();
		// Each getNextStartedActivity call removes the oldest started intent, so the checks must
		// follow the click order.
		Intent rate = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(market), rate.getData());

		act.findViewById(R.id.share_bt).performClick();
		Intent chooser = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(act.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		// The share text is share_app followed directly by "Click Link: " and the market URI, with
		// no separator added.
		assertEquals(act.getString(R.string.share_app) + "Click Link: " + market, share.getStringExtra(Intent.EXTRA_TEXT));

		act.findViewById(R.id.air_bt).performClick();
		// Index 2, because setup logged two Airpush entries; the smart wall starts through the
		// SDK, so no intent is checked.
		assertEquals("startSmartWallAd", log("Airpush").get(2));

		act.findViewById(R.id.lead_bt).performClick();
		Intent wall = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, wall.getAction());
		assertEquals("http://ad.leadboltads.net/show_app_wall?section_id=" + Config.leadboltWallId, wall.getDataString());
	}

	@Test
	public void keysShowBackDialogAndFirstBackStartsWall() {
		// The first Back must both show the dialog and start the Airpush smart wall, which brings
		// the Airpush log to three entries.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(3, log("Airpush").size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(act.getString(R.string.back_title), shadowOf(dialog).getTitle());
		assertEquals(Arrays.asList(act.getString(R.string.back_rank), act.getString(R.string.back_cancel),
				act.getString(R.string.back_exit)), Arrays.asList(shadowOf(dialog).getItems()));
		// The rank item, at position 0, is preselected.
		assertEquals(0, dialog.getListView().getCheckedItemPosition());

		// Item 0 opens the market; item 1 cancels and must dismiss the dialog.
		shadowOf(dialog).clickOnItem(0);
		assertEquals(Uri.parse(market), shadowOf(act).getNextStartedActivity().getData());
		shadowOf(dialog).clickOnItem(1);
		assertFalse(dialog.isShowing());

		// The last constructor argument gives this Back a repeat count of 1. Neither this repeated
		// Back nor Menu may open a new dialog or start the wall again.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		act.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(3, log("Airpush").size());

		// Back sent through dispatchKeyEvent, down then up, must show the dialog again. The
		// activity must not finish, as Android's default Back handling would make it do.
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(act.isFinishing());
	}
}
