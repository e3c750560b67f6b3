/*
 * Converts between date strings, Date objects and second-based timestamps with SimpleDateFormat,
 * creating a new formatter on each call. reformatDate and parseDate strip dashes, colons and
 * spaces and choose a pattern from the number of digits left. formatTimestamp and the helpers
 * built on it multiply seconds by 1000, and formatRelativeTime combines it with isToday and a year
 * comparison to produce short Chinese labels.
 */
package com.fenmevik.component.commonsdk.utils.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期格式化工具类
 *
 */
public class DateFormatUtils {
  /**
   * After stripping separators, a compact digit string of length 6, 8, 10, 12 or 14 is parsed and
   * re-formatted with destFmt, or with a Chinese year-month-day pattern when destFmt is blank.
   * Null, empty or all-zero input returns "", and any other failure returns the stripped string.
   */
  public static String reformatDate(String srcStr, String destFmt) {
    if (srcStr != null && !"".equals(srcStr)) {
      ParsePosition pos = new ParsePosition(0);
      srcStr = srcStr.replace("-", "");
      srcStr = srcStr.replace(":", "");
      srcStr = srcStr.replace(" ", "");

      if (srcStr != null && !"".equals(srcStr.trim())) {
        try {
          // A value that parses to zero, such as "000000", means no date; non-numeric input, or
          // digits too long for a long, fall into the catch and are returned stripped.
          if (Long.parseLong(srcStr) == 0) {
            return "";
          }
        } catch (Exception e) {
          return srcStr;
        }
        try {
          SimpleDateFormat srcFmt;
          // The pattern is chosen by length, e.g. 12 digits selects yyyyMMddHHmm; lengths not
          // listed go to default and return the stripped string.
          switch (srcStr.trim().length()) {
            case 6:
              srcFmt = new SimpleDateFormat("yyyyMM");
              break;
            case 7:
            case 9:
            case 11:
            case 13:
            default:
              return srcStr;
            case 8:
              srcFmt = new SimpleDateFormat("yyyyMMdd");
              break;
            case 10:
              srcFmt = new SimpleDateFormat("yyyyMMddHH");
              break;
            case 12:
              srcFmt = new SimpleDateFormat("yyyyMMddHHmm");
              break;
            case 14:
              srcFmt = new SimpleDateFormat("yyyyMMddHHmmss");
          }

          // With a ParsePosition, parse returns null instead of throwing. The formatter is lenient
          // by default, so an out-of-range field such as month 13 rolls into the next year rather
          // than failing.
          Date srcDate = srcFmt.parse(srcStr, pos);
          if (srcDate == null) {
            return srcStr;
          } else {
            SimpleDateFormat fmt = null;
            if (destFmt == null || "".equals(destFmt.trim())) {
              fmt = new SimpleDateFormat("yyyy年MM月dd日");
            } else {
              fmt = new SimpleDateFormat(destFmt);
            }

            return fmt.format(srcDate);
          }
        } catch (Exception e) {
          return srcStr;
        }
      } else {
        return "";
      }
    } else {
      return "";
    }
  }

  /**
   * Uses the same stripping and length-based pattern choice as reformatDate, but every failure
   * path (null, empty, zero, non-numeric or an unlisted length) returns the current time captured
   * on entry.
   */
  public static Date parseDate(String srcStr) {
    Date dateTmp = new Date();
    if (srcStr != null && !"".equals(srcStr)) {
      ParsePosition pos = new ParsePosition(0);
      srcStr = srcStr.replace("-", "");
      srcStr = srcStr.replace(":", "");
      srcStr = srcStr.replace(" ", "");

      if (srcStr != null && !"".equals(srcStr.trim())) {
        try {
          if (Long.parseLong(srcStr) == 0) {
            return dateTmp;
          }
        } catch (Exception e) {
          return dateTmp;
        }

        try {
          SimpleDateFormat srcFmt = null;
          // For an unlisted length srcFmt stays null, and the NullPointerException thrown below is
          // caught and turned into the current time.
          switch (srcStr.trim().length()) {
            case 6:
              srcFmt = new SimpleDateFormat("yyyyMM");
              break;
            case 8:
              srcFmt = new SimpleDateFormat("yyyyMMdd");
              break;
            case 10:
              srcFmt = new SimpleDateFormat("yyyyMMddHH");
              break;
            case 12:
              srcFmt = new SimpleDateFormat("yyyyMMddHHmm");
              break;
            case 14:
              srcFmt = new SimpleDateFormat("yyyyMMddHHmmss");
          }

          return srcFmt.parse(srcStr);
        } catch (Exception e) {
          return dateTmp;
        }
      } else {
        return dateTmp;
      }
    } else {
      return dateTmp;
    }
  }

