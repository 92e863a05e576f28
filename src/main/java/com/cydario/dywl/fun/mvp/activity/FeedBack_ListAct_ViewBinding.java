/*
 * Connects FeedBack_ListAct to its layout. The constructor looks up each required view in the
 * source tree, assigns it to the activity's fields, and attaches debounced click listeners to
 * layout_jianyi, layout_jiantousu and iv_back that all route to onViewClicked. The three clickable
 * views are kept in view2131296834, view2131296833 and view2131296773 so that unbind can detach
 * their listeners. unbind clears every field the constructor set and may be called only once.
 */
package com.cydario.dywl.fun.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydario.dywl.R;

public class FeedBack_ListAct_ViewBinding implements Unbinder {
    private FeedBack_ListAct target;

    private View view2131296834;
    private View view2131296833;
    private View view2131296773;

    @UiThread
    public FeedBack_ListAct_ViewBinding(FeedBack_ListAct target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBack_ListAct_ViewBinding(final FeedBack_ListAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the given field, if the id is missing or the view
        // is of another type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
        target.rcyFeedBack = Utils.findRequiredViewAsType(source, R.id.feedback_recycler, "field 'rcyFeedBack'", RecyclerView.class);
        target.smResh = Utils.findRequiredViewAsType(source, R.id.feedback_refresh, "field 'smResh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_jianyi, "field 'layout_jianyi' and method 'onViewClicked'");
        target.layout_jianyi = Utils.castView(view, R.id.layout_jianyi, "field 'layout_jianyi'", LinearLayout.class);
        view2131296834 = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a double
        // tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_jiantousu, "field 'layout_jiantousu' and method 'onViewClicked'");
        target.layout_jiantousu = Utils.castView(view, R.id.layout_jiantousu, "field 'layout_jiantousu'", LinearLayout.class);
        view2131296833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back has no field in the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBack_ListAct target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.layEmpty = null;
        target.rcyFeedBack = null;
        target.smResh = null;
        target.layout_jianyi = null;
        target.layout_jiantousu = null;

        // The listeners are removed so these views stop holding references back to the activity.
        view2131296834.setOnClickListener(null);
        view2131296834 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
    }
}
