/*
 * Formats the current time, weekday indexes and durations, reusing DateFormatUtils.createFormat
 * for its default pattern. parseNow round-trips the current time through a pattern so that fields
 * the pattern omits are reset, and toCalendar uses it as the fallback when the date is null.
 */
package com.fenmevik.component.commonsdk.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

  /**
   * Indexed from 0 for Sunday to 6 for Saturday, the same range that getDayOfWeek returns.
   */
  private static final String[] weekdayNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

  public static String formatNow(String format) {
    return DateFormatUtils.createFormat(format).format(new Date());
  }

  /**
   * Formatting now and parsing it back drops what the pattern omits, so "yyyy-MM-dd" yields
   * today's midnight. A parse failure is logged and null is returned.
   */
  public static Date parseNow(String format) {
    SimpleDateFormat sdf = DateFormatUtils.createFormat(format);
    String nowStr = formatNow(format);
    Date nowDate = null;

    try {
      nowDate = sdf.parse(nowStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return nowDate;
  }

  /**
   * A null date is replaced by the current time truncated through format; the Calendar uses the
   * default zone and locale.
   */
  public static Calendar toCalendar(Date date, String format) {
    if (date == null) {
      date = parseNow(format);
    }

    Calendar cd = Calendar.getInstance();
    cd.setTime(date);
    return cd;
  }

  public static int getDayOfWeek(Date date) {
    Calendar cd = toCalendar(date, "yyyy-MM-dd");
    // DAY_OF_WEEK counts Sunday as 1, so the result runs from 0 for Sunday to 6 for Saturday.
    return cd.get(Calendar.DAY_OF_WEEK) - 1 < 0 ? 0 : cd.get(Calendar.DAY_OF_WEEK) - 1;
  }

  /**
   * The duration is in milliseconds and is shown as m:ss, with minutes never carried into hours.
   * Anything under one second shows "0:01"; for example 65000 gives "1:05" and 9000 gives "0:09".
   */
  public static String formatDuration(long duration) {
    StringBuilder builder = new StringBuilder();
    if (duration >= 1000L) {
      int totalSeconds = (int) (duration / 1000L);
      int minutes = totalSeconds / 60;
      if (minutes >= 1) {
        int seconds = totalSeconds % 60;
        builder.append(minutes);
        builder.append(seconds >= 10 ? ":" + seconds : ":0" + seconds);
      } else if (totalSeconds >= 10) {
        builder.append("0:");
        builder.append(totalSeconds);
      } else {
        builder.append("0:0");
        builder.append(totalSeconds);
      }
    } else {
      builder.append("0:01");
    }

    return builder.toString();
  }

  /**
   * The value is in seconds. Under an hour it gives mm:ss and otherwise hh:mm:ss, e.g. 3725 gives
   * 01:02:05. Results are capped at 99:59:59 once hours exceed 99, and zero or negative input
   * gives 00:00.
   */
  public static String formatHms(long second) {
    if (second <= 0L) {
      return "00:00";
    } else {
      String timeStr = "00:00";
      int second_int = (int) second;
      int minutes = second_int / 60;
      int hours;
      if (minutes < 60) {
        second_int %= 60;
        timeStr = padTwoDigits(minutes) + ":" + padTwoDigits(second_int);
      } else {
        hours = minutes / 60;
        if (hours > 99) {
          return "99:59:59";
        }

        StringBuilder builder;
        minutes %= 60;
        second_int = (int) (second - (long) (hours * 3600) - (long) (minutes * 60));
        builder = (new StringBuilder()).append(padTwoDigits(hours)).append(":").append(padTwoDigits(minutes)).append(":").append(padTwoDigits(second_int));
        timeStr = builder.toString();
      }

      return timeStr;
    }
  }

  /**
   * Values 0 to 9 get a leading zero; negative values and values of 10 or more are printed as they
   * are.
   */
  private static String padTwoDigits(int value) {
    return value >= 0 && value < 10 ? "0" + Integer.toString(value) : "" + value;
  }
}
