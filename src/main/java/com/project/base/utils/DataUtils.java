/*
 * Converts between timestamps and display text. Millisecond or second values are formatted into
 * fixed patterns, many with Chinese year, month and day marks. Date strings are parsed back to
 * compare them, measure the gap between them or name the weekday. Most methods build a new
 * SimpleDateFormat on each call, so no formatter is shared between calls, and the formatters built
 * here use the default time zone. Some methods chain others: getTimeText uses formatDateMinute,
 * formatTimestampWithTime joins formatTimestamp with getWeekdayFromSeconds, and formatSmartTime
 * chooses between formatMillis and formatChineseDateMinute. Failures are handled differently: some
 * methods catch them and return an empty string, null or 0, while others let the exception reach
 * the caller.
 */
package com.project.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DataUtils {

    public static final long MINUTE_MILLIS = 60 * 1000  ;
    public static final long HOUR_MILLIS = 60 * 60 * 1000 ;
    /**
     * 86,400,000 still fits in an int, so this product needs no long suffix.
     */
    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000  ;
    /**
     * A month is taken as 31 days, or 2,678,400,000 ms. That is past the int maximum, so the
     * leading 31L keeps the multiplication in long.
     */
    public static final long MONTH_MILLIS = 31L * 24 * 60 * 60 * 1000  ;
    /**
     * A year is taken as 12 such months, which is 372 days or 32,140,800,000 ms;
     * formatRelativeTime compares against this length.
     */
    public static final long YEAR_MILLIS = 12L * 31 * 24 * 60 * 60 * 1000  ;


    /**
     * Returns today's month and day, zero-padded, for example "01-03".
     */
    public static String getCurrentMonthDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String dateString = sdf.format(new Date());
        return dateString;
    }

    /**
     * 格式化时间
     *
     * @param time 毫秒时间戳
     * @return 01:08
     */
    public static String formatHourMinute(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // The Long is unboxed here, so a null time throws NullPointerException instead of
        // returning text.
        return sdf.format(new Date(Long.valueOf(time)));
    }


    /**
     * 格式化时间
     *
     * @param time 毫秒时间戳
     * @return 2015年1月3日 23:59:59
     */

    public static String formatChineseDateTimeSeconds(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日 HH:mm:ss");
        return sdf.format(new Date(Long.valueOf(time)));
    }

    /**
     * Formats a millisecond timestamp that is held as text into yyyy-MM-dd.
     */
    public static String formatDateFromString(String timeLong) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = "";
        try {
            // Null or non-numeric text throws NumberFormatException here, and the catch below
            // turns that into the empty result.
            Long.valueOf(timeLong).longValue();
            // The text is parsed as a long, so present-day millisecond timestamps are accepted.
            dateString = sdf.format(new Date(Long.parseLong(timeLong)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 格式化时间
     *
     * @param time 毫秒时间戳
     * @return 2015年1月3日 23:59
     */

    public static String formatChineseDateMinute(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日 HH:mm");
        return sdf.format(new Date(Long.valueOf(time)));
    }


    /**
     * Works like formatChineseDateMinute but without the year, for example 1月3日 23:59.
     */
    public static String formatMonthDayTime(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm");
        return sdf.format(new Date(Long.valueOf(time)));
    }

    /**
     * 格式化时间
     *
     * @param time 毫秒时间戳
     * @return 2015年1月3日
     */
    public static String formatChineseDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
        return sdf.format(new Date(Long.valueOf(time)));
    }

    /**
     * 格式化时间
     *
     * @param time 毫秒时间戳
     * @return 2015-01-03 23:59
     */
    public static String formatDateMinute(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(Long.valueOf(time)));
    }


    /** A millisecond time as "yyyy-MM-dd". */
    public static String formatDate(long time) {
        // Takes a primitive long, so unlike the Long-taking formatters here it cannot receive
        // null.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * 格式化时间
     *
     * @param time 毫秒时间戳
     * @return 2015-01-03 23:59:59
     */
    public static String formatTime(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(Long.valueOf(time)));
    }

    /** The current time as text: 2015-01-03 23:59. */
    public static String getTimeText() {
        // Reuses formatDateMinute with the current millisecond clock.
        return formatDateMinute(System.currentTimeMillis());
    }

    /**
     * Uses the same pattern as formatChineseDate and formatChineseDateOnly, so all three give
     * identical text for the same time.
     */
    public static String formatChineseDayDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
        return sdf.format(new Date(Long.valueOf(time)));
    }


    /**
     * 中文转秒
     *
     * @param dateTime 2015年1月3日23时59分59秒
     * @return 10位秒级时间戳，解析失败返回null
     */

    public String parseChineseDateTimeToSeconds(String dateTime) {
        // The locale is fixed to Locale.CHINA, and the pattern has no spaces, so the input must
        // run its parts together in exactly this order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日HH时mm分ss秒", Locale.CHINA);
        String secString = null;
        // 此处需要捕获异常
        try {
            Date date = sdf.parse(dateTime);
            // Takes the first ten characters of the millisecond count instead of dividing. For a
            // 13-digit value such as 1234567890123, that yields 1234567890, the count in seconds.
            secString = String.valueOf(date.getTime()).substring(0, 10);
        } catch (Exception e) {
            // The catch is for Exception, so a null argument also ends up here and the method
            // returns null.
            e.printStackTrace();
        }
        return secString;
    }


    /**
     * 获取星期几
     *
     * @param time 毫秒时间戳
     * @return 周五
     */
    public static String getChineseWeekday(long time) {
        String dateString = "";
        // Calendar.getInstance uses the default time zone and locale, so the weekday is the local
        // one for that instant.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        // Calendar numbers the days from Sunday as 1 to Saturday as 7, and each branch maps one of
        // those values to its 周 label.
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            dateString += "周日";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            dateString += "周一";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            dateString += "周二";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            dateString += "周三";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            dateString += "周四";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            dateString += "周五";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            dateString += "周六";
        }
        return dateString;
    }

    /**
     * yyyy-MM-dd 格式转换为时间戳
     */
    public static long parseDateToMillis(String datetime) throws ParseException {
        // Returns local midnight of that day in milliseconds; a ParseException is passed on to the
        // caller.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.parse(datetime).getTime();
    }

    /**
     * 格式化时间
     *
     * @param time 秒级时间戳
     * @return 2015年1月3日 23:59
     */
    public static String formatTimestampMinute(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日 HH:mm");
        // Rejects non-numeric text with NumberFormatException, and nothing in this method catches
        // it.
        Long.valueOf(time).longValue();
        // Integer.parseInt limits the input to the int range, and multiplying by 1000L in long
        // avoids overflow: "1500000000" becomes 1,500,000,000,000 ms.
        return sdf.format(new Date(Integer.parseInt(time) * 1000L));
    }

    /**
     * start 时间和 end 时间 差值
     *
     * @return 1天23小时22分22秒
     */
    public static String getTimeDiffDayHourMinuteSecond(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String diffString = "";
        try {
            Date endDate = sdf.parse(end);
            Date startDate = sdf.parse(start);
            // This is negative when end is before start. Integer division truncates toward zero,
            // so each part then comes out negative or zero.
            long diff = endDate.getTime() - startDate.getTime();
            // Each unit subtracts the larger units already counted. For a diff of 90,061,000 ms:
            // day is 1, hour is 25 - 24 = 1, min is 1501 - 1440 - 60 = 1 and s is 90061 - 86400 -
            // 3600 - 60 = 1, giving 1天1小时1分1秒.
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = diff / (1000 * 60 * 60) - day * 24;
            long min = diff / (1000 * 60) - day * 24 * 60 - hour * 60;
            long s = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            diffString = day + "天" + hour + "小时" + min + "分" + s + "秒";
            // The same text is also printed to standard output on each successful call.
            System.out.println(day + "天" + hour + "小时" + min + "分" + s + "秒");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays empty when either string fails to parse.
        return diffString;
    }


    /**
     * start 时间和 end 时间 差值
     *
     * @return 22天
     */

    public static String getDaysBetween(String start, String end) {
        // Both strings are read as whole dates in yyyy-MM-dd form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String diffString = "";
        try {
            Date endDate = sdf.parse(end);
            Date startDate = sdf.parse(start);
            long diff = endDate.getTime() - startDate.getTime();
            // Math.abs makes the result independent of argument order: an end date ten days before
            // the start date still gives 10天.
            long day = Math.abs(diff / (1000 * 60 * 60 * 24));
            long hour = diff / (1000 * 60 * 60);
            long min = diff / (1000 * 60);
            long s = diff / 1000;
            diffString = day + "天";
            System.out.println(day + "天");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays empty when either date fails to parse.
        return diffString;
    }

    /**
     * 比较两个时间大小
     * <p>
     * 返回1 end早于start
     * 返回2 两个日期相同
     * 返回3 end晚于start
     * 返回0 解析失败
     */
    public static int compareDay(String start, String end) {
        int temp = 0;
        // parse(String) does not need to use the whole string, so any text after the yyyy-MM-dd
        // part does not change the result.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(start);
            Date date2 = df.parse(end);
            if (date2.getTime() < date1.getTime()) // date2 在date1之前
                temp = 1;
            else if (date2.getTime() == date1.getTime())
                temp = 2;
            else if (date2.getTime() > date1.getTime())
                temp = 3;
        } catch (Exception exception) {
        }

        // Any pair of parsed times takes one of the three branches, so 0 can only come from an
        // exception swallowed above.
        return temp;
    }

    /**
     * Returns the same codes as compareDay (1 if end is earlier, 2 if equal, 3 if end is later, 0
     * on failure), but compares to the minute.
     */
    public static int compareDateMinute(String start, String end) {
        int temp = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = df.parse(start);
            Date date2 = df.parse(end);
            if (date2.getTime() < date1.getTime()) // date2 在date1之前
                temp = 1;
            else if (date2.getTime() == date1.getTime())
                temp = 2;
            else if (date2.getTime() > date1.getTime())
                temp = 3;
        } catch (Exception exception) {
        }
        return temp;
    }

    /**
     *
     * @param timestamp  时间戳  单位  毫秒
     * @param format   格式化 模式   例如： yyyy-MM-dd HH:mm  yyyy-MM-dd HH:mm:ss
     */
    public static String formatTimestamp(String timestamp, String format) {
        // Long.valueOf throws NumberFormatException for non-numeric text, and an invalid pattern
        // makes the SimpleDateFormat constructor throw; neither exception is caught.
        Date date = new Date(Long.valueOf(timestamp));
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * @param time 毫秒时间戳
     */
    public static String formatChineseDateOnly(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
        return sdf.format(new Date(Long.valueOf(time)));
    }

    /**
     * 获取当前的日期
     *
     * @return 2015-01-03
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(new Date());
        return dateString;
    }


    /**
     * Returns the signed number of whole days from start to end, truncated toward zero. A parse
     * failure also returns 0, the same result as two equal dates.
     */
    public static long getDaysDiff(String start, String end) {
        long diffDays = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            diffDays = (endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diffDays;
    }


    public static String getTimeDiffHourMinuteSecond(String start, String end) {
        // Only a time of day is parsed, so both values land on the same day and the day part below
        // stays 0.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String diffString = "";
        try {
            Date endDate = sdf.parse(end);
            Date startDate = sdf.parse(start);
            long diff = endDate.getTime() - startDate.getTime();
            long day = Math.abs(diff / (1000 * 60 * 60 * 24));
            long hour = Math.abs(diff / (1000 * 60 * 60) - day * 24);
            long min = Math.abs(diff / (1000 * 60) - day * 24 * 60 - hour * 60);
            long s = Math.abs(diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // For example, 01:00:00 to 02:05:10 gives 1小时5分10秒.
            diffString = hour + "小时" + min + "分" + s + "秒";
            System.out.println(hour + "小时" + min + "分" + s + "秒");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diffString;
    }


    /**
     * The caller supplies and owns the formatter, including its time zone. SimpleDateFormat is not
     * thread-safe, so one instance shared across threads needs locking outside this method.
     */
    public static String formatMillis(long millis, SimpleDateFormat sdf) {
        return sdf.format(new Date(millis));
    }

    /**
     * 获取星期几 时间戳记得除以1000
     *
     * @param middleTime 秒级时间戳
     * @return 星期五
     */
    public static String getWeekdayFromSeconds(String middleTime) {
        // Takes a seconds timestamp as text, and reads the weekday by formatting that instant to
        // text and parsing it back into a Date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String dateString = null;
        // Non-numeric text throws NumberFormatException here, and it is not caught.
        Long.valueOf(middleTime).longValue();
        // Integer.parseInt restricts the value to the int range, and multiplying by 1000L turns
        // seconds into milliseconds without overflow.
        String changeDate = format.format(new Date(Integer.parseInt(middleTime) * 1000L));
        int date = 0;
        try {
            Date nowDate = format.parse(changeDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(nowDate);
            date = cal.get(Calendar.DAY_OF_WEEK);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the round trip fails, date stays 0, no branch matches and the method returns null.
        if (date == 1) {
            // These labels use 星期, while getChineseWeekday uses 周.
            dateString = "星期日";
        } else if (date == 2) {
            dateString = "星期一";
        } else if (date == 3) {
            dateString = "星期二";
        } else if (date == 4) {
            dateString = "星期三";
        } else if (date == 5) {
            dateString = "星期四";
        } else if (date == 6) {
            dateString = "星期五";
        } else if (date == 7) {
            dateString = "星期六";
        }
        return dateString;
    }

    /**
     * start 时间和 end 时间 差值
     *
     * @return 23分22秒
     */

    public static String getTimeDiffMinuteSecond(String start, String end) {
        // Inputs look like "23分22秒", and only minutes and seconds are reported.
        SimpleDateFormat sdf = new SimpleDateFormat("mm分ss秒");
        String diffString = "";
        try {
            Date endDate = sdf.parse(end);
            Date startDate = sdf.parse(start);
            // Only minutes and seconds are parsed, so both values fall in the same hour, and day
            // and hour stay 0. For example, start 10分05秒 and end 23分22秒 give a diff of 797,000 ms,
            // so min is 13 and s is 17, giving 13分17秒.
            long diff = endDate.getTime() - startDate.getTime();
            long day = Math.abs(diff / (1000 * 60 * 60 * 24));
            long hour = Math.abs(diff / (1000 * 60 * 60) - day * 24);
            long min = Math.abs(diff / (1000 * 60) - day * 24 * 60 - hour * 60);
            long s = Math.abs(diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            diffString = min + "分" + s + "秒";
            System.out.println(min + "分" + s + "秒");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diffString;
    }

    public static String formatTimestampWithTime(String timestamp, String format) {
        // Appending "000" turns the second count into a millisecond string for formatTimestamp, so
        // "1500000000" becomes "1500000000000"; the weekday follows after two spaces. Non-numeric
        // input throws NumberFormatException from either callee.
        return formatTimestamp(timestamp + "000", format) + "  " + getWeekdayFromSeconds(timestamp);
    }

    public static long parseMillis(String time, SimpleDateFormat sdf) throws ParseException {
        // Uses the caller's formatter, and a ParseException is passed on instead of being caught.
        return sdf.parse(time).getTime();
    }

    /**
     * @param second 秒
     * @return 时分秒
     */
    public static String formatSecondsToHms(int second) {
        // The fields are joined with ":" without zero padding, so 7322 seconds gives "2:2:2".
        String formatTime = "";
        int hour = 0;
        int min = 0;
        int sec = 0;
        // Values up to 3600 are split into minutes and seconds only, with hour left at 0: 125
        // gives "0:2:5".
        if (second <= 3600) {
            min = second / 60;
            sec = second % 60;
            min = sec == 0 ? min : min;
            sec = sec == 0 ? 0 : sec;
        } else {
            // Takes whole hours first, then splits the remainder in minTemp into minutes and
            // seconds. For example, 3725 gives hour 1 and minTemp 125, so min is 2 and sec is 5,
            // giving "1:2:5".
            hour = second / 3600;
            int minTemp = second % 3600;
            if (minTemp != 0) {
                if (minTemp > 60) {
                    min = minTemp / 60;
                    // second % 60 equals minTemp % 60 because 3600 is a multiple of 60.
                    int secTemp = second % 60;
                    if (secTemp != 0) {
                        sec = secTemp;
                    } else {
                        sec = 0;
                    }
                } else {
                    min = 0;
                    sec = minTemp;
                }
            } else {
                // An exact number of hours leaves min and sec at 0: 7200 gives "2:0:0".
                min = 0;
            }

        }
        formatTime = hour + ":" + min + ":" + sec;
        return formatTime;
    }

    /**
     * Compares the four-digit year of now with the year of the timestamp, both as text, using
     * TimeUtils with the same "yyyy" formatter.
     */
    public static boolean isSameYear(Long timesamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String yearStr = TimeUtils.getNowString(simpleDateFormat);
        String timestampStr = TimeUtils.millis2String(timesamp, simpleDateFormat);
        return TextUtils.equals(yearStr, timestampStr);
    }

    public static String formatRelativeTime(Long timestamp) {
        Date date = new Date(timestamp);
        // This is positive for past times. A future timestamp gives a negative value, which
        // matches none of the first four branches and yields 刚刚.
        long time = System.currentTimeMillis() - date.getTime();
        // A gap over 372 days shows the full date; a gap over one day shows only the month and
        // day.
        if (time > YEAR_MILLIS) {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy年M月d日");
            return mSimpleDateFormat.format(date);
        } else if (time > DAY_MILLIS && time < YEAR_MILLIS) {
            long days = time / DAY_MILLIS;
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("M月d日");
            return mSimpleDateFormat.format(date);
        } else if (time > HOUR_MILLIS && time < DAY_MILLIS) {
            // Counts whole hours, truncated: 3.5 hours ago gives 3个小时前.
            long hour = time / HOUR_MILLIS;
            return hour + "个小时前";
        } else if (time > MINUTE_MILLIS && time < HOUR_MILLIS) {
            // Counts whole minutes, truncated: 150 seconds ago gives 2分钟前.
            long minute = time / MINUTE_MILLIS;
            return minute + "分钟前";
        } else {
            // Reached for gaps of one minute or less.
            return "刚刚";
        }
    }

    public static String formatSmartTime(long timestamp) {
        // The checks go from narrowest to widest. Today shows only HH:mm, another day in this year
        // adds the month and day, and any other year falls through to formatChineseDateMinute with
        // the year.
        if (TimeUtils.isToday(timestamp)) {
            SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
            return formatMillis(timestamp, hourMinuteFormat);
        }
        if (isSameYear(timestamp)) {
            SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("M月d日 HH:mm");
            return formatMillis(timestamp, monthDayTimeFormat);
        }
        return formatChineseDateMinute(timestamp);
    }

}
