/*
 * Connects CourseCenterActivity's annotated fields and its click method to views, and later
 * releases them. The one-argument constructor searches the window's decor view. Each required view
 * is found by id and cast, and the lookup fails with a message naming the field if the view is
 * missing or of another type. toolbar_back and tv_hscroll get DebouncingOnClickListener instances
 * that forward to onViewClicked.
 */
package com.victor.student.main.activity.course;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

import me.relex.circleindicator.CircleIndicator;

public class CourseCenterActivity_ViewBinding implements Unbinder {
  private CourseCenterActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View toolbarBackView;
  private View tvHscrollView;

  @UiThread
  public CourseCenterActivity_ViewBinding(CourseCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCenterActivity_ViewBinding(final CourseCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.hscroll = Utils.findRequiredViewAsType(source, R.id.hscroll, "field 'hscroll'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_hscroll, "field 'tvHscroll' and method 'onViewClicked'");
    target.tvHscroll = Utils.castView(view, R.id.tv_hscroll, "field 'tvHscroll'", TextView.class);
    tvHscrollView = view;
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
    CourseCenterActivity target = this.target;
    // unbind works once: target is cleared first, so a second call throws IllegalStateException
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.idToolbar = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.indicator = null;
    target.hscroll = null;
    target.tvHscroll = null;

    // Listeners are removed before the references are dropped, so these views stop forwarding
    // clicks to the released activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvHscrollView.setOnClickListener(null);
    tvHscrollView = null;
  }
}
