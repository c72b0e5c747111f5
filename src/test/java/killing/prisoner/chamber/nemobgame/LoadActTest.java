package killing.prisoner.chamber.nemobgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoadActTest {
	@Test
	public void launcherShowsStartButtonAndLoadsBanner() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(LoadAct.class.getName(), launch.getComponent().getClassName());

		LoadAct act = Robolectric.buildActivity(LoadAct.class, launch).setup().get();
		assertTrue(act.findViewById(R.id.my_start_bt) instanceof Button);
		ViewGroup banner = act.findViewById(R.id.admob_start);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// Uses GameActTest's log helper; since the log starts empty in each test, exactly one load
		// is expected.
		assertEquals(Arrays.asList("loadAd " + Config.admobId), GameActTest.log("AdMob"));
	}

	@Test
	public void startButtonOpensGameAndFinishes() {
		LoadAct act = Robolectric.setupActivity(LoadAct.class);
		act.findViewById(R.id.my_start_bt).performClick();
		assertEquals(GameAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		assertTrue(act.isFinishing());
	}
}
