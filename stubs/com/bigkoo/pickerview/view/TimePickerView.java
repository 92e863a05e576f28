// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), which no registry serves.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A panel at the bottom of the decor view: 取消 and 确定 over one wheel (NumberPicker) for each
 * field the type shows. 确定 hands the picked date, kept within the range, to the listener; fields
 * without a wheel keep the value of the date set. Either button closes the panel.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar shown = Calendar.getInstance();
    private final LinearLayout panel;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) {
            shown.setTimeInMillis(builder.date.getTimeInMillis());
        }
        panel = new LinearLayout(builder.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(builder.context);
        Button cancel = button("取消", builder.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final Button submit = button("确定", builder.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                builder.listener.onTimeSelect(picked().getTime(), v);
            }
        });
        bar.addView(cancel);
        bar.addView(new View(builder.context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        panel.addView(bar);

        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < builder.type.length && builder.type[i]) {
                wheels[i] = new NumberPicker(builder.context);
                wheels[i].setWrapSelectorWheel(false);
                // The centre text colour is applied only from API 29 in this stub, since
                // NumberPicker.setTextColor needs it; the library's own wheels take the colour on
                // every Android version.
                if (Build.VERSION.SDK_INT >= 29) {
                    wheels[i].setTextColor(builder.textColorCenter);
                }
                row.addView(wheels[i]);
            }
        }
        setWheel(0, builder.startDate == null ? 1900 : builder.startDate.get(Calendar.YEAR),
                builder.endDate == null ? 2100 : builder.endDate.get(Calendar.YEAR), shown.get(Calendar.YEAR));
        setWheel(1, 1, 12, shown.get(Calendar.MONTH) + 1);
        setWheel(2, 1, 31, shown.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, shown.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, shown.get(Calendar.MINUTE));
        setWheel(5, 0, 59, shown.get(Calendar.SECOND));
        updateDays();
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(monthChange);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(monthChange);
        }
        panel.addView(row);
    }

    public void show() {
        ViewGroup decor = builder.decorView != null ? builder.decorView
                : (ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content);
        if (panel.getParent() == null) {
            decor.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
    }

    private Button button(String text, int color) {
        Button button = new Button(builder.context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    private void setWheel(int index, int min, int max, int value) {
        if (wheels[index] != null) {
            wheels[index].setMinValue(min);
            wheels[index].setMaxValue(max);
            wheels[index].setValue(value);
        }
    }

    /** The day wheel runs to the last day of the month the year and month wheels show. */
    private void updateDays() {
        Calendar date = wheelDate();
        setWheel(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    private Calendar wheelDate() {
        Calendar date = (Calendar) shown.clone();
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            date.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            date.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        int day = wheels[2] != null ? wheels[2].getValue() : shown.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                date.set(FIELDS[i], wheels[i].getValue());
            }
        }
        return date;
    }

    /**
     * Here the month, day and time wheels always span their full range, and a pick outside the
     * range is clamped to the start or end only when 确定 is pressed, whereas the library narrows
     * the wheels themselves at the ends of the range.
     */
    private Calendar picked() {
        Calendar picked = wheelDate();
        if (builder.startDate != null && picked.before(builder.startDate)) {
            picked.setTimeInMillis(builder.startDate.getTimeInMillis());
        } else if (builder.endDate != null && picked.after(builder.endDate)) {
            picked.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
        return picked;
    }
}
