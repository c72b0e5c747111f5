/*
 * Sends BOOT_COMPLETED through the application context and checks the receiver that handles it.
 * The receiver must load the Leadbolt notification and start SendDroid with test mode true, unlike
 * GameAct, which starts it with false.
 */
package killing.prisoner.chamber.nemobgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
	@Test
	public void bootBroadcastRequestsNotificationAndStartsSendDroid() {
		Context context = RuntimeEnvironment.getApplication();
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcasts are delivered on the main looper, so nothing is logged until the looper
		// idles.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("loadNotification " + Config.leadboltNotifyId), GameActTest.log("Leadbolt"));
		assertEquals(Arrays.asList("start " + Config.senddroidId + " " + context.getPackageName() + " true"),
				GameActTest.log("SendDroid"));
	}
}
