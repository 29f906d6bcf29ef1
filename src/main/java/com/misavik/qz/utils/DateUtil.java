/*
 * Turns Unix times given in seconds into display strings relative to the current clock, and wraps
 * SimpleDateFormat for fixed patterns. getTimeRange chooses a relative phrase or a date by elapsed
 * time; showDate chooses a clock time, a yesterday prefix or a date by calendar day. Both multiply
 * their input by 1000 before formatting through getFormatDate. Each call creates its own
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
package com.misavik.qz.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static final String Y_M_D = "yyyy-MM-dd";
    public static final String Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";
    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_10minute = 600;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = seconds_of_1hour * 24;
    private static final int seconds_of_4days = seconds_of_1day * 4;
    private static final int seconds_of_30days = seconds_of_1day * 30;
    private  static final  int seconds_of_1year = seconds_of_30days * 12;//按1年=360天来计算

    /**
     * The input is in seconds; zero or a negative value returns an empty string.
     */
    public static String getTimeRange(long timeInterval) {
        if (timeInterval <= 0) {
            return "";
        }
        long timeRange = timeInterval * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowDate = new Date(System.currentTimeMillis());
        Date inputDate = new Date(timeRange);
        // Formatting and reparsing with a seconds pattern drops the milliseconds of the current
        // time, so the difference below comes out in whole seconds.
        String nowString = sdf.format(nowDate);
        String inputString = sdf.format(inputDate);
        int duration = 0;
        try {
            nowDate = sdf.parse(nowString);
            inputDate = sdf.parse(inputString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        duration = (int) ((nowDate.getTime() - inputDate.getTime()) / 1000);
        // Example: an input 90 minutes old gives 5400 seconds, which is at least 3600 and under a
        // day, so 5400 / 3600 = 1 and the result is 1小时前. A future time gives a negative duration
        // and falls into this first branch.
        if (duration < seconds_of_10minute) {
            return "刚刚";
        } else if (duration < seconds_of_1hour) {
            duration = duration / seconds_of_1minute;
            return duration  + "分钟前";
        } else if (duration < seconds_of_1day) {
            duration = duration / seconds_of_1hour;
            return duration  + "小时前";
        } else if (duration < seconds_of_4days) {
            duration = duration / seconds_of_1day;
            return duration + "天前";
        } else if (duration < seconds_of_1year){
            return getFormatDate(timeRange, "MM-dd HH:mm");
        }else if(duration >= seconds_of_1year){
            return getFormatDate(timeRange, "yyyy-MM-dd");
        }
        return "";
    }

    /**
     * Zero returns an empty string. Otherwise the value is formatted once and cut at the fixed
     * offsets of the yyyy-MM-dd HH:mm:ss layout.
     */
    public static String showDate(long timeInterval) {
        String date = "";
        if (timeInterval == 0) {
            return "";
        }
        long time = timeInterval * 1000;
        String currentTime = getFormatDate(time, "yyyy-MM-dd HH:mm:ss");
        String year = currentTime.substring(0, 4);
        String months = currentTime.substring(5, 7);
        // Parsing month and day to int drops leading zeros, so 03 becomes 3. Hour and minute stay
        // as two-digit strings.
        int month = Integer.parseInt(months);
        String day = currentTime.substring(8, 10);
        int dayOfMonth = Integer.parseInt(day);
        String h = currentTime.substring(11, 13);
        String m = currentTime.substring(14, 16);
        // mCal becomes local midnight today, and yesterday is that value minus 86,400,000 ms.
        Calendar mCal = Calendar.getInstance();
        mCal.set(Calendar.HOUR_OF_DAY, 0);
        mCal.set(Calendar.SECOND, 0);
        mCal.set(Calendar.MINUTE, 0);
        mCal.set(Calendar.MILLISECOND, 0);
        int thisYear = mCal.get(Calendar.YEAR);
        long todayTime = mCal.getTimeInMillis();
        long yesterday = todayTime - 24 * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        int td = time > todayTime ? 1 : (time == todayTime ? 0 : -1);
        int yd = time > yesterday ? 1 : (time == yesterday ? 0 : -1);
        int nd = time > now ? 1 : (time == now ? 0 : -1);
        // Any time after today's midnight, future times included, shows only HH:mm. A time within
        // yesterday gets the 昨天 prefix. Older times add month and day, plus the year when it
        // differs from this year.
        if (td > 0) {
            date = h + ":" + m;
        } else if (td < 0 && yd > 0) {
            date = "昨天 " + h + ":" + m;
        } else {
            if (yd < 0) {
                if (thisYear == Integer.parseInt(year)) {
                    date = month + "-" + dayOfMonth + " " + h + ":" + m;
                } else {
                    date = year + "-" + month + "-" + dayOfMonth + " " + h + ":" + m;
                }
            }
        }
        return date;
    }

    public static String getFormatDate(long time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(time));
    }

    public static String getFormatDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Throws ParseException when the start of the text does not match yyyy-MM-dd.
     */
    public static Date convertToDate(String timeString) throws Exception {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.parse(timeString);
    }

    public static String getTime(Date user_time) {

        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        re_StrTime = sdf.format(user_time);
        return re_StrTime;

    }
}
