/*
 * Converts between date strings, Date objects and epoch milliseconds using the pattern constants,
 * and turns a past time string into a relative Chinese phrase. Each call builds its own
 * SimpleDateFormat with Locale.CHINA, so parsing and formatting use the device's default time
 * zone.
 */
package com.cydario.dywl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式与字符串、Date、毫秒之间的转换
 */
public class TimeUtil {

    /**
     * 选到分钟的时间，如 2024-05-06 08:30
     */
    public static final String dateFormat = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatMDHM = "MM-dd HH:mm";

    /**
     * getTimeFormatText approximates a month as 30 days and a year as 365 days.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static Date stringToDate(String time, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(time);
    }

    public static long stringToLong(String time, String format) throws ParseException {
        return stringToDate(time, format).getTime();
    }

    /**
     * 按格式解析，解析不了时为 null
     */
    public static Date getDateByFormat(String time, String format) {
        try {
            return stringToDate(time, format);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * date 为 null 时为 ""
     */
    public static String dateToString(Date date, String format) {
        return date == null ? "" : new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间只保留 format 的精度，如 dateFormatYMD 得到当天 0 点
     */
    public static Date longToDate(long time, String format) throws ParseException {
        // Formats the time and then parses it again, which drops every field finer than the
        // pattern. With dateFormatMDHM the year is also lost and parses back as 1970.
        return stringToDate(dateToString(new Date(time), format), format);
    }

    /**
     * 距现在多久：刚刚、N分钟前、N小时前、N天前、N个月前、N年前；时间为空或解析不了时为 ""
     */
    public static String getTimeFormatText(String time, String format) {
        Date date = time == null ? null : getDateByFormat(time, format);
        if (date == null) {
            return "";
        }
        // A time in the future gives a negative diff, which falls below MINUTE and reads 刚刚.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        } else if (diff < 365 * DAY) {
            // Example: 45 days gives 45 / 30 = 1, so 1个月前; the integer division rounds down.
            return diff / (30 * DAY) + "个月前";
        }
        return diff / (365 * DAY) + "年前";
    }
}
