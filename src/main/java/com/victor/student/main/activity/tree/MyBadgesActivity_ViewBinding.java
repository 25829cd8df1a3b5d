/*
 * Binds four views of MyBadgesActivity and routes clicks on the close image to its onViewClicked
 * method. The close view is kept in its own field so unbind can detach the listener after clearing
 * the activity's fields. unbind may run only once per instance.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class MyBadgesActivity_ViewBinding implements Unbinder {
  private MyBadgesActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field is set to null.
   */
  private View viewIvBadgeClose;

  @UiThread
  public MyBadgesActivity_ViewBinding(MyBadgesActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBadgesActivity_ViewBinding(final MyBadgesActivity target, View source) {
    this.target = target;

    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.rvEquip = Utils.findRequiredViewAsType(source, R.id.rv_equip, "field 'rvEquip'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_badge_close, "field 'ivBadgeClose' and method 'onViewClicked'");
    target.ivBadgeClose = Utils.castView(view, R.id.iv_badge_close, "field 'ivBadgeClose'", ImageView.class);
    viewIvBadgeClose = view;
    // ButterKnife's DebouncingOnClickListener forwards clicks to onViewClicked with the clicked
    // view, whose id the activity then checks.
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
    MyBadgesActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMain = null;
    target.rvEquip = null;
    target.ivBadgeClose = null;
    target.gvAchieve = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvBadgeClose.setOnClickListener(null);
    viewIvBadgeClose = null;
  }
}
