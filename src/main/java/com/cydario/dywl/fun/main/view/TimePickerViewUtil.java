/*
 * Builds and shows date pickers from static methods and reports the chosen value as text through
 * one static listener. A caller registers the listener with setListenr before calling show or
 * showRangDateNow, since the selection callback calls it directly. show offers year, month and
 * day, from 1 January 1960 up to a given end date that defaults to now, and returns the date in
 * the dateFormatYMD pattern. showRangDateNow can also offer hour and minute and returns the value
 * in the dateFormat pattern. Both attach the picker to the activity's content view, so the Context
 * passed in must be an Activity.
 */
package com.cydario.dywl.fun.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cydario.dywl.utils.TimeUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerViewUtil {

    /**
     * Holds the picker from the latest show call; each call replaces it.
     */
    static TimePickerView timePickerView;
    private static Date endDate;

    /**
     * Shared by every picker and read only when a time is selected, so a later setListenr call
     * redirects results from a picker already on screen.
     */
    static SleteListenr mListenr;

    public static void setTime(Date date) {
        endDate = date;
    }

    /**
     * 时间选择器
     *
     * @param activity
     * @param startDate
     * @param endDate
     */
    public static void show(Context activity, Date startDate, Date endDate) {
        // The initial selection is startDate when given, otherwise the current time from
        // Calendar.getInstance.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate2 = Calendar.getInstance();
        Calendar endDate2 = Calendar.getInstance();
        try {
            if (startDate != null) {
                selectedDate.setTime(startDate);
            }

            // A null end date is replaced by TimeUtil.longToDate of the current time. If that
            // throws ParseException, the exception is printed, the 1960 start line is skipped, and
            // both range bounds stay at the current time.
            if (endDate == null)
                endDate = TimeUtil.longToDate(System.currentTimeMillis(), TimeUtil.dateFormatYMD);//当前时间
            startDate2.set(1960, Calendar.JANUARY, 1);

            endDate2.setTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The callback formats the chosen date with dateFormatYMD and passes it to the static
        // listener.
        timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtil.dateToString(date, TimeUtil.dateFormatYMD);//选时间
                mListenr.slete(time);
            }
        })
                .setTextColorCenter(Color.parseColor("#383838"))//设置选中文本的颜色值
                .setSubmitColor(Color.parseColor("#383838"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#909090"))//取消按钮文字颜色
                .setTextXOffset(30, 30, 30, 0, 0, 0)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setType(new boolean[]{true, true, true, false, false, false})//显示"年月日时分秒"的其中几项
                .setRangDate(startDate2, endDate2)//起始终止年月日设定
                .setDecorView((ViewGroup) ((Activity) activity).getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        timePickerView.show();
    }

    /**
     * 时间选择器
     *
     * @param activity
     * @param startDate
     * @param endDate
     */
    public static void showRangDateNow(Context activity, Date startDate, Date endDate, boolean isSheet) {
        // Unlike show, this method never sets the lower bound, so startDate2 stays at the current
        // time and the range runs from now to endDate.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate2 = Calendar.getInstance();
        Calendar endDate2 = Calendar.getInstance();
        try {
            if (startDate != null) {
                selectedDate.setTime(startDate);
            }
            if (endDate == null)
                endDate = TimeUtil.longToDate(System.currentTimeMillis(), TimeUtil.dateFormatYMD);//当前时间
            endDate2.setTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The six flags stand for year, month, day, hour, minute and second. A sheet shows all but
        // seconds; otherwise only the date is shown.
        boolean[] timeFormate;
        if (isSheet)
            timeFormate = new boolean[]{true, true, true, true, true, false};
        else
            timeFormate = new boolean[]{true, true, true, false, false, false};
        timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats with TimeUtil.dateFormat here, not the dateFormatYMD used by show.
                String time = TimeUtil.dateToString(date, TimeUtil.dateFormat);//选时间
                mListenr.slete(time);
            }
        })
                .setTextColorCenter(Color.parseColor("#383838"))//设置选中文本的颜色值
                .setSubmitColor(Color.parseColor("#383838"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#909090"))//取消按钮文字颜色
                .setTextXOffset(30, 30, 30, 0, 0, 0)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setType(timeFormate)//显示"年月日时分秒"的其中几项
                .setRangDate(startDate2, endDate2)//起始终止年月日设定
                .setDecorView((ViewGroup) ((Activity) activity).getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        timePickerView.show();
    }


    public static void setListenr(SleteListenr listenr) {
        TimePickerViewUtil.mListenr = listenr;
    }

    public interface SleteListenr {
        void slete(String time);
    }
}
