/*
 * Connects the activity's view fields to views in its layout and later disconnects them. The
 * constructor looks up every field by resource id under a root view and assigns it straight into
 * the activity, so those fields are usable only after construction. unbind then sets each of them
 * back to null and drops the activity, and it may be called only once. Callbacks elsewhere in this
 * package read several of these fields, such as the message list and the views hidden by the
 * animation listener, so they must not run after unbind.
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

import com.airbnb.lottie.LottieAnimationView;

import io.agora.rtmtutorial.R;

/**
 * Holds the bound activity between construction and unbind; a null target marks the binding as
 * already released.
 */
public class MessageTestActivity_ViewBinding implements Unbinder {
  private MessageTestActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity; otherwise each required lookup fails with an exception.
   */
  @UiThread
  public MessageTestActivity_ViewBinding(MessageTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageTestActivity_ViewBinding(MessageTestActivity target, View source) {
    // Stored first so unbind can reach the activity; it stays set even if a lookup below throws.
    this.target = target;

    // Fields are assigned directly, so they must not be private in the activity.
    target.mRgOrientation = Utils.findRequiredViewAsType(source, R.id.rg_orientation, "field 'mRgOrientation'", RadioGroup.class);
    // The id name differs from the field name; the lookup goes by id only.
    target.mWebvClassroom = Utils.findRequiredViewAsType(source, R.id.web_ponseloasis, "field 'mWebvClassroom'", WebView.class);
    target.mRlRedpacket = Utils.findRequiredViewAsType(source, R.id.rl_redpacket, "field 'mRlRedpacket'", RelativeLayout.class);
    // No adapter is set here; the binding only finds the views.
    target.mRlcRankOne = Utils.findRequiredViewAsType(source, R.id.rlc_rank_one, "field 'mRlcRankOne'", RecyclerView.class);
    target.mRlcRankTwo = Utils.findRequiredViewAsType(source, R.id.rlc_rank_two, "field 'mRlcRankTwo'", RecyclerView.class);
    // The chat list that ImageSendCallback appends to and scrolls.
    target.mMessageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mMessageList'", RecyclerView.class);
    target.mLlPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'mLlPoint'", LinearLayout.class);
    // findRequiredViewAsType accepts any subclass of TextView here, but the field exposes only
    // TextView methods.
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
    // ivShow, activityMain and ivCaclemedel below are the views AnimationHideListener hides when
    // its animation stops.
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.ivCaclemedel = Utils.findRequiredViewAsType(source, R.id.iv_caclemedel, "field 'ivCaclemedel'", ImageView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'rewardLayout'", RelativeLayout.class);
    target.ivStudent = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'ivStudent'", ImageView.class);
    target.ivVoiceItem = Utils.findRequiredViewAsType(source, R.id.iv_voice_item, "field 'ivVoiceItem'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.recordUnhear = Utils.findRequiredViewAsType(source, R.id.record_unhear, "field 'recordUnhear'", TextView.class);
    target.recordHear = Utils.findRequiredViewAsType(source, R.id.record_hear, "field 'recordHear'", TextView.class);
    target.checkFirst = Utils.findRequiredViewAsType(source, R.id.check_first, "field 'checkFirst'", LinearLayout.class);
    target.recordUnsee = Utils.findRequiredViewAsType(source, R.id.record_unsee, "field 'recordUnsee'", TextView.class);
    target.recordSee = Utils.findRequiredViewAsType(source, R.id.record_see, "field 'recordSee'", TextView.class);
    target.checkSecond = Utils.findRequiredViewAsType(source, R.id.check_second, "field 'checkSecond'", LinearLayout.class);
    // This id is camel case, unlike the others; it must match the layout resource exactly.
    target.audioWave = Utils.findRequiredViewAsType(source, R.id.audioWave, "field 'audioWave'", ImageView.class);
    target.recordUnwave = Utils.findRequiredViewAsType(source, R.id.record_unwave, "field 'recordUnwave'", TextView.class);
    target.recordWave = Utils.findRequiredViewAsType(source, R.id.record_wave, "field 'recordWave'", TextView.class);
    target.checkThird = Utils.findRequiredViewAsType(source, R.id.check_third, "field 'checkThird'", LinearLayout.class);
    target.recordUnnormal = Utils.findRequiredViewAsType(source, R.id.record_unnormal, "field 'recordUnnormal'", TextView.class);
    target.recordNormal = Utils.findRequiredViewAsType(source, R.id.record_normal, "field 'recordNormal'", TextView.class);
    target.checkFour = Utils.findRequiredViewAsType(source, R.id.check_four, "field 'checkFour'", LinearLayout.class);
    target.checkExit = Utils.findRequiredViewAsType(source, R.id.check_exit, "field 'checkExit'", TextView.class);
    target.checkFinish = Utils.findRequiredViewAsType(source, R.id.check_finish, "field 'checkFinish'", LinearLayout.class);
    // Typed as LottieAnimationView, so the layout must declare that class or a subclass for the
    // cast to succeed.
    target.animationViewClick = Utils.findRequiredViewAsType(source, R.id.animation_view_click, "field 'animationViewClick'", LottieAnimationView.class);
    target.rlcFriends = Utils.findRequiredViewAsType(source, R.id.rlc_friends, "field 'rlcFriends'", RecyclerView.class);
    target.allbg = Utils.findRequiredViewAsType(source, R.id.allbg, "field 'allbg'", ImageView.class);
    target.coursebg = Utils.findRequiredViewAsType(source, R.id.coursebg, "field 'coursebg'", ImageView.class);
    target.videobg = Utils.findRequiredViewAsType(source, R.id.videobg, "field 'videobg'", ImageView.class);
    target.rlStudent = Utils.findRequiredViewAsType(source, R.id.rl_student, "field 'rlStudent'", RelativeLayout.class);
    target.tvClassroomFirst = Utils.findRequiredViewAsType(source, R.id.tv_classroom_first, "field 'tvClassroomFirst'", TextView.class);
    target.tvClassroomSecond = Utils.findRequiredViewAsType(source, R.id.tv_classroom_second, "field 'tvClassroomSecond'", TextView.class);
    target.tvClassroomThird = Utils.findRequiredViewAsType(source, R.id.tv_classroom_third, "field 'tvClassroomThird'", TextView.class);
    target.tvClassroomFinish = Utils.findRequiredViewAsType(source, R.id.tv_classroom_finish, "field 'tvClassroomFinish'", TextView.class);
    // After this returns, every field set above is non-null, since a required lookup never yields
    // null.
    target.tvClassroomFour = Utils.findRequiredViewAsType(source, R.id.tv_classroom_four, "field 'tvClassroomFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTestActivity target = this.target;
    // A second call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here in the same order, so the activity stops
    // holding views of the old layout; code reading any of them afterwards gets null.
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
    // From here on, AnimationHideListener would meet null views if its animation ended after
    // unbind.
    target.ivShow = null;
    target.activityMain = null;
    target.ivCaclemedel = null;
    target.rewardLayout = null;
    target.ivStudent = null;
    target.ivVoiceItem = null;
    target.ivVoice = null;
    target.recordUnhear = null;
    target.recordHear = null;
    target.checkFirst = null;
    target.recordUnsee = null;
    target.recordSee = null;
    target.checkSecond = null;
    target.audioWave = null;
    target.recordUnwave = null;
    target.recordWave = null;
    target.checkThird = null;
    target.recordUnnormal = null;
    target.recordNormal = null;
    target.checkFour = null;
    target.checkExit = null;
    target.checkFinish = null;
    target.animationViewClick = null;
    target.rlcFriends = null;
    target.allbg = null;
    target.coursebg = null;
    target.videobg = null;
    target.rlStudent = null;
    target.tvClassroomFirst = null;
    target.tvClassroomSecond = null;
    target.tvClassroomThird = null;
    target.tvClassroomFinish = null;
    // When this returns, the binding no longer refers to the activity and the activity holds none
    // of these views.
    target.tvClassroomFour = null;
  }
}
