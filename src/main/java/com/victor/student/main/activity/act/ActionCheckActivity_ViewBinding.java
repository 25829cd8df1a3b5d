/*
 * Attaches the views of an ActionCheckActivity to its seven fields and sends debounced taps on the
 * toolbar back button and the tvNote1 row to onViewClicked. The constructor looks up each required
 * id under the root view and casts it to the field's type. unbind nulls the fields, removes both
 * listeners and throws if called a second time.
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

public class ActionCheckActivity_ViewBinding implements Unbinder {
  private ActionCheckActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f0904de;

  /**
   * Kept so unbind can remove the tvNote1 row's listener.
   */
  private View view7f090588;

  @UiThread
  public ActionCheckActivity_ViewBinding(ActionCheckActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionCheckActivity_ViewBinding(final ActionCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    // tvNote1 is cast to LinearLayout, matching the field's type in ActionCheckActivity; a view of
    // another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.tv_note1, "field 'tvNote1' and method 'onViewClicked'");
    target.tvNote1 = Utils.castView(view, R.id.tv_note1, "field 'tvNote1'", LinearLayout.class);
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
    target.itemEmpty = Utils.findRequiredViewAsType(source, R.id.item_empty, "field 'itemEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionCheckActivity target = this.target;
    // Guards against a repeated unbind before any state changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.idToolbar = null;
    target.tvNote1 = null;
    target.recyclerView = null;
    target.flList = null;
    target.itemEmpty = null;

    // Listeners are cleared through the kept references, since the activity's fields are already
    // null.
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
  }
}
