/*
 * Shows typed text as characters inside six outlined boxes. The base EditText keeps the text
 * itself, and onDraw whitens the view and draws the boxes and characters over it. onTextChanged
 * copies the text into mInput and mInputLength and asks for a redraw. When the length is exactly
 * six, it also passes the text to the registered listener.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 自定义带边框的输入框
 */

public class PasswordInputView extends AppCompatEditText {

    private Rect mRect;
    private Paint mRectPaint;
    private Paint mPwdPaint;

    private int mWidth;
    private int mHeight;
    private Context mContext;

    private final int PWD_SPACING = 10; //每个方框间的间距
    /**
     * In onDraw this doubles as the count of gaps between the six boxes and as the per-character y
     * offset.
     */
    private final int PWD_SIZE = 5; //字符位置偏移量
    private final int PWD_LENGTH = 6; //密码长度
    private int mInputLength;
    private String mInput;

    private OnInputFinishListener mOnInputFinishListener;

    //输入完成监听器
    public interface OnInputFinishListener{
        void onInputFinish(String password);
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener){
        mOnInputFinishListener = onInputFinishListener;
    }

    public PasswordInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        //密码画笔
        mPwdPaint = new Paint();
        mPwdPaint.setColor(Color.BLACK);
        mPwdPaint.setTextSize(40);
        mPwdPaint.setStyle(Paint.Style.FILL);
        mPwdPaint.setAntiAlias(true);

        //方框画笔
        mRectPaint = new Paint();
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.LTGRAY);
        mRectPaint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mWidth = this.getWidth();
        mHeight = this.getHeight();

        //绘制白化当前View
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // Painted after super.onDraw, so it hides what the base EditText drew and leaves only what
        // is drawn below.
        canvas.drawRect(0, 0, mWidth, mHeight, paint);

        //根据宽度，算出一个输入框的宽度
        int rectWidth = (mWidth - PWD_SIZE * PWD_SPACING) / PWD_LENGTH;

        //循环绘制每个密码方框
        for (int i = 0; i < PWD_LENGTH; i++) {
            // With a 600 px wide view each box is (600 - 50) / 6 = 91 px, integer division
            // dropping the rest, so box i starts at i * 101 px and the sixth spans 505 to 596;
            // every box is inset 2 px top and bottom.
            int startX = (PWD_SPACING + rectWidth) * i;
            int endY = mHeight-2;
            mRect = new Rect(startX, 2, startX + rectWidth, endY);
            canvas.drawRect(mRect, mRectPaint);

        }

        for (int i = 0; i < mInputLength; i++){
            //算出字符串的具体绘制位置
            int x = (rectWidth / 2) + (rectWidth+PWD_SPACING) * i;
            // Characters follow the same pitch: with 91 px boxes the first starts at x 45 and the
            // second at 146, and y is 8 px below the vertical middle, e.g. 58 in a 100 px tall
            // view.
            int y = mHeight/2+PWD_SIZE+3;
            canvas.drawText(String.valueOf(mInput.charAt(i)), x, y, mPwdPaint);
        }

    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        mInputLength = text.toString().length();
        mInput = text.toString();

        //刷新绘制
        invalidate();

        // Fires on every change that leaves exactly six characters, including replacing one of
        // them; other lengths never call the listener.
        if (mInputLength == 6){
            if (mOnInputFinishListener != null)
                mOnInputFinishListener.onInputFinish(text.toString());
        }
    }
}
