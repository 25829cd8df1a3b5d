/*
 * Binds LoginPictureActivity's view fields by resource id and routes toolbar_back clicks to
 * onViewClicked. It keeps the clicked view so unbind can detach that view's listener again.
 */
package com.victor.student.main.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class LoginPictureActivity_ViewBinding implements Unbinder {
  private LoginPictureActivity target;

  private View toolbarBackView;

  /**
   * Looks the views up under the window's decor view, so the activity's content must already be
   * set.
   */
  @UiThread
  public LoginPictureActivity_ViewBinding(LoginPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPictureActivity_ViewBinding(final LoginPictureActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceview'", SurfaceView.class);
    // toolbar_back is looked up once and then serves both as the field and as the click source.
    // The debouncing listener drops taps that arrive too close together.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPictureActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.idToolbar = null;
    target.ivScan = null;
    target.activityMain = null;
    target.surfaceview = null;
    target.toolbarBack = null;
    target.tvToast = null;
    target.tvTime = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
