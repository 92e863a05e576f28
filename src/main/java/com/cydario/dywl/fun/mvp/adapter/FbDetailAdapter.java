/*
 * Adapter for the reply thread of one feedback entry, where each row shows the replier, the time,
 * the text and an optional grid of attached images. When a reply has image URLs, convert builds an
 * ImageShowAdapter for the row's nested list, and tapping any thumbnail opens a BannerDialog with
 * the reply's full image string. mDialog holds the single dialog shown at a time.
 */
package com.cydario.dywl.fun.mvp.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.fun.mvp.model.FeedbackReplyTree;
import com.cydario.dywl.fun.widget.BannerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的客服明细
 */
public class FbDetailAdapter extends BaseQuickAdapter<FeedbackReplyTree, BaseViewHolder> {
    /**
     * The current image dialog; each showImage call dismisses it and replaces it.
     */
    BannerDialog mDialog;

    public FbDetailAdapter(@Nullable List<FeedbackReplyTree> data) {
        super(R.layout.app_fbdetail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeedbackReplyTree item) {
        TextView tv_title = helper.getView(R.id.fb_item_title);
        TextView tv_date = helper.getView(R.id.fb_item_date);
        TextView tv_content = helper.getView(R.id.fb_item_content);
        MaxRecyclerView detailsrImage=helper.getView(R.id.detailsrImage);
        tv_title.setText("" + item.getReplyUserName());
        tv_date.setText("" + item.getCreateTime());
        tv_content.setText("" + item.getReplyContent());
        // getImages holds comma-separated URLs. When it is null or empty, the adapter of
        // detailsrImage is cleared.
        if (!TextUtils.isEmpty(item.getImages())){
            List<ImageBean> list = new ArrayList<>();
            // For example, "a.jpg,b.jpg" yields two ImageBeans in that order.
            String[] arr = item.getImages().split(",");
            for (int j = 0; j <arr.length ; j++) {
                ImageBean bean = new ImageBean();
                bean.setIconUrl(arr[j]);
                list.add(bean);
            }
            // 展示上传的图片展示
            detailsrImage.setLayoutManager( new GridLayoutManager(mContext, 5));
            final ImageShowAdapter imageAdapter = new ImageShowAdapter(mContext, list);
            detailsrImage.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
            imageAdapter.setOnItemClick(new ImageShowAdapter.onItemClick() {
                @Override
                public void setPosition(int position) {
                    // The tapped position is not used; the dialog always receives the whole
                    // comma-separated string.
                    showImage(item.getImages(),null);
                }
            });
        } else {
            // This reset is needed because row views are recycled; without it, a reply with no
            // images would show images left over from an earlier row.
            detailsrImage.setAdapter(null);
        }
    }

    public void showImage(String url,final String title) {
        // Dismissing the previous dialog first keeps only one on screen.
        if (mDialog != null)
            mDialog.dismiss();
        mDialog = new BannerDialog(mContext, title, url, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


}