  public static String formatDate(Date date, String strFormat) {
    SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
    return sdf.format(date);
  }

  /**
   * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss. The method is protected so
   * DateUtils in the same package can share this default.
   */
  protected static SimpleDateFormat createFormat(String strFormat) {
    if (strFormat == null || "".equals(strFormat)) {
      strFormat = "yyyy-MM-dd HH:mm:ss";
    }

    return new SimpleDateFormat(strFormat);
  }

  public static String formatTimestamp(long timestamp, String strFormat) {
    // The timestamp is in seconds and Date expects milliseconds, e.g. 60 becomes 60000.
    return createFormat(strFormat).format(new Date(timestamp * 1000L));
  }

  public static Date parseDateWith(String strDate, String format) {
    SimpleDateFormat df = new SimpleDateFormat(format);
    Date date = null;

    try {
      date = df.parse(strDate);
    } catch (ParseException e) {
      e.printStackTrace();
      return new Date();
    }

    return date;
  }

  /**
   * Measures seconds from the timestamp to now. Up to 180 seconds, and any future timestamp
   * because the difference is then negative, gives "刚刚". Under an hour gives whole minutes, e.g.
   * 600 gives "10分钟前". Under a day gives HH:mm if the time fell today and MM-dd otherwise.
   * Anything older omits the year only when it is the current year.
   */
  public static String formatRelativeTime(long timestamp) {
    long currentTime = System.currentTimeMillis() / 1000L;
    long time = currentTime - timestamp;
    if (time <= 180L) {
      return "刚刚";
    } else if (time < 3600L) {
      return time / 60L + "分钟前";
    } else if (time < 86400L) {
      if (isToday(new Date(timestamp * 1000L))) {
        return formatTimestamp(timestamp, "HH:mm");
      } else {
        return formatTimestamp(timestamp, "MM-dd");
      }
    } else {
      // Using the "yyyy" pattern makes isSameDay compare only the year.
      return isSameDay(timestamp * 1000L, "yyyy") ? formatTimestamp(timestamp, "MM-dd") : formatTimestamp(timestamp, "yyyy-MM-dd");
    }
  }

  /**
   * Two instants match when the given pattern formats them to the same string, so the pattern
   * decides the granularity.
   */
  private static boolean isSameDay(long timeInMillis, String fmt) {
    Date date = new Date(timeInMillis);
    SimpleDateFormat sdf = new SimpleDateFormat(fmt);
    String formatted = sdf.format(date);
    String now = sdf.format(new Date());
    if (formatted.equals(now)) {
      return true;
    } else {
      return false;
    }
  }

  public static String formatClock(long timestamp) {
    return formatTimestamp(timestamp, "HH:mm:ss");
  }

  public static String formatDay(long timestamp) {
    return formatTimestamp(timestamp, "yyyy-MM-dd");
  }

  public static boolean isToday(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    String todayString = format.format(new Date());
    String targetString = format.format(date);
    // Comparing yyyy-MM-dd strings in the default time zone ignores the time of day.
    return TextUtils.equals(targetString, todayString);
  }

  public static boolean isYesterday(Date date) {
    Calendar yesterday = Calendar.getInstance();
    yesterday.setTime(new Date(System.currentTimeMillis()));
    // Comparing both the year and the day of the year handles the year boundary.
    yesterday.add(Calendar.DAY_OF_YEAR, -1);
    Calendar target = Calendar.getInstance();
    target.setTime(date);
    return target.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && target.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
  }

  public static long daysBetween(Date before, Date after) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(before);
    // Truncating to midnight counts calendar days, e.g. 23:00 to 01:00 the next day gives 1.
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    before = cal.getTime();
    cal.setTime(after);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    after = cal.getTime();
    // Rounding instead of truncating absorbs an hour gained or lost at a daylight-saving change,
    // e.g. a 23-hour gap becomes 1 day; abs makes the argument order irrelevant.
    long between_days = Math.round((after.getTime() - before.getTime()) / 86400000.0);
    return Math.abs(between_days);
  }
}
