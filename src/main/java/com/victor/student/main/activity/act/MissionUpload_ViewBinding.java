/*
 * Connects a MissionUpload screen to its layout: each view is looked up by id under a source view,
 * checked against the expected widget class and stored into the matching field of the target. Four
 * of them also get a click listener that forwards to target.onViewClicked. The binding keeps the
 * target and those four views so that unbind can later clear the fields and detach the listeners,
 * and unbind works once per binding.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class MissionUpload_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MissionUpload target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; the three view
   * fields below do the same for their own views.
   */
  private View view7f0904de;

  private View view7f090559;

  private View view7f090593;

  private View view7f0905db;

  @UiThread
  public MissionUpload_ViewBinding(MissionUpload target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionUpload_ViewBinding(final MissionUpload target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent under source, and
    // castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f0904de = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it has re-enabled
    // itself after the previous one, then passes the clicked view on so that one onViewClicked
    // method can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recyclerView, "field 'picRecyclerView'", RecyclerView.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn, "field 'tvLearn' and method 'onViewClicked'");
    target.tvLearn = Utils.castView(view, R.id.tv_learn, "field 'tvLearn'", TextView.class);
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onViewClicked'");
    target.tvPicture = Utils.castView(view, R.id.tv_picture, "field 'tvPicture'", ImageView.class);
    view7f090593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", ImageView.class);
    view7f0905db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionUpload target = this.target;
    // A second unbind fails here rather than going on to touch fields of a target that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.picRecyclerView = null;
    target.videoRecyclerView = null;
    target.tvLearn = null;
    target.scrollView = null;
    target.tvPicture = null;
    target.tvVideo = null;
    target.message = null;
    target.etMessage = null;
    target.tvTitle = null;
    target.activityMain = null;

    // Detaching the listeners means the anonymous classes, which hold the target, are no longer
    // reachable through these views.
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
    view7f090593.setOnClickListener(null);
    view7f090593 = null;
    view7f0905db.setOnClickListener(null);
    view7f0905db = null;
  }
}
