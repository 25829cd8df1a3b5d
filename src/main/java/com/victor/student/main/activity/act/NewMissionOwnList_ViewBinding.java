/*
 * Wires a NewMissionOwnList screen to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the target's fields. It also attaches debounced click handlers
 * that forward to target.onViewClicked. unbind clears those fields and listeners. The binding
 * keeps the target and both clickable views so unbind can reach them later, and a second unbind
 * throws because target is then null.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.victor.student.R;

public class NewMissionOwnList_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here marks the binding as already released.
   */
  private NewMissionOwnList target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View toolbarBackView;

  private View spTimeView;

  @UiThread
  public NewMissionOwnList_ViewBinding(NewMissionOwnList target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMissionOwnList_ViewBinding(final NewMissionOwnList target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The description names both the field and the
    // click method, so that failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores repeat taps that land before the main thread re-enables
    // it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this one handler, so onViewClicked must tell them apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tabLayout, "field 'llTabLayout'", LinearLayout.class);
    target.itemEmpty = Utils.findRequiredViewAsType(source, R.id.item_empty, "field 'itemEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sp_time, "field 'spTime' and method 'onViewClicked'");
    target.spTime = Utils.castView(view, R.id.sp_time, "field 'spTime'", LinearLayout.class);
    spTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMissionOwnList target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views even if the activity object
    // outlives its layout.
    target.toolbarBack = null;
    target.idToolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llTabLayout = null;
    target.itemEmpty = null;
    target.spTime = null;
    target.tvClass = null;
    target.spinnerClass = null;

    // Removing the listeners drops the anonymous handlers, each of which holds a reference to
    // target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    spTimeView.setOnClickListener(null);
    spTimeView = null;
  }
}
