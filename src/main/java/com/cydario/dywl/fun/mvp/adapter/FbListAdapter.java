/*
 * Renders each feedback summary row: the title, date and content as text, plus a status label
 * whose wording, text color and background all come from getProgressStatus.
 */
package com.cydario.dywl.fun.mvp.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.fun.mvp.model.Feedback;

import java.util.List;

/**
 * 描述：我的客服
 */
public class FbListAdapter extends BaseQuickAdapter<Feedback.FeedbackBean, BaseViewHolder> {

    /**
     * The list becomes BaseQuickAdapter's data; FeedBack_ListAct later edits this same list in
     * place.
     */
    public FbListAdapter(@Nullable List<Feedback.FeedbackBean> data) {
        super(R.layout.app_feedback_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Feedback.FeedbackBean item) {
        TextView tv_title = helper.getView(R.id.fb_item_title);
        TextView tv_date = helper.getView(R.id.fb_item_date);
        LinearLayout layout = helper.getView(R.id.layout);
        TextView tv_status = helper.getView(R.id.fb_item_status);
        TextView tv_content = helper.getView(R.id.fb_item_content);
        tv_title.setText("" + item.getFeedbackTitle());
        tv_date.setText("" + item.getCreateDate());
        tv_content.setText("" + item.getFeedbackContent());
        // Statuses 1 and 2 have their own look, and every other value, 0 or an unknown code
        // included, falls into the green 已解决 branch.
        if (item.getProgressStatus() == 1) {
            tv_status.setText(" 已提交");
            // Every branch sets both the text color and the background, so a recycled row never
            // keeps the styling of its previous item.
            tv_status.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
            layout.setBackgroundResource(R.drawable.bg_yellow);
        } else if (item.getProgressStatus() == 2) {
            tv_status.setText(" 已回复");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            layout.setBackgroundResource(R.drawable.bg_blue);
        } else {
            tv_status.setText(" 已解决");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.color_green));
            layout.setBackgroundResource(R.drawable.bg_green);

        }

    }
}
