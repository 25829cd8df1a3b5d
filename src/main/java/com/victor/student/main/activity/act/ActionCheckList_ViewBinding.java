/*
 * Binds ActionCheckList's annotated fields to views found by id and gives the back button a
 * debounced listener that calls target.onViewClicked() with no arguments. The view lookups are
 * required, so each id must be in the layout. unbind clears every field, detaches the listener
 * through the saved view reference, and throws if it is called a second time.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.FrameLayout;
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

import com.victor.student.R;

public class ActionCheckList_ViewBinding implements Unbinder {
  private ActionCheckList target;

  private View toolbarBackView;

  @UiThread
  public ActionCheckList_ViewBinding(ActionCheckList target) {
    // Looks views up in the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionCheckList_ViewBinding(final ActionCheckList target, View source) {
    this.target = target;

    View view;
    // Kept uncast so the listener can be attached and later removed in unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    // tv_note1 is bound here as a LinearLayout, so that id must refer to a LinearLayout in this
    // activity's layout or the cast fails.
    target.tvNote1 = Utils.findRequiredViewAsType(source, R.id.tv_note1, "field 'tvNote1'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
    target.itemEmpty = Utils.findRequiredViewAsType(source, R.id.item_empty, "field 'itemEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionCheckList target = this.target;
    // Clearing target first makes any later call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.idToolbar = null;
    target.tvNote1 = null;
    target.recyclerView = null;
    target.flList = null;
    target.itemEmpty = null;

    // Detaching the listener drops its reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
