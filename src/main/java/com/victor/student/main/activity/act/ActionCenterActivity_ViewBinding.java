/*
 * Attaches the views of an ActionCenterActivity to its fields and sends taps on three of them to
 * its onViewClicked method. The constructor finds each required view by id under a root view and
 * casts it to the field's type. For the back button, the action history row and the check action
 * row, it also installs a debouncing click listener and keeps the view so the listener can be
 * removed later. unbind nulls every field and listener and may run only once per binding.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class ActionCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which marks this binding as
   * cleared.
   */
  private ActionCenterActivity target;

  /**
   * Kept only so unbind can still reach the back button and remove its listener after the
   * activity's own field is nulled.
   */
  private View view7f0904de;

  private View view7f0902be;

  private View view7f0902c6;

  @UiThread
  public ActionCenterActivity_ViewBinding(ActionCenterActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionCenterActivity_ViewBinding(final ActionCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f0904de = view;
    // The listener hands over the clicked view, so the activity's onViewClicked must tell the
    // three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_action_history, "field 'llActionHistory' and method 'onViewClicked'");
    target.llActionHistory = Utils.castView(view, R.id.ll_action_history, "field 'llActionHistory'", LinearLayout.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_action, "field 'llCheckAction' and method 'onViewClicked'");
    target.llCheckAction = Utils.castView(view, R.id.ll_check_action, "field 'llCheckAction'", LinearLayout.class);
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.pbHealth = Utils.findRequiredViewAsType(source, R.id.pb_health, "field 'pbHealth'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.gridAction = Utils.findRequiredViewAsType(source, R.id.grid_action, "field 'gridAction'", GridView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionCenterActivity target = this.target;
    // A second unbind call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.idToolbar = null;
    target.llActionHistory = null;
    target.llCheckAction = null;
    target.tvWeek = null;
    target.tvDay = null;
    target.pbHealth = null;
    target.tvProgress = null;
    target.gridAction = null;
    target.more = null;

    // Listeners are removed through the kept references because the matching activity fields were
    // already set to null above.
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
  }
}
