/*
 * Connects PrintCenter_Act to its layout: looks up the title, print button and list views by id,
 * assigns them to the activity's fields, and routes clicks on iv_back to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener, and may run only once.
 */
package com.cydario.dywl.fun.main.print;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class PrintCenter_Act_ViewBinding implements Unbinder {
  private PrintCenter_Act target;

  /**
   * Kept so unbind can remove the back-button listener.
   */
  private View view2131296773;

  public PrintCenter_Act_ViewBinding(PrintCenter_Act target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PrintCenter_Act_ViewBinding(final PrintCenter_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    target.lvPrint = Utils.findRequiredViewAsType(source, R.id.lvPrint, "field 'lvPrint'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
    PrintCenter_Act target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvPrint = null;
    target.lvPrint = null;

    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
