/*
 * Binds the views of a MissionDetailActivity layout to its fields, wires click handlers, and
 * undoes both in unbind. The constructor looks up each id under the source view. Four of them
 * (toolbar_back, tv_learn, tv_search, tv_relook) also get a click listener and are kept in fields
 * so unbind can remove it. Binding must happen after the activity's content view is set, and
 * unbind may run only once per instance.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.victor.student.R;

public class MissionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private MissionDetailActivity target;

  private View toolbarBackView;

  private View tvLearnView;

  private View tvSearchView;

  private View tvRelookView;

  @UiThread
  public MissionDetailActivity_ViewBinding(MissionDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionDetailActivity_ViewBinding(final MissionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across its listeners, so
    // after a click on any of these views, further clicks are dropped until the main thread
    // enables it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls the no-argument onViewClicked, while the other three pass the
        // clicked view to the one-argument overload.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType finds and casts in one step; a view of another type throws
    // IllegalStateException naming the field.
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTitleDesc'", TextView.class);
    target.tvIntroduceDesc = Utils.findRequiredViewAsType(source, R.id.tv_introduce_desc, "field 'tvIntroduceDesc'", TextView.class);
    target.tvTargetDesc = Utils.findRequiredViewAsType(source, R.id.tv_target_desc, "field 'tvTargetDesc'", TextView.class);
    target.tvReward1 = Utils.findRequiredViewAsType(source, R.id.tv_reward1, "field 'tvReward1'", TextView.class);
    target.tvReward2 = Utils.findRequiredViewAsType(source, R.id.tv_reward2, "field 'tvReward2'", TextView.class);
    target.tvReward3 = Utils.findRequiredViewAsType(source, R.id.tv_reward3, "field 'tvReward3'", TextView.class);
    target.tvReward4 = Utils.findRequiredViewAsType(source, R.id.tv_reward4, "field 'tvReward4'", TextView.class);
    target.tvReward5 = Utils.findRequiredViewAsType(source, R.id.tv_reward5, "field 'tvReward5'", TextView.class);
    target.tvReward6 = Utils.findRequiredViewAsType(source, R.id.tv_reward6, "field 'tvReward6'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // refreshLayout and charts come from third-party libraries, so the layout must declare views
    // of exactly these types or their subclasses for the casts to pass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshHorizontal.class);
    view = Utils.findRequiredView(source, R.id.tv_learn, "field 'tvLearn' and method 'onViewClicked'");
    target.tvLearn = Utils.castView(view, R.id.tv_learn, "field 'tvLearn'", TextView.class);
    tvLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDone = Utils.findRequiredViewAsType(source, R.id.ll_done, "field 'llDone'", LinearLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tabLayout, "field 'llTabLayout'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.charts = Utils.findRequiredViewAsType(source, R.id.charts, "field 'charts'", RadarChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_relook, "field 'tvRelook' and method 'onViewClicked'");
    target.tvRelook = Utils.castView(view, R.id.tv_relook, "field 'tvRelook'", TextView.class);
    tvRelookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionDetailActivity target = this.target;
    // The target field is cleared first, so a second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set to null, so the activity no longer holds its
    // views after unbinding.
    target.toolbarBack = null;
    target.tvStates = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvTitleDesc = null;
    target.tvIntroduceDesc = null;
    target.tvTargetDesc = null;
    target.tvReward1 = null;
    target.tvReward2 = null;
    target.tvReward3 = null;
    target.tvReward4 = null;
    target.tvReward5 = null;
    target.tvReward6 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvLearn = null;
    target.tvSearch = null;
    target.llDone = null;
    target.llTabLayout = null;
    target.activityMain = null;
    target.charts = null;
    target.scrollView = null;
    target.tvRelook = null;
    target.tvStatus = null;
    target.tvIntroduce = null;
    target.tvTarget = null;

    // The listeners are removed from the kept views before those views are dropped, so the views
    // no longer reference the activity through their click handlers.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvLearnView.setOnClickListener(null);
    tvLearnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvRelookView.setOnClickListener(null);
    tvRelookView = null;
  }
}

