/*
 * Turns a 24-hour "HH:mm" string into 12-hour form with an English AM/PM marker, so "14:05"
 * becomes "2:05 PM"; null or empty input yields "".
 */
package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {

 private TimeFormatter() {}

 public static final TimeFormatter INSTANCE=new TimeFormatter();

 public static String formatTime(
	String localTime) {
	if (localTime==null||(localTime.length() == 0)) {
		return "";}

	// Building the formatters per call means no SimpleDateFormat instance, which is not
	// thread-safe, is ever shared.
	try {
		final DateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
		final DateFormat twelveHourFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

		final Date date = hourMinuteFormat.parse(localTime);
		if (date != null) {
		 localTime = twelveHourFormat.format(date);}}

	// Input that cannot be parsed is returned unchanged.
	catch (final Exception ignored) { }
	

	return localTime;}}
