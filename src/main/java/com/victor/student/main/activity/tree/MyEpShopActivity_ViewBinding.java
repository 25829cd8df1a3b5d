/*
 * Finds six views in MyEpShopActivity's layout and assigns them to the activity's fields, then
 * nulls them on unbind. No listeners are attached here; the close click is set up by the activity
 * itself. Lookups throw if an id is missing or has the wrong view class, and unbind may run only
 * once.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.victor.student.R;

public class MyEpShopActivity_ViewBinding implements Unbinder {
  private MyEpShopActivity target;

  @UiThread
  public MyEpShopActivity_ViewBinding(MyEpShopActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEpShopActivity_ViewBinding(MyEpShopActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view is not the given class.
    target.gridPhoto = Utils.findRequiredViewAsType(source, R.id.grid_photo, "field 'gridPhoto'", GridView.class);
    target.webPonseloasis = Utils.findRequiredViewAsType(source, R.id.web_ponseloasis, "field 'webPonseloasis'", RelativeLayout.class);
    target.ctlClass = Utils.findRequiredViewAsType(source, R.id.ctl_class, "field 'ctlClass'", ConstraintLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEpShopActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridPhoto = null;
    target.webPonseloasis = null;
    target.ctlClass = null;
    target.ivClose = null;
    target.activityMain = null;
    target.tvMoney = null;
  }
}
