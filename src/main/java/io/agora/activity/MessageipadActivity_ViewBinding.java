/*
 * Binds each view field of MessageipadActivity to its view in the layout, and later clears those
 * fields again. The constructor looks up every id under a root view, casts the view to the field's
 * declared type, and stores it straight into the activity's field. unbind reverses this by nulling
 * the same fields. A binding must be built on the UI thread once the layout exists, and unbind may
 * run only once; a second call throws.
 */
package io.agora.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.agora.rtmtutorial.R;

/**
 * Implements Unbinder so the owner can hold this as a plain handle and release every bound view
 * with one call.
 */
public class MessageipadActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private MessageipadActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's current content; if the layout has not been set yet, the first lookup throws.
   */
  @UiThread
  public MessageipadActivity_ViewBinding(MessageipadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageipadActivity_ViewBinding(MessageipadActivity target, View source) {
    this.target = target;

    // Each lookup is independent and none reads another field, so the order of these assignments
    // does not matter.
    target.mRgOrientation = Utils.findRequiredViewAsType(source, R.id.rg_orientation, "field 'mRgOrientation'", RadioGroup.class);
    // The binding goes by id, not by field name: renaming the field alone keeps it pointing at the
    // same view, while changing the id in the layout needs a change here.
    target.mWebvClassroom = Utils.findRequiredViewAsType(source, R.id.web_ponseloasis, "field 'mWebvClassroom'", WebView.class);
    target.mRlRedpacket = Utils.findRequiredViewAsType(source, R.id.rl_redpacket, "field 'mRlRedpacket'", RelativeLayout.class);
    target.mRlcRankOne = Utils.findRequiredViewAsType(source, R.id.rlc_rank_one, "field 'mRlcRankOne'", RecyclerView.class);
    target.mRlcRankTwo = Utils.findRequiredViewAsType(source, R.id.rlc_rank_two, "field 'mRlcRankTwo'", RecyclerView.class);
    target.mMessageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mMessageList'", RecyclerView.class);
    target.mLlPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'mLlPoint'", LinearLayout.class);
    target.mMessageEdittiext = Utils.findRequiredViewAsType(source, R.id.message_edittiext, "field 'mMessageEdittiext'", TextView.class);
    target.mRgCheckLevel = Utils.findRequiredViewAsType(source, R.id.rg_check_level, "field 'mRgCheckLevel'", RadioGroup.class);
    target.mTvUserTeam = Utils.findRequiredViewAsType(source, R.id.tv_user_team, "field 'mTvUserTeam'", TextView.class);
    target.mRlUserTeam = Utils.findRequiredViewAsType(source, R.id.rl_user_team, "field 'mRlUserTeam'", RelativeLayout.class);
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    target.mTvStudnet = Utils.findRequiredViewAsType(source, R.id.tv_studnet, "field 'mTvStudnet'", TextView.class);
    target.mTvRanks1 = Utils.findRequiredViewAsType(source, R.id.tv_ranks_1, "field 'mTvRanks1'", TextView.class);
    target.mTvLeftScore = Utils.findRequiredViewAsType(source, R.id.tv_left_score, "field 'mTvLeftScore'", TextView.class);
    target.mIvGifVsLeft = Utils.findRequiredViewAsType(source, R.id.iv_gif_vs_left, "field 'mIvGifVsLeft'", ImageView.class);
    target.mRlVsLeft = Utils.findRequiredViewAsType(source, R.id.rl_vs_left, "field 'mRlVsLeft'", RelativeLayout.class);
    target.mIvGifVsRight = Utils.findRequiredViewAsType(source, R.id.iv_gif_vs_right, "field 'mIvGifVsRight'", ImageView.class);
    target.mTvRightScore = Utils.findRequiredViewAsType(source, R.id.tv_right_score, "field 'mTvRightScore'", TextView.class);
    target.mRlVsRight = Utils.findRequiredViewAsType(source, R.id.rl_vs_right, "field 'mRlVsRight'", RelativeLayout.class);
    // mRlVsProgress and mRlInput are bound as LinearLayout. The cast follows the declared field
    // type, so the layout must use a LinearLayout or subclass for these ids.
    target.mRlVsProgress = Utils.findRequiredViewAsType(source, R.id.rl_vs_progress, "field 'mRlVsProgress'", LinearLayout.class);
    target.mTvRanks2 = Utils.findRequiredViewAsType(source, R.id.tv_ranks_2, "field 'mTvRanks2'", TextView.class);
    target.mRlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'mRlInput'", LinearLayout.class);
    target.rlcReward = Utils.findRequiredViewAsType(source, R.id.rlc_reward, "field 'rlcReward'", RecyclerView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    target.rlToast = Utils.findRequiredViewAsType(source, R.id.rl_toast, "field 'rlToast'", RelativeLayout.class);
    target.selectionChatBtn = Utils.findRequiredViewAsType(source, R.id.selection_chat_btn, "field 'selectionChatBtn'", TextView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.ivNet = Utils.findRequiredViewAsType(source, R.id.iv_net, "field 'ivNet'", ImageView.class);
    target.netDesc = Utils.findRequiredViewAsType(source, R.id.net_desc, "field 'netDesc'", TextView.class);
    target.tvCurentTime = Utils.findRequiredViewAsType(source, R.id.tv_curent_time, "field 'tvCurentTime'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.ivCaclemedel = Utils.findRequiredViewAsType(source, R.id.iv_caclemedel, "field 'ivCaclemedel'", ImageView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'rewardLayout'", RelativeLayout.class);
    target.ivStudent = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'ivStudent'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlPk = Utils.findRequiredViewAsType(source, R.id.rl_pk, "field 'rlPk'", RelativeLayout.class);
    target.visibleView = Utils.findRequiredViewAsType(source, R.id.visible_view, "field 'visibleView'", TextView.class);
    target.llQuickMsg = Utils.findRequiredViewAsType(source, R.id.ll_quick_msg, "field 'llQuickMsg'", LinearLayout.class);
    target.tvOwnMsg = Utils.findRequiredViewAsType(source, R.id.tv_own_msg, "field 'tvOwnMsg'", TextView.class);
    target.ownImg = Utils.findRequiredViewAsType(source, R.id.own_img, "field 'ownImg'", ImageView.class);
    target.llOwnMsg = Utils.findRequiredViewAsType(source, R.id.ll_own_msg, "field 'llOwnMsg'", LinearLayout.class);
    target.tutorImg = Utils.findRequiredViewAsType(source, R.id.tutor_img, "field 'tutorImg'", ImageView.class);
    target.tvTutorMsg = Utils.findRequiredViewAsType(source, R.id.tv_tutor_msg, "field 'tvTutorMsg'", TextView.class);
    target.llTutorMsg = Utils.findRequiredViewAsType(source, R.id.ll_tutor_msg, "field 'llTutorMsg'", LinearLayout.class);
    target.tvTeaMsg = Utils.findRequiredViewAsType(source, R.id.tv_tea_msg, "field 'tvTeaMsg'", TextView.class);
    target.teaImg = Utils.findRequiredViewAsType(source, R.id.tea_img, "field 'teaImg'", ImageView.class);
    target.llTeaMsg = Utils.findRequiredViewAsType(source, R.id.ll_tea_msg, "field 'llTeaMsg'", LinearLayout.class);
    target.llFriends = Utils.findRequiredViewAsType(source, R.id.ll_friends, "field 'llFriends'", LinearLayout.class);
    target.rlcFriendsLine = Utils.findRequiredViewAsType(source, R.id.rlc_friends_line, "field 'rlcFriendsLine'", RecyclerView.class);
    target.rlcFriends = Utils.findRequiredViewAsType(source, R.id.rlc_friends, "field 'rlcFriends'", RecyclerView.class);
    // ivTeam is looked up as a TextView, unlike ivTeam1 and ivTeam2, so the view at iv_team must
    // be a TextView or subclass for the cast to succeed.
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", TextView.class);
    target.ivTeam1 = Utils.findRequiredViewAsType(source, R.id.iv_team1, "field 'ivTeam1'", ImageView.class);
    target.ivTeam2 = Utils.findRequiredViewAsType(source, R.id.iv_team2, "field 'ivTeam2'", ImageView.class);
    target.btMsg = Utils.findRequiredViewAsType(source, R.id.bt_msg, "field 'btMsg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageipadActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy keeps the fields reachable while the
    // object is already marked as unbound.
    this.target = null;

    target.mRgOrientation = null;
    target.mWebvClassroom = null;
    target.mRlRedpacket = null;
    target.mRlcRankOne = null;
    target.mRlcRankTwo = null;
    target.mMessageList = null;
    target.mLlPoint = null;
    target.mMessageEdittiext = null;
    target.mRgCheckLevel = null;
    target.mTvUserTeam = null;
    target.mRlUserTeam = null;
    target.mTvTeacher = null;
    target.mTvStudnet = null;
    target.mTvRanks1 = null;
    target.mTvLeftScore = null;
    target.mIvGifVsLeft = null;
    target.mRlVsLeft = null;
    target.mIvGifVsRight = null;
    target.mTvRightScore = null;
    target.mRlVsRight = null;
    target.mRlVsProgress = null;
    target.mTvRanks2 = null;
    target.mRlInput = null;
    target.rlcReward = null;
    target.tvToast = null;
    target.rlToast = null;
    target.selectionChatBtn = null;
    target.ivTeacher = null;
    target.ivNet = null;
    target.netDesc = null;
    target.tvCurentTime = null;
    target.ivExit = null;
    target.ivError = null;
    target.tvError = null;
    target.rlError = null;
    target.ivShow = null;
    target.activityMain = null;
    target.ivCaclemedel = null;
    target.rewardLayout = null;
    target.ivStudent = null;
    target.rlTitle = null;
    target.rlPk = null;
    target.visibleView = null;
    target.llQuickMsg = null;
    target.tvOwnMsg = null;
    target.ownImg = null;
    target.llOwnMsg = null;
    target.tutorImg = null;
    target.tvTutorMsg = null;
    target.llTutorMsg = null;
    target.tvTeaMsg = null;
    target.teaImg = null;
    target.llTeaMsg = null;
    target.llFriends = null;
    target.rlcFriendsLine = null;
    target.rlcFriends = null;
    target.ivTeam = null;
    target.ivTeam1 = null;
    target.ivTeam2 = null;
    target.btMsg = null;
  }
}
