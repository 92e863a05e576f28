/*
 * Checks the date helpers the screens use: picked dates turned into the texts that requests send,
 * month-end and current-month strings for bills, minute-precision texts turned into milliseconds,
 * and notice times shown as how long ago.
 */
package com.cydario.dywl.utils;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateFormatsTest {

    @Test
    public void pickedDatesBecomeTheTextsTheScreensSend() {
        // A bare day gets midnight appended, while the second helper keeps only the year and the
        // month.
        assertEquals("2024-05-06 00:00:00", DateUtils.dateToStrLong("2024-05-06"));
        assertEquals("2024-05", DateUtils.dateToStrLong1("2024-05-06"));
        assertEquals("2024-05-06 08:30", DateUtils.dateToStrLongFormat("2024-05-06 08:30", "yyyy-MM-dd HH:mm"));
        assertEquals("05-06 08:30", TimeUtil.dateToString(
                TimeUtil.getDateByFormat("2024-05-06 08:30:15", TimeUtil.dateFormatYMDHMS), TimeUtil.dateFormatMDHM));
    }

    @Test
    public void billWindowIsTheCurrentMonth() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Gives the last day of the month in the current year, with February's length chosen by
        // year % 4; the month may be passed as an int or as a string.
        assertEquals(year + "-02-" + (year % 4 == 0 ? "29" : "28") + " 23:59:59", DateUtils.getLastDayOfMonth(2));
        assertEquals(year + "-12-31 23:59:59", DateUtils.getLastDayOfMonth("12"));
        assertEquals(TimeUtil.dateToString(new Date(), "yyyy-MM"), DateUtils.getStringToday());
    }

    @Test
    public void minutePickerTextsCompareInOrder() throws ParseException {
        // Two texts one minute apart differ by exactly 60,000 ms, so they compare in order as
        // longs.
        assertEquals(60_000L, TimeUtil.stringToLong("2024-05-06 08:31", TimeUtil.dateFormat)
                - TimeUtil.stringToLong("2024-05-06 08:30", TimeUtil.dateFormat));
    }

    @Test
    public void noticeTimeIsShownAsHowLongAgo() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", ago(now - 10_000L));
        // Each offset lies one second past its boundary, so the whole-unit counts come out as 5, 3
        // and 2 even if the clock ticks during the test.
        assertEquals("5分钟前", ago(now - 5 * 60_000L - 1000));
        assertEquals("3小时前", ago(now - 3 * 3600_000L - 1000));
        assertEquals("2天前", ago(now - 2 * 86400_000L - 1000));
        // A null time gives an empty string.
        assertEquals("", TimeUtil.getTimeFormatText(null, TimeUtil.dateFormatYMDHMS));
    }

    private static String ago(long time) {
        // Goes through the full format, so seconds are the finest unit the helper receives.
        return TimeUtil.getTimeFormatText(TimeUtil.dateToString(new Date(time), TimeUtil.dateFormatYMDHMS),
                TimeUtil.dateFormatYMDHMS);
    }
}
