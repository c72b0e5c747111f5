/*
 * Formats the current moment with SimpleDateFormat, by default as year-month-day
 * hours:minutes:seconds; Locale.US keeps the digits independent of the device's locale.
 */
package killing.prisoner.chamber.nemobgame;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current date and time as text, for the log lines that every class prints.
 */
public class DateUtil {
	public static String getCurrentDate() {
		return getCurrentDate("yyyy-MM-dd HH:mm:ss");
	}

	public static String getCurrentDate(String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(new Date());
	}
}
