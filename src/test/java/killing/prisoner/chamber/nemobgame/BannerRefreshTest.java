/*
 * Checks that GameAct's refresh timer, once Config turns refresh on, posts its banner loads to the
 * main looper: they pile up unrun while the test thread sleeps and all run when the looper idles.
 * The shared Config statics are saved first and restored in finally, so the rest of the JVM sees
 * the originals.
 */
package killing.prisoner.chamber.nemobgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On its own: GameAct's refresh timer is never cancelled and would go on loading banners in the
 * tests after it (pom.xml gives each test class its own JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class BannerRefreshTest {
	@Test
	public void bannerReloadsEveryRefreshTimeOnUiThread() throws InterruptedException {
		boolean isRefresh = Config.isRefresh;
		int refreshTime = Config.RefreshTime;
		Config.isRefresh = true;
		Config.RefreshTime = 50;
		try {
			Robolectric.setupActivity(GameAct.class);
			// The timer's loads wait for the UI thread: none runs until its looper does.
			int before = GameActTest.log("AdMob").size();
			// At a 50 ms period, half a second leaves room for several queued loads, so requiring
			// at least three extra loads allows for timer slack.
			Thread.sleep(500);
			assertEquals(before, GameActTest.log("AdMob").size());
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(GameActTest.log("AdMob").size() >= before + 3);
		} finally {
			Config.isRefresh = isRefresh;
			Config.RefreshTime = refreshTime;
		}
	}
}
