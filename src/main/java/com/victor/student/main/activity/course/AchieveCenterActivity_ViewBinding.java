/*
 * Connects AchieveCenterActivity's fields to the views in its layout and gives three of them click
 * listeners that call onViewClicked(View). Views that take taps are also kept in this binding so
 * unbind() can detach their listeners after clearing the activity's fields. unbind() works once; a
 * second call throws.
 */
package com.victor.student.main.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.victor.student.R;

/**
 * Binds the views of AchieveCenterActivity into its fields and routes the taps to its @OnClick method.
 */
public class AchieveCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind() is detected.
   */
  private AchieveCenterActivity target;

  /**
   * These three views are kept so their listeners can still be removed once the activity's fields
   * are null.
   */
  private View viewtoolbarback;

  private View viewllachievement;

  private View viewllbadges;

  @UiThread
  public AchieveCenterActivity_ViewBinding(AchieveCenterActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchieveCenterActivity_ViewBinding(final AchieveCenterActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent. castView then fails if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewtoolbarback = view;
    // The debouncing listener drops taps that come before the current one has been handled. All
    // three listeners pass the view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvObtain = Utils.findRequiredViewAsType(source, R.id.tv_obtain, "field 'tvObtain'", TextView.class);
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
    target.tvMedal = Utils.findRequiredViewAsType(source, R.id.tv_medal, "field 'tvMedal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_achievement, "field 'llAchievement' and method 'onViewClicked'");
    target.llAchievement = Utils.castView(view, R.id.ll_achievement, "field 'llAchievement'", LinearLayout.class);
    viewllachievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_badges, "field 'llBadges' and method 'onViewClicked'");
    target.llBadges = Utils.castView(view, R.id.ll_badges, "field 'llBadges'", LinearLayout.class);
    viewllbadges = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Has no listener and is not kept here, so unbind() only clears the activity's field for it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchieveCenterActivity target = this.target;
    // A second unbind() lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.tvObtain = null;
    target.tvStay = null;
    target.tvMedal = null;
    target.llAchievement = null;
    target.llBadges = null;
    target.recyclerView = null;

    // Detached through the saved references because target.toolbarBack and the other fields were
    // nulled above.
    viewtoolbarback.setOnClickListener(null);
    viewtoolbarback = null;
    viewllachievement.setOnClickListener(null);
    viewllachievement = null;
    viewllbadges.setOnClickListener(null);
    viewllbadges = null;
  }
}
