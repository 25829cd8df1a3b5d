/*
 * Connects MissionLiveActivity's fields to the views in its layout and sends taps on three of
 * those views to its onViewClicked handlers. The constructor looks up each view by id, checks its
 * type and stores it in the activity. Views that also take taps are kept in this binding's own
 * fields so their listeners can be removed later. unbind() clears the activity's fields and those
 * listeners, and it may be called only once per binding.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.victor.student.R;

public class MissionLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity while bindings are live. unbind() sets it to null, and a later call
   * sees null and throws.
   */
  private MissionLiveActivity target;

  /**
   * Held here because unbind() nulls target.tvReward2 before it detaches the listener, so the view
   * must be reachable from this field.
   */
  private View tvReward2View;

  private View tvLearnView;

  private View toolbarBackView;

  @UiThread
  public MissionLiveActivity_ViewBinding(MissionLiveActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set. If it
    // is not, every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionLiveActivity_ViewBinding(final MissionLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // class. The quoted field name appears in that error.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTitleDesc'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvIntroduceDesc = Utils.findRequiredViewAsType(source, R.id.tv_introduce_desc, "field 'tvIntroduceDesc'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTargetDesc = Utils.findRequiredViewAsType(source, R.id.tv_target_desc, "field 'tvTargetDesc'", TextView.class);
    target.tvReward1 = Utils.findRequiredViewAsType(source, R.id.tv_reward1, "field 'tvReward1'", TextView.class);
    // Done in two steps, find and then cast, because the same View object is also needed for the
    // click listener. The description names both the field and the handler it feeds.
    view = Utils.findRequiredView(source, R.id.tv_reward2, "field 'tvReward2' and method 'onViewClicked'");
    target.tvReward2 = Utils.castView(view, R.id.tv_reward2, "field 'tvReward2'", TextView.class);
    tvReward2View = view;
    // ButterKnife's debouncing listener drops extra taps that arrive before the main thread has
    // finished handling the current one, so a double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so one handler shared by tvReward2 and tvLearn can tell them
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learn, "field 'tvLearn' and method 'onViewClicked'");
    target.tvLearn = Utils.castView(view, R.id.tv_learn, "field 'tvLearn'", TextView.class);
    tvLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReward3 = Utils.findRequiredViewAsType(source, R.id.tv_reward3, "field 'tvReward3'", TextView.class);
    target.tvReward4 = Utils.findRequiredViewAsType(source, R.id.tv_reward4, "field 'tvReward4'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvReward5 = Utils.findRequiredViewAsType(source, R.id.tv_reward5, "field 'tvReward5'", TextView.class);
    target.tvReward6 = Utils.findRequiredViewAsType(source, R.id.tv_reward6, "field 'tvReward6'", TextView.class);
    target.charts = Utils.findRequiredViewAsType(source, R.id.charts, "field 'charts'", RadarChart.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the two listeners above, the back arrow calls the no-argument onViewClicked
        // overload.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionLiveActivity target = this.target;
    // A second unbind() fails here rather than touching fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvStatus = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvTitleDesc = null;
    target.tvIntroduce = null;
    target.tvIntroduceDesc = null;
    target.tvTarget = null;
    target.tvTargetDesc = null;
    target.tvReward1 = null;
    target.tvReward2 = null;
    target.tvLearn = null;
    target.tvReward3 = null;
    target.tvReward4 = null;
    target.scrollView = null;
    target.tvReward5 = null;
    target.tvReward6 = null;
    target.charts = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;

    // Listeners are removed through the saved views because the matching target fields were nulled
    // just above.
    tvReward2View.setOnClickListener(null);
    tvReward2View = null;
    tvLearnView.setOnClickListener(null);
    tvLearnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

