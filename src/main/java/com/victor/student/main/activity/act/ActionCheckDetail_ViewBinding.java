/*
 * Binds the views of ActionCheckDetail's layout to the activity's fields and wires its two
 * clickable views. The constructor finds each required view by id under the source view, casts it
 * to the field's type, and assigns it to the target. The back and next views get debounced
 * listeners that both forward to target.onViewClicked with the clicked view. unbind works only
 * once: it clears every field and detaches both listeners, using the two saved View references.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class ActionCheckDetail_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ActionCheckDetail target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View toolbarBackView;

  private View tvNextView;

  @UiThread
  public ActionCheckDetail_ViewBinding(ActionCheckDetail target) {
    // Searches the whole window's decor view, so the layout must already be inflated there; each
    // lookup below is required and fails if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionCheckDetail_ViewBinding(final ActionCheckDetail target, View source) {
    this.target = target;

    View view;
    // The raw view is found first and then cast, so the uncast view can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been released, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share one handler; passing the view tells it which button fired.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvNote1 = Utils.findRequiredViewAsType(source, R.id.tv_note1, "field 'tvNote1'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
    target.etChildName = Utils.findRequiredViewAsType(source, R.id.et_child_name, "field 'etChildName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionCheckDetail target = this.target;
    // A second unbind fails loudly instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.idToolbar = null;
    target.tvEmpty = null;
    target.tvNote1 = null;
    target.recyclerView = null;
    target.flList = null;
    target.etChildName = null;
    target.tvNext = null;
    target.scrollView = null;
    target.activityMain = null;
    target.tvName = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
