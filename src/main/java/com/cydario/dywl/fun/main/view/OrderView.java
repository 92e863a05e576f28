/*
 * Opens a full-width drop-down under an anchor view as soon as it is constructed, offering two
 * sort choices: by time and by price. Choosing one sets the sort type and sort value on the
 * fragment's SearchBean, posts that same bean on the default EventBus and closes the popup. The
 * popup stays open until one of the two choices is tapped or the popup itself is dismissed.
 */
package com.cydario.dywl.fun.main.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.main.fragment.MySourceFragment;
import com.cydario.dywl.fun.main.home.order.mode.SearchBean;
import com.cydario.dywl.utils.CustomPopWindow;

import org.greenrobot.eventbus.EventBus;

public class OrderView {
    private MySourceFragment mContext;
    private View mView;

    public OrderView(MySourceFragment context, View view) {
        mContext = context;
        mView = view;
        init();
    }

    private void init() {
        View popView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.pop_order_picker, null);
        // The labels are final so the click listeners below can read their own text when tapped.
        final TextView orderbytime = popView.findViewById(R.id.orderbytime);
        final TextView orderbyprice = popView.findViewById(R.id.orderbyprice);
        final CustomPopWindow popWindow = new CustomPopWindow
                .PopupWindowBuilder(mContext.getActivity())
                .setView(popView)
                .create();
        popWindow.getPopupWindow().setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.showAsDropDown(mView);

        orderbytime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchBean bean = mContext.getSearchData();
                // Sort type "1" marks sorting by time. The sort value is the tapped option's
                // visible label, so it follows whatever text the layout shows.
                bean.setSortType("1");
                bean.setSortValue(orderbytime.getText().toString());
                EventBus.getDefault().post(bean);
                popWindow.dissmiss();
            }
        });

        orderbyprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchBean bean = mContext.getSearchData();
                // Same flow as the time option, with sort type "2" for price.
                bean.setSortType("2");
                bean.setSortValue(orderbyprice.getText().toString());
                EventBus.getDefault().post(bean);
                popWindow.dissmiss();
            }
        });

    }
}
