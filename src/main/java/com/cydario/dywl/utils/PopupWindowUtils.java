/*
 * Shows a given content view in a PopupWindow placed relative to a parent view, using the Dialog
 * superclass only for its constructor and dismiss hook. Callers set the display mode with
 * setPopupWay, then call ShowDialog, which builds the popup and places it. dismiss closes that
 * popup, so ShowDialog has to have run first.
 */
package com.cydario.dywl.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cydario.dywl.R;

public class PopupWindowUtils extends Dialog {

    private Context context;
    private View popwind;
    private View parent;

    private static final int DROP_DOWN_POP_UP = 1;
    private static final int MIDDLE_POP_UP = 2;
    private static final int BOTTOM_POP_UP = 3;
    /**
     * Display mode read by ShowDialog; a value other than 1, 2 or 3 matches no case, so the popup
     * is built but never shown.
     */
    private int PopupWay = MIDDLE_POP_UP;

    private PopupWindow popupWindow;

    public PopupWindowUtils(Context context, View popwind, View parent) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        this.popwind = popwind;
        this.parent = parent;
    }

    /**
     * 设置弹出框样式
     */
    public void setPopupWay(int popupWay){
        PopupWay = popupWay;
    }

    public void ShowDialog(){
        popupWindow = new PopupWindow(popwind, ViewPager.LayoutParams.MATCH_PARENT,
                ViewPager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 保持软键盘状态不变
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        // 再设置模式，和Activity的一样，覆盖，调整大小。
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(true);
        // An empty background drawable lets the popup react to touches outside it, which
        // setOutsideTouchable relies on to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap)null));
        PopupWay(PopupWay);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the selected state set for the drop-down mode; for the other modes it
                // clears a flag this class did not set.
                parent.setSelected(false);
            }
        });
    }

    /**
     * 弹出方式显示
     * @param PopupWay 弹出方式值
     */
    public void PopupWay(int PopupWay){
        switch (PopupWay) {
            case DROP_DOWN_POP_UP:
                parent.setSelected(true);
                popupWindow.setAnimationStyle(R.style.TopBarAnim);//设置弹框动画
                // Shown below the parent with a 1 px vertical offset.
                popupWindow.showAsDropDown(parent, 0, 1);
                break;
            case MIDDLE_POP_UP:
                popupWindow.showAtLocation(parent , Gravity.CENTER , 0 , 0);//居中显示
                break;
            case BOTTOM_POP_UP:
                popupWindow.setAnimationStyle(R.style.BottomBarAnim);//设置弹框动画
                popupWindow.showAtLocation(parent , Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0 , 0);
                break;
        }
    }

    @Override
    public void dismiss() {
        popupWindow.dismiss();
    }
}
