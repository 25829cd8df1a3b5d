/*
 * Binds the MissionOwnUpload activity's layout views to its fields and sends clicks on four of
 * them to its onViewClicked method, then undoes both in unbind. The constructor looks up each view
 * by id under a root view, checks it against the field's type, and stores it in the activity. The
 * four clickable views are also kept here so unbind can remove their listeners. Construct once
 * after the layout exists, and call unbind once; a second call throws.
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

public class MissionOwnUpload_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null means the bindings were already cleared.
   */
  private MissionOwnUpload target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View toolbarBackView;

  private View tvLearnView;

  private View tvPictureView;

  private View tvVideoView;

  @UiThread
  public MissionOwnUpload_ViewBinding(MissionOwnUpload target) {
    // Uses the window's decor view as the root, so the activity's content view must be set first
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionOwnUpload_ViewBinding(final MissionOwnUpload target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the quoted description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, so onViewClicked must tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recyclerView, "field 'picRecyclerView'", RecyclerView.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn, "field 'tvLearn' and method 'onViewClicked'");
    target.tvLearn = Utils.castView(view, R.id.tv_learn, "field 'tvLearn'", TextView.class);
    tvLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onViewClicked'");
    // The layout view must be an ImageView for castView to succeed; any other type throws here.
    target.tvPicture = Utils.castView(view, R.id.tv_picture, "field 'tvPicture'", ImageView.class);
    tvPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", ImageView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The declared class must match the layout: message is bound as an EditText while etMessage is
    // bound as a plain TextView.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    // ivPassed is bound as a TextView, so the layout must supply a TextView under this id.
    target.ivPassed = Utils.findRequiredViewAsType(source, R.id.iv_passed, "field 'ivPassed'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionOwnUpload target = this.target;
    // Rejects a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling each field keeps the activity from holding views after unbind.
    target.toolbarBack = null;
    target.picRecyclerView = null;
    target.videoRecyclerView = null;
    target.tvLearn = null;
    target.scrollView = null;
    target.tvPicture = null;
    target.tvVideo = null;
    target.message = null;
    target.etMessage = null;
    target.tvEndtime = null;
    target.tvDesc = null;
    target.tvReward = null;
    target.tvGift = null;
    target.ivPassed = null;
    target.llSelect = null;
    target.tvName = null;
    target.activityMain = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvLearnView.setOnClickListener(null);
    tvLearnView = null;
    tvPictureView.setOnClickListener(null);
    tvPictureView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
  }
}
