// Stand-in for LicensePlateView (com.winterpei.LicensePlateView), which no registry serves.
package com.winterpei;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A licence plate typed one character a cell: seven cells, or eight once the last (new-energy)
 * cell is shown. A tap on the cells opens a keyboard in the container layout: provinces for the
 * first cell, letters and digits for the rest, and 删除. Filling every shown cell hands the plate
 * to inputComplete; deleting a character calls deleteContent.
 */
public class LicensePlateView extends LinearLayout {

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS_DIGITS = "0123456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private final TextView[] cells = new TextView[8];
    private final StringBuilder content = new StringBuilder();
    private boolean lastShown;
    private InputListener listener;
    private ViewGroup keyboardContainer;
    private GridLayout keyboard;

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, Color.GRAY);
            cells[i].setBackgroundDrawable(border);
            addView(cells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        cells[7].setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }

    public void setKeyboardContainerLayout(ViewGroup container) {
        keyboardContainer = container;
    }

    public void showLastView() {
        lastShown = true;
        cells[7].setVisibility(VISIBLE);
    }

    /** Hides the eighth cell, dropping its character. */
    public void hideLastView() {
        lastShown = false;
        cells[7].setVisibility(GONE);
        if (content.length() > 7) {
            content.setLength(7);
            cells[7].setText("");
        }
        complete();
    }

    /** Types one character into the next empty cell. */
    public void setEditContent(String character) {
        if (content.length() >= cellCount() || character == null || character.isEmpty()) {
            return;
        }
        cells[content.length()].setText(character);
        content.append(character);
        if (content.length() == cellCount()) {
            hideKeyboard();
            complete();
        } else {
            fillKeyboard();
        }
    }

    private int cellCount() {
        return lastShown ? 8 : 7;
    }

    private void complete() {
        if (listener != null && content.length() == cellCount()) {
            listener.inputComplete(content.toString());
        }
    }

    private void delete() {
        if (content.length() == 0) {
            return;
        }
        content.setLength(content.length() - 1);
        cells[content.length()].setText("");
        fillKeyboard();
        if (listener != null) {
            listener.deleteContent();
        }
    }

    private void showKeyboard() {
        if (keyboardContainer == null) {
            return;
        }
        if (keyboard == null) {
            keyboard = new GridLayout(getContext());
            keyboard.setColumnCount(10);
            keyboard.setBackgroundColor(Color.LTGRAY);
        }
        if (keyboard.getParent() == null) {
            keyboardContainer.addView(keyboard, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        fillKeyboard();
    }

    private void hideKeyboard() {
        if (keyboard != null && keyboard.getParent() != null) {
            ((ViewGroup) keyboard.getParent()).removeView(keyboard);
        }
    }

    private void fillKeyboard() {
        if (keyboard == null) {
            return;
        }
        keyboard.removeAllViews();
        String keys = content.length() == 0 ? PROVINCES : LETTERS_DIGITS;
        for (int i = 0; i < keys.length(); i++) {
            final String key = keys.substring(i, i + 1);
            keyboard.addView(key(key, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEditContent(key);
                }
            }));
        }
        keyboard.addView(key("删除", new OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        }));
    }

    private Button key(String text, OnClickListener onClick) {
        Button key = new Button(getContext());
        key.setText(text);
        key.setMinWidth(0);
        key.setMinimumWidth(0);
        key.setOnClickListener(onClick);
        return key;
    }

    public interface InputListener {
        void inputComplete(String content);

        void deleteContent();
    }
}
