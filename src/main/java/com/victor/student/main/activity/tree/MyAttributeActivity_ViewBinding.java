/*
 * Finds 23 views in a MyAttributeActivity layout and stores each one in a field of that activity,
 * then sets them all back to null when unbind runs. Each lookup checks both the id and the
 * expected view class. Construction must therefore happen after the activity's content view
 * exists. unbind may run only once per instance.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.victor.student.R;

public class MyAttributeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private MyAttributeActivity target;

  @UiThread
  public MyAttributeActivity_ViewBinding(MyAttributeActivity target) {
    // Searches from the window's decor view, so the activity must already have its content set, or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttributeActivity_ViewBinding(MyAttributeActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing from source or the view
    // is not of the given class. The quoted text names the field in that error.
    target.ivChengjiu = Utils.findRequiredViewAsType(source, R.id.iv_chengjiu, "field 'ivChengjiu'", ImageView.class);
    target.tvNutritive = Utils.findRequiredViewAsType(source, R.id.tv_nutritive, "field 'tvNutritive'", TextView.class);
    target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
    target.tvArms = Utils.findRequiredViewAsType(source, R.id.tv_arms, "field 'tvArms'", TextView.class);
    target.ivArms = Utils.findRequiredViewAsType(source, R.id.iv_arms, "field 'ivArms'", ImageView.class);
    target.llLife = Utils.findRequiredViewAsType(source, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    target.llAttack = Utils.findRequiredViewAsType(source, R.id.ll_attack, "field 'llAttack'", LinearLayout.class);
    target.llDefence = Utils.findRequiredViewAsType(source, R.id.ll_defence, "field 'llDefence'", LinearLayout.class);
    target.pbExp = Utils.findRequiredViewAsType(source, R.id.pb_exp, "field 'pbExp'", ProgressBar.class);
    target.webPonseloasis = Utils.findRequiredViewAsType(source, R.id.web_ponseloasis, "field 'webPonseloasis'", RelativeLayout.class);
    target.ctlClass = Utils.findRequiredViewAsType(source, R.id.ctl_class, "field 'ctlClass'", ConstraintLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The radar chart comes from the MPAndroidChart library, so the layout must declare that
    // widget class at this id.
    target.charts = Utils.findRequiredViewAsType(source, R.id.charts, "field 'charts'", RadarChart.class);
    // The class argument fixes the field type. rvEquip is bound as a LinearLayout and recyclerView
    // as a GridView, so the layout must use exactly those types.
    target.rvEquip = Utils.findRequiredViewAsType(source, R.id.rv_equip, "field 'rvEquip'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", GridView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llAdl = Utils.findRequiredViewAsType(source, R.id.ll_adl, "field 'llAdl'", LinearLayout.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    target.tvAttack = Utils.findRequiredViewAsType(source, R.id.tv_attack, "field 'tvAttack'", TextView.class);
    target.tvDefence = Utils.findRequiredViewAsType(source, R.id.tv_defence, "field 'tvDefence'", TextView.class);
    target.tvProgressnum = Utils.findRequiredViewAsType(source, R.id.tv_progressnum, "field 'tvProgressnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing views. A second call then
    // sees null and throws IllegalStateException instead of repeating the work.
    MyAttributeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity is null, so code in the activity that runs
    // after unbind must not touch these views.
    target.ivChengjiu = null;
    target.tvNutritive = null;
    target.tvHealth = null;
    target.tvArms = null;
    target.ivArms = null;
    target.llLife = null;
    target.llAttack = null;
    target.llDefence = null;
    target.pbExp = null;
    target.webPonseloasis = null;
    target.ctlClass = null;
    target.activityMain = null;
    target.tvProgress = null;
    target.charts = null;
    target.rvEquip = null;
    target.ivClose = null;
    target.recyclerView = null;
    target.tvLevel = null;
    target.llAdl = null;
    target.tvLife = null;
    target.tvAttack = null;
    target.tvDefence = null;
    target.tvProgressnum = null;
  }
}
