/*
 * Holds five numeric result codes, 0 through 4, as mutable static ints.
 */
package killing.prisoner.chamber.nemobgame;

public class AppStat {
	public static int Res_RUCC = 0;
	public static int Res_FAIL = 1;
	public static int Res_None = 2;
	public static int Res_Exit = 3;
	public static int Res_Error = 4;

}
