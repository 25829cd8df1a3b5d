/*
 * Connects MyPackageDetail's fields to the views in its layout and routes taps to its handler. The
 * constructor looks up each view by id under the source view and stores it in the target's field.
 * It also gives tv_change, tv_down and tv_buy a debouncing click listener that calls
 * target.onViewClicked. unbind undoes this: it clears the target's view fields and removes the
 * three listeners. Because unbind also clears the target reference, only the first call succeeds.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class MyPackageDetail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private MyPackageDetail target;

  /**
   * These three references keep the clickable views so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View tvChangeView;

  private View tvDownView;

  private View tvBuyView;

  @UiThread
  public MyPackageDetail_ViewBinding(MyPackageDetail target) {
    // With no source given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPackageDetail_ViewBinding(final MyPackageDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.webPonseloasis = Utils.findRequiredViewAsType(source, R.id.web_ponseloasis, "field 'webPonseloasis'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'tvName'", TextView.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    target.llLife = Utils.findRequiredViewAsType(source, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    target.tvAttack = Utils.findRequiredViewAsType(source, R.id.tv_attack, "field 'tvAttack'", TextView.class);
    target.llAttack = Utils.findRequiredViewAsType(source, R.id.ll_attack, "field 'llAttack'", LinearLayout.class);
    target.tvDefence = Utils.findRequiredViewAsType(source, R.id.tv_defence, "field 'tvDefence'", TextView.class);
    target.llDefence = Utils.findRequiredViewAsType(source, R.id.ll_defence, "field 'llDefence'", LinearLayout.class);
    target.llAdl = Utils.findRequiredViewAsType(source, R.id.ll_adl, "field 'llAdl'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // A single lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    // ButterKnife's debouncing listener ignores a further tap that arrives before the main thread
    // has handled the current one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.ivPackage = Utils.findRequiredViewAsType(source, R.id.iv_package, "field 'ivPackage'", ImageView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPackageDetail target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPonseloasis = null;
    target.ivClose = null;
    target.activityMain = null;
    target.tvName = null;
    target.tvLife = null;
    target.llLife = null;
    target.tvAttack = null;
    target.llAttack = null;
    target.tvDefence = null;
    target.llDefence = null;
    target.llAdl = null;
    target.ivIcon = null;
    target.tvDesc = null;
    target.tvChange = null;
    target.tvDown = null;
    target.tvBuy = null;
    target.llChange = null;
    target.ivPackage = null;
    target.ivError = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
