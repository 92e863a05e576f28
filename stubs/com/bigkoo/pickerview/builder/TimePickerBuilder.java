// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder), which no registry serves.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects a TimePickerView's settings; build() makes the picker. */
public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener listener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public ViewGroup decorView;
    public int textColorCenter = Color.BLACK;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The date shown first; by default the current time. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Which of year, month, day, hour, minute, second are shown (and picked). */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Where the picker is shown; by default the activity's content view. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Shifts of the wheels' unit labels; the wheels here carry no labels to shift. */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
