/*
 * Connects HappyTreeActivity's view fields to the views in its layout, sends taps on thirteen of
 * those views to the activity's single onViewClicked handler, and reverses all of this in unbind.
 * The constructor finds each view by resource id under a root view. It casts the view to the
 * field's declared type and writes it straight into the activity's package-visible fields. For
 * every clickable view it also keeps the untyped View in a private field, so that the listener can
 * be detached later. The binding must be built after the activity's content view exists, because a
 * required lookup that finds nothing throws, and unbind may run only once.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class HappyTreeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it first, so a null here
   * means the binding has already been released.
   */
  private HappyTreeActivity target;

  /**
   * These thirteen fields hold untyped references to the views that got a click listener. They are
   * kept only so unbind can detach those listeners; the typed copies on the activity are nulled
   * separately.
   */
  private View toolbarBackClickable;
  private View ivSunshine1Clickable;
  private View llRenwuClickable;
  private View llShuxingClickable;
  private View llChengjiuClickable;
  private View llXunzhangClickable;
  private View llXingbiClickable;
  private View llGonglueClickable;
  private View llStudyClickable;
  private View ivTreeClickable;
  private View ivSunshine2Clickable;
  private View ivSunshine3Clickable;
  private View treeListClickable;

  /**
   * This constructor binds against the window's decor view, which contains the whole content
   * hierarchy, so every id in the activity's layout can be reached from it.
   */
  @UiThread
  public HappyTreeActivity_ViewBinding(HappyTreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups resolve under source. The order of assignments doesn't matter for the result, but
   * every id must be present, or construction stops at the first one missing.
   */
  @UiThread
  public HappyTreeActivity_ViewBinding(HappyTreeActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, between the untyped lookup and the cast.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field text only labels that error message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    // Clickable views are bound in two steps, a plain lookup and then castView, because the
    // untyped View is also needed to attach the listener now and detach it in unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackClickable = view;
    // DebouncingOnClickListener ignores a tap that arrives right after one it has just handled, so
    // rapid repeated taps reach the activity once. The listener captures the constructor's target
    // parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same handler, which tells the views apart by the id
        // of p0, the tapped view.
        target.onViewClicked(p0);
      }
    });
    // The health, nutritive and sun stats each bind a ProgressBar, a TextView and a containing
    // LinearLayout. Their image views are bound near the end of the constructor.
    target.pbHealth = Utils.findRequiredViewAsType(source, R.id.pb_health, "field 'pbHealth'", ProgressBar.class);
    target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
    target.llNutritive = Utils.findRequiredViewAsType(source, R.id.ll_nutritive, "field 'llNutritive'", LinearLayout.class);
    target.pbNutritive = Utils.findRequiredViewAsType(source, R.id.pb_nutritive, "field 'pbNutritive'", ProgressBar.class);
    target.tvNutritive = Utils.findRequiredViewAsType(source, R.id.tv_nutritive, "field 'tvNutritive'", TextView.class);
    target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    target.pbSun = Utils.findRequiredViewAsType(source, R.id.pb_sun, "field 'pbSun'", ProgressBar.class);
    target.tvSun = Utils.findRequiredViewAsType(source, R.id.tv_sun, "field 'tvSun'", TextView.class);
    target.llSun = Utils.findRequiredViewAsType(source, R.id.ll_sun, "field 'llSun'", LinearLayout.class);
    // The tree image is clickable and uses the same find-cast-store-listen pattern as the toolbar
    // back button.
    view = Utils.findRequiredView(source, R.id.iv_tree, "field 'ivTree' and method 'onViewClicked'");
    target.ivTree = Utils.castView(view, R.id.iv_tree, "field 'ivTree'", ImageView.class);
    ivTreeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven LinearLayout entries from llRenwu to llStudy are each made clickable in the same
    // way and all route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_renwu, "field 'llRenwu' and method 'onViewClicked'");
    target.llRenwu = Utils.castView(view, R.id.ll_renwu, "field 'llRenwu'", LinearLayout.class);
    llRenwuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuxing, "field 'llShuxing' and method 'onViewClicked'");
    target.llShuxing = Utils.castView(view, R.id.ll_shuxing, "field 'llShuxing'", LinearLayout.class);
    llShuxingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chengjiu, "field 'llChengjiu' and method 'onViewClicked'");
    target.llChengjiu = Utils.castView(view, R.id.ll_chengjiu, "field 'llChengjiu'", LinearLayout.class);
    llChengjiuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xunzhang, "field 'llXunzhang' and method 'onViewClicked'");
    target.llXunzhang = Utils.castView(view, R.id.ll_xunzhang, "field 'llXunzhang'", LinearLayout.class);
    llXunzhangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingbi, "field 'llXingbi' and method 'onViewClicked'");
    target.llXingbi = Utils.castView(view, R.id.ll_xingbi, "field 'llXingbi'", LinearLayout.class);
    llXingbiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gonglue, "field 'llGonglue' and method 'onViewClicked'");
    target.llGonglue = Utils.castView(view, R.id.ll_gonglue, "field 'llGonglue'", LinearLayout.class);
    llGonglueClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_study, "field 'llStudy' and method 'onViewClicked'");
    target.llStudy = Utils.castView(view, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    llStudyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The non-clickable root layouts and the father and son info views are bound by type only,
    // with no listener.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.ivFatherHead = Utils.findRequiredViewAsType(source, R.id.iv_father_head, "field 'ivFatherHead'", ImageView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tv_father_name, "field 'tvFatherName'", TextView.class);
    target.tvFatherNutritive = Utils.findRequiredViewAsType(source, R.id.tv_father_nutritive, "field 'tvFatherNutritive'", TextView.class);
    target.tvFatherSun = Utils.findRequiredViewAsType(source, R.id.tv_father_sun, "field 'tvFatherSun'", TextView.class);
    target.ivSonHead = Utils.findRequiredViewAsType(source, R.id.iv_son_head, "field 'ivSonHead'", ImageView.class);
    target.tvSonName = Utils.findRequiredViewAsType(source, R.id.tv_son_name, "field 'tvSonName'", TextView.class);
    target.tvSonHealth = Utils.findRequiredViewAsType(source, R.id.tv_son_health, "field 'tvSonHealth'", TextView.class);
    // The three sunshine views are cast to TextView, so the matching activity fields must accept a
    // TextView.
    view = Utils.findRequiredView(source, R.id.iv_sunshine1, "field 'ivSunshine1' and method 'onViewClicked'");
    target.ivSunshine1 = Utils.castView(view, R.id.iv_sunshine1, "field 'ivSunshine1'", TextView.class);
    ivSunshine1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sunshine2, "field 'ivSunshine2' and method 'onViewClicked'");
    target.ivSunshine2 = Utils.castView(view, R.id.iv_sunshine2, "field 'ivSunshine2'", TextView.class);
    ivSunshine2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sunshine3, "field 'ivSunshine3' and method 'onViewClicked'");
    target.ivSunshine3 = Utils.castView(view, R.id.iv_sunshine3, "field 'ivSunshine3'", TextView.class);
    ivSunshine3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The level label and the toast label are plain views. The treeList image after them is
    // clickable.
    target.treeLevel = Utils.findRequiredViewAsType(source, R.id.tree_level, "field 'treeLevel'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tree_list, "field 'treeList' and method 'onViewClicked'");
    target.treeList = Utils.castView(view, R.id.tree_list, "field 'treeList'", ImageView.class);
    treeListClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two popLocation views and the six stat icons are the last required lookups and take no
    // listeners.
    target.popLocation1 = Utils.findRequiredViewAsType(source, R.id.pop_location1, "field 'popLocation1'", TextView.class);
    target.popLocation2 = Utils.findRequiredViewAsType(source, R.id.pop_location2, "field 'popLocation2'", TextView.class);
    target.ivNutritivePb = Utils.findRequiredViewAsType(source, R.id.iv_nutritive_pb, "field 'ivNutritivePb'", ImageView.class);
    target.ivNutritive = Utils.findRequiredViewAsType(source, R.id.iv_nutritive, "field 'ivNutritive'", ImageView.class);
    target.ivSunPb = Utils.findRequiredViewAsType(source, R.id.iv_sun_pb, "field 'ivSunPb'", ImageView.class);
    target.ivSun = Utils.findRequiredViewAsType(source, R.id.iv_sun, "field 'ivSun'", ImageView.class);
    target.ivHealthPb = Utils.findRequiredViewAsType(source, R.id.iv_health_pb, "field 'ivHealthPb'", ImageView.class);
    target.ivHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'ivHealth'", ImageView.class);
  }

  /**
   * Releases the binding: it nulls every view field on the activity and removes each stored click
   * listener. The views and the anonymous listeners then stop holding each other and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The value is copied to a local because this.target is cleared on the next lines but still
    // needed to null the fields.
    HappyTreeActivity target = this.target;
    // A second call finds target null and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so activity code that runs after
    // unbind and touches them gets a NullPointerException.
    target.idToolbar = null;
    target.toolbarBack = null;
    target.pbHealth = null;
    target.tvHealth = null;
    target.llNutritive = null;
    target.pbNutritive = null;
    target.tvNutritive = null;
    target.llHealth = null;
    target.pbSun = null;
    target.tvSun = null;
    target.llSun = null;
    target.ivTree = null;
    target.llRenwu = null;
    target.llShuxing = null;
    target.llChengjiu = null;
    target.llXunzhang = null;
    target.llXingbi = null;
    target.llGonglue = null;
    target.llStudy = null;
    target.llLayout = null;
    target.activityMain = null;
    target.ivFatherHead = null;
    target.tvFatherName = null;
    target.tvFatherNutritive = null;
    target.tvFatherSun = null;
    target.ivSonHead = null;
    target.tvSonName = null;
    target.tvSonHealth = null;
    target.ivSunshine1 = null;
    target.ivSunshine2 = null;
    target.ivSunshine3 = null;
    target.treeLevel = null;
    target.tvToast = null;
    target.treeList = null;
    target.popLocation1 = null;
    target.popLocation2 = null;
    target.ivNutritivePb = null;
    target.ivNutritive = null;
    target.ivSunPb = null;
    target.ivSun = null;
    target.ivHealthPb = null;
    target.ivHealth = null;

    // Setting the listener to null drops the anonymous DebouncingOnClickListener and, with it, its
    // captured reference to the activity. The stored view reference is cleared right after.
    toolbarBackClickable.setOnClickListener(null);
    toolbarBackClickable = null;
    ivTreeClickable.setOnClickListener(null);
    ivTreeClickable = null;
    llRenwuClickable.setOnClickListener(null);
    llRenwuClickable = null;
    llShuxingClickable.setOnClickListener(null);
    llShuxingClickable = null;
    llChengjiuClickable.setOnClickListener(null);
    llChengjiuClickable = null;
    llXunzhangClickable.setOnClickListener(null);
    llXunzhangClickable = null;
    llXingbiClickable.setOnClickListener(null);
    llXingbiClickable = null;
    llGonglueClickable.setOnClickListener(null);
    llGonglueClickable = null;
    llStudyClickable.setOnClickListener(null);
    llStudyClickable = null;
    ivSunshine1Clickable.setOnClickListener(null);
    ivSunshine1Clickable = null;
    ivSunshine2Clickable.setOnClickListener(null);
    ivSunshine2Clickable = null;
    ivSunshine3Clickable.setOnClickListener(null);
    ivSunshine3Clickable = null;
    treeListClickable.setOnClickListener(null);
    treeListClickable = null;
  }
}
