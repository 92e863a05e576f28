/*
 * Looks up the activity's title_text, lvPrint and tvPrint views into its fields, and sends iv_back
 * clicks to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener.
 */
package com.cydario.dywl.fun.map;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class PrintBluetooth_Act_ViewBinding implements Unbinder {
  private PrintBluetooth_Act target;

  private View view2131296773;

  public PrintBluetooth_Act_ViewBinding(PrintBluetooth_Act target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrintBluetooth_Act_ViewBinding(final PrintBluetooth_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.lvPrint = Utils.findRequiredViewAsType(source, R.id.lvPrint, "field 'lvPrint'", ListView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept in view2131296773 so unbind can remove the click listener.
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintBluetooth_Act target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.lvPrint = null;
    target.tvPrint = null;

    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
