/*
 * Connects RegisterActivity to its views. The constructor finds the toolbar and the close icon by
 * id, stores them in the activity's fields and routes debounced taps on the close icon to
 * onViewClicked. unbind reverses this, clearing the fields and the listener, and throws if it is
 * called a second time.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks and clears it first.
   */
  private RegisterActivity target;

  private View ivBadgeCloseView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole decor view, so the ids can sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_badge_close, "field 'ivBadgeClose' and method 'onViewClicked'");
    target.ivBadgeClose = Utils.castView(view, R.id.iv_badge_close, "field 'ivBadgeClose'", ImageView.class);
    // Kept only so unbind can take the listener off this view again.
    ivBadgeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so a repeat call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.ivBadgeClose = null;

    ivBadgeCloseView.setOnClickListener(null);
    ivBadgeCloseView = null;
  }
}
