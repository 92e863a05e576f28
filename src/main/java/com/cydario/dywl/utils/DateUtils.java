/*
 * Helpers that format the current date and reformat date strings, all through TimeUtil's
 * dateToString and stringToDate with pattern strings. The reformat overloads parse with one
 * pattern and print with another in the shared private method.
 */
package com.cydario.dywl.utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期字符串的转换：选择器给出 yyyy-MM-dd（或 TimeUtil.dateFormat）格式，界面与接口用下面的格式
 */
public class DateUtils {

    /**
     * 当前年月 yyyy-MM
     */
    public static String getStringToday() {
        // Formats now with the given pattern, in the device's default time zone via Calendar.
        return getStringToday("yyyy-MM");
    }

    public static String getStringToday(String format) {
        return TimeUtil.dateToString(new Date(), format);
    }

    /**
     * 当前月份 MM
     */
    public static String getStringMONTH() {
        return getStringToday("MM");
    }

    /**
     * Integer.parseInt accepts "02" as 2 and throws NumberFormatException on anything non-numeric.
     */
    public static String getLastDayOfMonth(String month) {
        return getLastDayOfMonth(Integer.parseInt(month));
    }

    /**
     * 今年某月（1-12）最后一天的最后一秒 yyyy-MM-dd 23:59:59
     */
    public static String getLastDayOfMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 together with the month avoids rollover: on the 31st, setting
        // February alone would move the date into March.
        calendar.set(calendar.get(Calendar.YEAR), month - 1, 1);
        // Takes the real length of that month in the current year, so February gives 29 in a leap
        // year and 28 otherwise.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return TimeUtil.dateToString(calendar.getTime(), TimeUtil.dateFormatYMD) + " 23:59:59";
    }

    /**
     * yyyy-MM-dd → yyyy-MM-dd HH:mm:ss（当天 0 点）
     */
    public static String dateToStrLong(String date) {
        return dateToStrLongFormat(date, TimeUtil.dateFormatYMD, TimeUtil.dateFormatYMDHMS);
    }

    /**
     * yyyy-MM-dd → yyyy-MM
     */
    public static String dateToStrLong1(String date) {
        return dateToStrLongFormat(date, TimeUtil.dateFormatYMD, "yyyy-MM");
    }

    /**
     * TimeUtil.dateFormat 格式的时间换成 format 格式
     */
    public static String dateToStrLongFormat(String date, String format) {
        return dateToStrLongFormat(date, TimeUtil.dateFormat, format);
    }

    /**
     * 解析不了时原样返回
     */
    private static String dateToStrLongFormat(String date, String from, String to) {
        try {
            return TimeUtil.dateToString(TimeUtil.stringToDate(date, from), to);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }
}
