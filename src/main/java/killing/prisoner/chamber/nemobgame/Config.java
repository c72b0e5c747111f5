/*
 * Holds app-wide static settings read by the activities, the receiver and Util: ad-network
 * identifiers, the bundled game asset's name, and the banner's refresh and placement settings.
 */
package killing.prisoner.chamber.nemobgame;

import android.view.Gravity;

public class Config {
	public static String senddroidId    = "YOUR_SENDDROID_ID";
	public static String admobId        = "YOUR_ADMOB_ID";
	public static String leadboltNotifyId = "YOUR_LEADBOLT_NOTIFY_ID";
	public static String leadboltIconId    = "YOUR_LEADBOLT_ICON_ID";
	public static String leadboltWallId    = "YOUR_LEADBOLT_WALL_ID";

	public static boolean isRefresh        = false;
	public static String GameName          = "killing_prisioner_chamber.swf";
	/**
	 * Refresh period in milliseconds, used only when isRefresh is true; 12000 reloads the banner
	 * every 12 seconds.
	 */
	public static int RefreshTime          = 12000;
	/**
	 * Gravity applied to the banner's layout after an ad has been opened and then left.
	 */
	public static int WhichGravity         = Gravity.TOP;	
	public static int ClickTime            = 2;	
	
	public Config() {
		System.out.println(DateUtil.getCurrentDate());
		System.out.println(leadboltNotifyId);
		System.out.println(leadboltIconId);
		System.out.println(leadboltWallId);
		System.out.println(senddroidId);		
	}
	
	class myInnerConfig {
		int print(){
			Config config=new Config();
			int hashcode= config.hashCode();
			return hashcode;
		}
	}
}
