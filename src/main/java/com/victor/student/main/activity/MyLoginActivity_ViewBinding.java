/*
 * Connects MyLoginActivity to its layout. The constructor looks up each required view by id inside
 * a root view and stores it in the activity's fields. On five of those views it attaches a
 * debounced click handler that forwards taps to the activity's onViewClicked, and it keeps those
 * five views here so unbind can later detach their listeners. unbind nulls every activity field
 * and listener, and it refuses a second call.
 */
package com.victor.student.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.victor.student.R;
import com.victor.student.main.view.SmartViewPager;

public class MyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyLoginActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners attached to them; the
   * activity's own fields are cleared separately.
   */
  private View tvLoginView;
  private View tvLoginBindView;
  private View tvLoginRegisterView;
  private View tvCodeView;
  private View tvPhoneloginView;

  @UiThread
  public MyLoginActivity_ViewBinding(MyLoginActivity target) {
    // With no explicit root, the whole window's decor view is searched, so every id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginActivity_ViewBinding(final MyLoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is of another type, the lookup fails at once with an
    // exception whose message names the field, instead of leaving the field null.
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    // Clickable views are fetched untyped first because the same view both fills the typed field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // Rapid repeated taps are collapsed, so onViewClicked does not run several times for one
    // gesture. The tapped view is passed through so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_bind, "field 'tvLoginBind' and method 'onViewClicked'");
    target.tvLoginBind = Utils.castView(view, R.id.tv_login_bind, "field 'tvLoginBind'", TextView.class);
    tvLoginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.flTabLayout = Utils.findRequiredViewAsType(source, R.id.fl_tabLayout, "field 'flTabLayout'", FrameLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phonelogin, "field 'tvPhonelogin' and method 'onViewClicked'");
    target.tvPhonelogin = Utils.castView(view, R.id.tv_phonelogin, "field 'tvPhonelogin'", TextView.class);
    tvPhoneloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SmartViewPager.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tabLayout, "field 'llTabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoginActivity target = this.target;
    // Guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity even while the rest
    // of the cleanup runs.
    this.target = null;

    target.activityMain = null;
    target.tvLogin = null;
    target.tvLoginBind = null;
    target.tvLoginRegister = null;
    target.tabLayout = null;
    target.flTabLayout = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvPhonelogin = null;
    target.viewPager = null;
    target.llTabLayout = null;

    // Each listener is removed because the anonymous handlers capture the activity, and the views
    // would otherwise keep referencing it.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginBindView.setOnClickListener(null);
    tvLoginBindView = null;
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvPhoneloginView.setOnClickListener(null);
    tvPhoneloginView = null;
  }
}
