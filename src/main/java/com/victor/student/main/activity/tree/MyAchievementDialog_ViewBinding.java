/*
 * Looks up the views of a MyAchievementDialog, stores them in its fields, and sends taps on the
 * cancle and sure views to the one onViewClicked(View) method, passing along the tapped view. The
 * single-argument constructor searches the dialog window's decor view. unbind clears all four
 * fields and both listeners, and it may run only once.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.victor.student.R;

/**
 * Binds the views of MyAchievementDialog into its fields and routes the taps to its @OnClick method.
 */
public class MyAchievementDialog_ViewBinding implements Unbinder {
  private MyAchievementDialog target;

  /**
   * The two clickable views are held here so that unbind can detach their listeners.
   */
  private View viewcancle;

  private View viewsure;

  @UiThread
  public MyAchievementDialog_ViewBinding(MyAchievementDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAchievementDialog_ViewBinding(final MyAchievementDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", ImageView.class);
    viewcancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, because both buttons share one handler.
        target.onViewClicked(p0);
      }
    });
    target.ivAchievement = Utils.findRequiredViewAsType(source, R.id.iv_achievement, "field 'ivAchievement'", ImageView.class);
    target.tvAchievement = Utils.findRequiredViewAsType(source, R.id.tv_achievement, "field 'tvAchievement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    viewsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAchievementDialog target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.ivAchievement = null;
    target.tvAchievement = null;
    target.sure = null;

    // Detaching the listeners stops taps from reaching a target whose fields are now null.
    viewcancle.setOnClickListener(null);
    viewcancle = null;
    viewsure.setOnClickListener(null);
    viewsure = null;
  }
}
