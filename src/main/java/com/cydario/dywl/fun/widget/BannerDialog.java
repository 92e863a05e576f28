/*
 * Builds a full-screen photo viewer in its constructor. The URL string is split on commas, a
 * ViewPager makes one ImageView per piece with Glide loading each picture into its view, and a
 * page listener keeps the counter text in step. The given click listener is attached to every
 * photo.
 */
package com.cydario.dywl.fun.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydario.dywl.R;

/**
 * Shows the photos of a comma-separated URL list one page each, with "page/count" below and the
 * title (if any) above. A tap on a photo goes to the listener, which closes the dialog.
 */
public class BannerDialog extends Dialog {

    public BannerDialog(final Context context, String title, String urls, final View.OnClickListener onClickListener) {
        super(context, R.style.adilog);
        setContentView(R.layout.widget_banner_dialog);
        TextView tvTitle = (TextView) findViewById(R.id.banner_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        final TextView tvIndex = (TextView) findViewById(R.id.banner_index);
        // split drops trailing empty pieces, so "a,b," gives 2 pages, while an empty string still
        // gives 1 page with an empty path; a null urls throws here.
        final String[] paths = urls.split(",");
        tvIndex.setText("1/" + paths.length);
        ViewPager pager = (ViewPager) findViewById(R.id.banner_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is built each time the pager asks for a page and is returned as
                // the page key; isViewFromObject compares that key by identity, and destroyItem
                // removes the view.
                ImageView imageView = new ImageView(context);
                imageView.setOnClickListener(onClickListener);
                Glide.with(context).load(paths[position]).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so with 3 photos the second page shows 2/3.
                tvIndex.setText((position + 1) + "/" + paths.length);
            }
        });
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
