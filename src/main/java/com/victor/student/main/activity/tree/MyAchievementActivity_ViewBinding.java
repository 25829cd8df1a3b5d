/*
 * Connects MyAchievementActivity's close icon and achievement grid to its layout and forwards
 * debounced taps on the close icon to onViewClicked. unbind, allowed only once, nulls both fields
 * and removes that listener.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class MyAchievementActivity_ViewBinding implements Unbinder {
  private MyAchievementActivity target;

  /**
   * The untyped close-icon view, kept so unbind can detach its click listener.
   */
  private View ivBadgeCloseClickable;

  @UiThread
  public MyAchievementActivity_ViewBinding(MyAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAchievementActivity_ViewBinding(MyAchievementActivity target, View source) {
    this.target = target;

    View view;
    // The close icon is found untyped, then cast, because the untyped View also receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_badge_close, "field 'ivBadgeClose' and method 'onViewClicked'");
    target.ivBadgeClose = Utils.castView(view, R.id.iv_badge_close, "field 'ivBadgeClose'", ImageView.class);
    ivBadgeCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvAchieve = Utils.findRequiredViewAsType(source, R.id.gv_achieve, "field 'gvAchieve'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAchievementActivity target = this.target;
    // A second unbind finds target already null and throws, instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBadgeClose = null;
    target.gvAchieve = null;

    ivBadgeCloseClickable.setOnClickListener(null);
    ivBadgeCloseClickable = null;
  }
}
