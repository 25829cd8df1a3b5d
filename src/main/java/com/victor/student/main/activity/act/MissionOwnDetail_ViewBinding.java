/*
 * Connects MissionOwnDetail's @BindView fields and its @OnClick handler to the views of the
 * inflated layout. The constructor finds each id in the source view, casts it to the field's type
 * and stores it straight into the activity's package-private fields. Four views also get a click
 * listener that forwards to target.onViewClicked, and those views are kept so unbind can detach
 * the listeners later. unbind clears all of this and can run only once per binding.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class MissionOwnDetail_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and a null value marks the binding as already
   * released.
   */
  private MissionOwnDetail target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View toolbarBackView;

  private View tvNextView;

  private View ivVoiceView;

  private View ivVoiceItemView;

  @UiThread
  public MissionOwnDetail_ViewBinding(MissionOwnDetail target) {
    // Binding from an activity searches its whole decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionOwnDetail_ViewBinding(final MissionOwnDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, on top of
    // the Constant.isFastClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for fields that need no click
    // listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvNote1 = Utils.findRequiredViewAsType(source, R.id.tv_note1, "field 'tvNote1'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    // iv_voice gets a forwarding listener like the others, although onViewClicked has no branch
    // for its id.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVoiceTxt = Utils.findRequiredViewAsType(source, R.id.tv_voice_txt, "field 'tvVoiceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_item, "field 'ivVoiceItem' and method 'onViewClicked'");
    target.ivVoiceItem = Utils.castView(view, R.id.iv_voice_item, "field 'ivVoiceItem'", ImageView.class);
    ivVoiceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvAppraiseName = Utils.findRequiredViewAsType(source, R.id.tv_appraise_name, "field 'tvAppraiseName'", TextView.class);
    target.tvNotpass = Utils.findRequiredViewAsType(source, R.id.tv_notpass, "field 'tvNotpass'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionOwnDetail target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected together with the layout even if the
    // activity object is still referenced.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.idToolbar = null;
    target.tvEmpty = null;
    target.tvNote1 = null;
    target.recyclerView = null;
    target.flList = null;
    target.tvNext = null;
    target.scrollView = null;
    target.activityMain = null;
    target.tvName = null;
    target.tvDesc = null;
    target.ivReward = null;
    target.ivGift = null;
    target.tvReward = null;
    target.tvGift = null;
    target.tvAppraise = null;
    target.ivVoice = null;
    target.tvVoiceTxt = null;
    target.ivVoiceItem = null;
    target.tvEndtime = null;
    target.tvAppraiseName = null;
    target.tvNotpass = null;
    target.tvPass = null;
    target.llCheck = null;

    // The anonymous listeners hold the target, so they are removed before the view references are
    // dropped.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivVoiceItemView.setOnClickListener(null);
    ivVoiceItemView = null;
  }
}
