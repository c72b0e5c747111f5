/*
 * Static helpers that start the three ad SDKs for a given Context; GameAct.onCreate calls each of
 * them once. Each helper prints the DateUtil value first.
 */
package killing.prisoner.chamber.nemobgame;

import android.content.Context;

import com.UsTa.QvAE115092.Airpush;
import com.pad.android.xappad.AdController;
import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class Util {
	public static void senddroid(Context context){
		System.out.println(DateUtil.getCurrentDate());
		// Unlike Receiver, which passes true, this passes false to the constructor and then
		// enables the instance explicitly.
		new SendDroid(context,Config.senddroidId,context.getPackageName(),false).setEnabled(true);
		AlertAd alertAd=new AlertAd(context,Config.senddroidId);
		alertAd.showAlertAd();
	}
	
	public static void airpush(Context context){
		System.out.println(DateUtil.getCurrentDate());
		Airpush airpush =new Airpush(context);
		airpush.startPushNotification(false);
		airpush.startIconAd();
	}
	
	public static void leadbolt(Context context){
		System.out.println(DateUtil.getCurrentDate());
		new AdController(context,Config.leadboltNotifyId).loadNotification();
		new AdController(context,Config.leadboltIconId).loadIcon();
	}
}
