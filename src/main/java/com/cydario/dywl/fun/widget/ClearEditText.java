/*
 * Keeps a clear icon in the right compound-drawable slot in step with focus and text. init() sizes
 * the icon and adds a text watcher; the watcher, onFocusChanged and init all call showClear(),
 * which adds or removes the icon. onTouchEvent reads a finger lifted over the icon as a clear, and
 * the resulting text change hides the icon again.
 */
package com.cydario.dywl.fun.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cydario.dywl.R;

/**
 * EditText with a clear icon at its right end: the icon shows while the field has focus and text,
 * and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clear;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        clear = ContextCompat.getDrawable(getContext(), R.drawable.clear);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size.
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        showClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClear();
    }

    private void showClear() {
        if (clear == null) {
            return; // the super constructor may set text before init() ran
        }
        // Slots 0, 1 and 3 are left, top and bottom and are passed back unchanged, so only the
        // right slot (2) is ever replaced.
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], hasFocus() && length() > 0 ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is non-null only while the icon shows. The hit strip runs inward from the right
        // padding by the icon width: width 600, padding 20 and a 48-pixel icon accept x from 532.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clear.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
