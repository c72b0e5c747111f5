/*
 * Whatever broadcast arrives, it loads a LeadBolt notification ad and prints the DateUtil value
 * three times. It then constructs a SendDroid instance with the flag set to true.
 */
package killing.prisoner.chamber.nemobgame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;
import com.senddroid.SendDroid;

public class Receiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context c, Intent i) {
		new AdController(c, Config.leadboltNotifyId).loadNotification();
		for (int j = 0; j < 3; j++) {
			System.out.println(DateUtil.getCurrentDate());
		}	
		new SendDroid(c,Config.senddroidId,c.getPackageName(),true);
	}
}
