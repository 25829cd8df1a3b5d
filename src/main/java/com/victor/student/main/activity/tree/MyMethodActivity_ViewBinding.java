/*
 * Looks up the close button of a MyMethodActivity, stores it in the ivClose field, and sends its
 * taps to onViewClicked through a debouncing listener. The single-argument constructor searches
 * the window's decor view. unbind clears the field and the listener, and it may run only once.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.victor.student.R;

/**
 * Binds the views of MyMethodActivity into its fields and routes the taps to its @OnClick method.
 */
public class MyMethodActivity_ViewBinding implements Unbinder {
  private MyMethodActivity target;

  /**
   * The close view is held here so that unbind can detach its listener.
   */
  private View viewivclose;

  @UiThread
  public MyMethodActivity_ViewBinding(MyMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMethodActivity_ViewBinding(final MyMethodActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewivclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMethodActivity target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    viewivclose.setOnClickListener(null);
    viewivclose = null;
  }
}
