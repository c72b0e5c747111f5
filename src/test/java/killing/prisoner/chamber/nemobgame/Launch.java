/*
 * Builds whatever activity class the launch intent names, with that intent, through Robolectric,
 * then dumps the content view tree and the whole ShadowLog to standard output. It asserts nothing,
 * so it fails only if launching or printing throws.
 */
package killing.prisoner.chamber.nemobgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would (the manifest's launcher activity) and prints its screen and
 * log. Plain `mvn test` skips it: run it with `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Android returns null when no activity is declared as launcher, and the next line then
		// throws NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		System.out.println("Screen of " + activity.getClass().getName() + ":");
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
		System.out.println("Log:");
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("  " + item.tag + ": " + item.msg);
		}
	}

	private static void print(View view, String indent) {
		// Views without an id print "-"; others print their resource entry name, such as
		// my_start_bt.
		String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
		// Only TextViews and their subclasses, such as Button, show their text, in quotes.
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Each level of the tree is indented two more spaces than its parent.
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
