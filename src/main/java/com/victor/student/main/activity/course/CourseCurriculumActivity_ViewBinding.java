/*
 * Binds CourseCurriculumActivity's eight view fields by id from the window's decor view, and
 * forwards toolbar_back clicks to onViewClicked through a DebouncingOnClickListener. toolbar_back
 * is bound only for its click method, so the activity has no field for it and the view is kept
 * here just for unbind. Each lookup throws with a message naming the field when the view is
 * missing or has the wrong type.
 */
package com.victor.student.main.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class CourseCurriculumActivity_ViewBinding implements Unbinder {
  private CourseCurriculumActivity target;

  private View toolbarBackView;

  @UiThread
  public CourseCurriculumActivity_ViewBinding(CourseCurriculumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCurriculumActivity_ViewBinding(final CourseCurriculumActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", RelativeLayout.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The message names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCurriculumActivity target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvIntroduce = null;
    target.tvNum = null;
    target.llDesc = null;
    target.llItem = null;
    target.ivBar = null;
    target.toolbarTitle = null;

    // Removing the listener keeps a later tap from calling onViewClicked on the released activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
