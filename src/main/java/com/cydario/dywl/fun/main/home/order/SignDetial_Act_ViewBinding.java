/*
 * Connects the views of SignDetial_Act to its fields and click handler, and clears those links
 * again. The constructor looks up each view by ID in the given root, or in the window decor view,
 * and assigns it to the matching activity field. The sign, problem and back views get debounced
 * listeners, and each listener forwards the click to onViewClicked. unbind nulls the fields,
 * detaches the listeners and may run only once.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;

public class SignDetial_Act_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SignDetial_Act target;

    /**
     * These are the clickable views, kept so that unbind can remove their listeners.
     */
    private View view2131297492;
    private View view2131297478;
    private View view2131296773;

    public SignDetial_Act_ViewBinding(SignDetial_Act target) {
        // Uses the activity's whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public SignDetial_Act_ViewBinding(final SignDetial_Act target, View source) {
        this.target = target;

        // The "Required" lookups throw when an ID is missing from the layout, so a layout change
        // shows up at bind time instead of as a null field later.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
        target.tvindentSourceNo = Utils.findRequiredViewAsType(source, R.id.tvindentSourceNo, "field 'tvindentSourceNo'", TextView.class);
        target.tvDestAaddr = Utils.findRequiredViewAsType(source, R.id.tvDestAaddr, "field 'tvDestAaddr'", TextView.class);
        target.tvDestNameInfo = Utils.findRequiredViewAsType(source, R.id.tvDestNameInfo, "field 'tvDestNameInfo'", TextView.class);
        target.tvSendCompany = Utils.findRequiredViewAsType(source, R.id.tvSendCompany, "field 'tvSendCompany'", TextView.class);
        target.tvSendContent = Utils.findRequiredViewAsType(source, R.id.tvSendContent, "field 'tvSendContent'", TextView.class);
        target.tvSendAddr = Utils.findRequiredViewAsType(source, R.id.tvSendAddr, "field 'tvSendAddr'", TextView.class);
        target.tvCod = Utils.findRequiredViewAsType(source, R.id.tvCod, "field 'tvCod'", TextView.class);
        target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", RecyclerView.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'edRemark'", EditText.class);
        target.tvTotalCargoPnt = Utils.findRequiredViewAsType(source, R.id.tvTotalCargoPnt, "field 'tvTotalCargoPnt'", TextView.class);
        target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tvTotalWeight, "field 'tvTotalWeight'", TextView.class);
        target.tvTotalVolume = Utils.findRequiredViewAsType(source, R.id.tvTotalVolume, "field 'tvTotalVolume'", TextView.class);
        target.srImage = Utils.findRequiredViewAsType(source, R.id.srImage, "field 'srImage'", SwipeRecyclerView.class);
        // This one lookup serves both the field and the click listener. The description string
        // names both for the error message.
        view2131297492 = Utils.findRequiredView(source, R.id.tvUpProblem, "field 'tvUpProblem' and method 'onViewClicked'");
        target.tvUpProblem = Utils.castView(view2131297492, R.id.tvUpProblem, "field 'tvUpProblem'", TextView.class);
        // ButterKnife's debouncing listener ignores a second click arriving before the first is
        // processed, so a quick double tap on Sign calls onViewClicked only once.
        view2131297492.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297478 = Utils.findRequiredView(source, R.id.tvSign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view2131297478, R.id.tvSign, "field 'tvSign'",TextView.class);
        view2131297478.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view gets only a listener; the activity has no field for it.
        view2131296773=Utils.findRequiredView(source,R.id.iv_back,"method 'onViewClicked'");
        view2131296773.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignDetial_Act target = this.target;
        // Calling unbind twice fails here instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.tvBillNo = null;
        target.tvindentSourceNo = null;
        target.tvDestAaddr = null;
        target.tvDestNameInfo = null;
        target.tvSendCompany = null;
        target.tvSendContent = null;
        target.tvSendAddr = null;
        target.tvCod = null;
        target.rcyCargo = null;
        target.edRemark = null;
        target.tvTotalCargoPnt = null;
        target.tvTotalWeight = null;
        target.tvTotalVolume = null;
        target.srImage = null;
        target.tvUpProblem = null;
        target.tvSign = null;

        // Removing the listeners drops their references to the activity, and they would otherwise
        // keep it reachable from the views.
        view2131297492.setOnClickListener(null);
        view2131297492 = null;
        view2131297478.setOnClickListener(null);
        view2131297478= null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;

    }
}
