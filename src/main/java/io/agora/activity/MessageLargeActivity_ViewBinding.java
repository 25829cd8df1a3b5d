/*
 * Looks up every view that MessageLargeActivity uses in its inflated layout and stores each one in
 * the matching activity field; unbind sets them all back to null. Construction runs on the UI
 * thread after the layout is set, and it fails fast if a listed id is absent or has the wrong
 * type. The binding keeps the activity only from construction until unbind, and unbind may run
 * just once. The message and reward-animation handlers read these fields, so they rely on binding
 * having happened first.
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

public class MessageLargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private MessageLargeActivity target;

  @UiThread
  public MessageLargeActivity_ViewBinding(MessageLargeActivity target) {
    // The decor view is the root of the whole window, so setContentView must have run already or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source may be any view whose subtree holds all the ids below; the one-argument form supplies
   * the decor view.
   */
  @UiThread
  public MessageLargeActivity_ViewBinding(MessageLargeActivity target, View source) {
    this.target = target;

    // Each call finds the id under source and casts it to the given class. A missing view or a
    // wrong type throws with the quoted field description, and fields assigned before the failing
    // line stay set.
    target.mRgOrientation = Utils.findRequiredViewAsType(source, R.id.rg_orientation, "field 'mRgOrientation'", RadioGroup.class);
    // The field and id names differ; the layout must contain the id web_ponseloasis.
    target.mWebvClassroom = Utils.findRequiredViewAsType(source, R.id.web_ponseloasis, "field 'mWebvClassroom'", WebView.class);
    target.mRlRedpacket = Utils.findRequiredViewAsType(source, R.id.rl_redpacket, "field 'mRlRedpacket'", RelativeLayout.class);
    target.mRlcRankOne = Utils.findRequiredViewAsType(source, R.id.rlc_rank_one, "field 'mRlcRankOne'", RecyclerView.class);
    target.mRlcRankTwo = Utils.findRequiredViewAsType(source, R.id.rlc_rank_two, "field 'mRlcRankTwo'", RecyclerView.class);
    // This is the RecyclerView that the image-send callback scrolls to the newly added last item.
    target.mMessageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mMessageList'", RecyclerView.class);
    target.mLlPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'mLlPoint'", LinearLayout.class);
    // The cast is to TextView, so any TextView subclass with this id satisfies it.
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
    // The cast for mRlVsProgress is LinearLayout, so the layout's view with this id must be a
    // LinearLayout or a subclass.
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
    // ivShow and the two views bound on the next lines are the ones the reward animation listener
    // hides when the animation ends or is cancelled.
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
    // ivTeam is cast to TextView, not ImageView, so the view with id iv_team must be a TextView or
    // a subclass.
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", TextView.class);
    target.ivTeam1 = Utils.findRequiredViewAsType(source, R.id.iv_team1, "field 'ivTeam1'", ImageView.class);
    target.ivTeam2 = Utils.findRequiredViewAsType(source, R.id.iv_team2, "field 'ivTeam2'", ImageView.class);
    // This is the last lookup. Any newly bound field needs a line here and a matching null
    // assignment in unbind.
    target.btMsg = Utils.findRequiredViewAsType(source, R.id.bt_msg, "field 'btMsg'", ImageView.class);
  }

  /**
   * Drops the activity's references to every bound view. The target is read and cleared before the
   * fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageLargeActivity target = this.target;
    // A repeated call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity; the local copy keeps the
    // activity reachable for the nulling below.
    this.target = null;

    target.mRgOrientation = null;
    target.mWebvClassroom = null;
    target.mRlRedpacket = null;
    target.mRlcRankOne = null;
    target.mRlcRankTwo = null;
    // From here on mMessageList is null, so UI-thread work from message callbacks that updates or
    // scrolls the list finds null if it runs after unbind.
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
    // The reward animation listener reads ivShow, activityMain and ivCaclemedel when the animation
    // ends or is cancelled, so it finds them null if that happens after unbind.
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
    // By the end of this list, every field assigned in the constructor has been cleared.
    target.btMsg = null;
  }
}
