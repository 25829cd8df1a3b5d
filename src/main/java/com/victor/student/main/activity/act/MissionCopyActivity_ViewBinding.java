/*
 * Connects MissionCopyActivity's view fields to its layout and routes clicks on toolbar_back and
 * tv_learn to onViewClicked. The constructor resolves every required id under the given root. It
 * throws an exception naming the field if one is missing or has the wrong type. Both clickable
 * views get a debounced listener that passes the clicked view on, so onViewClicked can switch on
 * its id. unbind clears all fields, detaches both listeners and refuses a second call.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.victor.student.R;

public class MissionCopyActivity_ViewBinding implements Unbinder {
  private MissionCopyActivity target;

  /**
   * Raw references to the two clickable views, kept so unbind can detach their listeners.
   */
  private View toolbarBackView;

  private View tvLearnView;

  @UiThread
  public MissionCopyActivity_ViewBinding(MissionCopyActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionCopyActivity_ViewBinding(final MissionCopyActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the same reference both fills toolbarBack and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on; its id selects the toolbar_back case in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTitleDesc'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvIntroduceDesc = Utils.findRequiredViewAsType(source, R.id.tv_introduce_desc, "field 'tvIntroduceDesc'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTargetDesc = Utils.findRequiredViewAsType(source, R.id.tv_target_desc, "field 'tvTargetDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn, "field 'tvLearn' and method 'onViewClicked'");
    target.tvLearn = Utils.castView(view, R.id.tv_learn, "field 'tvLearn'", TextView.class);
    tvLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as toolbar_back; the view's id selects the tv_learn case.
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.SmartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartrefreshLayout, "field 'SmartrefreshLayout'", SmartRefreshLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionCopyActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.idToolbar = null;
    target.tvTitle = null;
    target.tvTitleDesc = null;
    target.tvIntroduce = null;
    target.tvIntroduceDesc = null;
    target.tvTarget = null;
    target.tvTargetDesc = null;
    target.tvLearn = null;
    target.scrollView = null;
    target.SmartrefreshLayout = null;
    target.activityMain = null;

    // Detaching the listeners drops their captured reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvLearnView.setOnClickListener(null);
    tvLearnView = null;
  }
}
