/*
 * Builds yyyy-MM-dd date strings offset by whole days from a given date or from today, joins
 * weekly offsets into comma-separated lists, checks date strings against each other or against the
 * current time, and turns date-time strings into epoch milliseconds. The list builders call
 * getDateBefore or getDateAfter once per offset. Each of those calls parses the input again and
 * builds the result through the zero-padding helper. Every method creates its own
 * SimpleDateFormat, so calls share no formatter state.
 */
package com.victor.student.main.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimesUtils {


    /**
     * 获得过去35 28 21 14 7天、当天、未来的7，14 ，21 ，28, 35 天的各种日期，用逗号连接
     * @param sdf 指定日期（yyyy-MM-dd）
     * @throws ParseException
     */
    public static String getDateParams(String sdf) throws ParseException {
        // Eleven entries, oldest first: five dates going back in weekly steps from 35 days, then
        // the input string unchanged, then five dates going forward in weekly steps to 35 days.
        return getDateBefore(sdf, 35) + "," + getDateBefore(sdf, 28) + "," + getDateBefore(sdf, 21) + ","
                + getDateBefore(sdf, 14) + "," + getDateBefore(sdf, 7) + "," + sdf + "," + getDateAfter(sdf, 7) + ","
                + getDateAfter(sdf, 14) + "," + getDateAfter(sdf, 21) + "," + getDateAfter(sdf, 28) + ","
                + getDateAfter(sdf, 35);
    }

    /*获得过去的70，63, 56, 49, 42, 35，28, 21, 14, 7 天日期*/
    public static String getDateBeforeParams(String sdf) throws ParseException {
        // Ten entries, oldest first, from 70 days back to 7 days back; the input date itself is
        // not included.
        return getDateBefore(sdf, 70) + "," + getDateBefore(sdf, 63) + "," + getDateBefore(sdf, 56) + ","
                + getDateBefore(sdf, 49) + "," + getDateBefore(sdf, 42) + "," + getDateBefore(sdf, 35) + ","
                + getDateBefore(sdf, 28) + "," + getDateBefore(sdf, 21) + "," + getDateBefore(sdf, 14) + ","
                + getDateBefore(sdf, 7);
    }

    /*获得未来的7，14, 21, 28, 35, 42, 49, 56, 63, 70 天日期*/
    public static String getDateAfterParams(String sdf) throws ParseException {
        // Ten entries in ascending order, from 7 to 70 days ahead; the input date is not included.
        return getDateAfter(sdf, 7) + "," + getDateAfter(sdf, 14) + "," + getDateAfter(sdf, 21) + "," + getDateAfter(sdf, 28)
                + "," + getDateAfter(sdf, 35) + "," + getDateAfter(sdf, 42) + "," + getDateAfter(sdf, 49) + ","
                + getDateAfter(sdf, 56) + "," + getDateAfter(sdf, 63) + "," + getDateAfter(sdf, 70);
    }


    /**
     * 当前日期过去n 天的日期
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Works from the system clock, not from an argument. The Calendar is lenient, so a
        // day-of-year below 1 rolls back into the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    /**
     * 当前日期未来n 天的日期（指定的日期只做解析，不参与计算）
     *
     * @param before 指定的日期
     * @param past   指定天数
     */
    public static String getFetureDate(String before, int past) {
        Date theDate = new Date(before);
        Calendar calendar = Calendar.getInstance();
        // The offset is added to the current clock date; a day-of-year past the end of the year
        // rolls into the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    public static String getDateAfter(String d, int day) throws ParseException {

        // Throws ParseException unless the text begins with a yyyy-MM-dd date; the parsed time is
        // midnight in the default time zone.
        Date now = new SimpleDateFormat("yyyy-MM-dd").parse(d);
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        // The lenient Calendar normalizes overflow: day 28 plus 7 gives 35, which in a 31-day
        // month becomes day 4 of the next month.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + day);
        // Calendar months are zero-based, hence the +1; padding each part keeps the output in the
        // same pattern as the input.
        String dateStr = format(c.get(Calendar.YEAR)) + "-" + format(c.get(Calendar.MONTH) + 1) + "-" + format(c.get(Calendar.DAY_OF_MONTH));

        return dateStr.trim();
    }

    public static String getDateBefore(String d, int day) throws ParseException {

        Date now = new SimpleDateFormat("yyyy-MM-dd").parse(d);
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        // A negative day resolves into the previous month: day 3 minus 7 gives -4, which lands
        // near the end of the prior month.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - day);
        String dateStr = format(c.get(Calendar.YEAR)) + "-" + format(c.get(Calendar.MONTH) + 1) + "-" + format(c.get(Calendar.DAY_OF_MONTH));
        return dateStr.trim();
    }

    private static String format(int x) {
        // Only single digits get padded: 5 becomes "05", while 12 is returned as "12".
        if (x < 10)
            return "0" + x;
        return "" + x;
    }

    /**
     * 比较两个日期的大小(精确到天)
     *
     * @return 如果date1< date2, 返回true, 否则返回false
     */
    public static boolean compare(String date1, String date2) throws ParseException {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // Both sides parse to midnight, so only the calendar day counts; the same day on both
        // sides gives false because before is strict.
        if (format.parse(date1).before( format.parse(date2))) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 比较两个日期的大小（精确到秒）
     *
     * @return 如果date< new Date(),返回true
     */
    public static boolean compare2(String date) throws ParseException {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting the current time and parsing it back drops the milliseconds, so "now" is a
        // whole second; a date equal to the current second returns false.
        Date now = format.parse(format.format(new Date()));

        if (format.parse(date).before(now)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 比较两个日期的大小（精确到分）
     *
     * @return 如果date< new Date(),返回true
     */
    public static boolean compare3(String date) throws ParseException {

        SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
        // Same round trip, here cut to the whole minute; the input must contain hours and minutes.
        Date now = format.parse(format.format(new Date()));

        if (format.parse(date).before(now)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 将指定的日期转 换为时间戳，解析失败返回0
     */
    public static long getTimeTamps(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date _date = null;
        // The result is in milliseconds since the epoch in the default time zone; on a parse
        // failure the stack trace is printed and ts stays 0.
        long ts = 0;
        try {
            _date = format.parse(date);
            ts = _date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * 将指定的日期（精确到分）转换为时间戳，解析失败返回0
     */
    public static long getTimeTamps1(String date) {
        // Seconds are not part of the pattern, so a parsed result has zero seconds and zero
        // milliseconds.
        SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
        Date _date = null;
        long ts = 0;
        try {
            _date = format.parse(date);
            ts = _date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

}
