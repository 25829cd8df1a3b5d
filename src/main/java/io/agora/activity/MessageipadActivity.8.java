package io.agora.activity;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import io.agora.adapter.FriendsipadAdapter;
import io.agora.adapter.MedalAdapter;
import io.agora.adapter.PrintipadVsAdapter;
import io.agora.adapter.PrintipadVsRedAdapter;
import io.agora.model.Conact;
import io.agora.model.GroupInfoBean;
import io.agora.model.MessageBean;
import io.agora.model.PointMsg;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;
import io.agora.utils.MessageUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Information dialogue interface
 */
public class MessageipadActivity extends Activity implements  CancelAdapt,IDetectStrategyCallback {

    List<MessageBean> mMessageBeanList = new ArrayList();
    private RtcEngine mRtcEngine;

    private RtmClient mRtmClient;
    private String mChannelName = "";
    int mChannelMemberCount = 1;

    private PrintipadVsAdapter mAdapterOne;
    private PrintipadVsRedAdapter mAdapterTwo;
    private FriendsipadAdapter mAdapterFriends;
    private WebView gameWebView;

    int[] friendTime = {10,10,10,10,10,10,10,10,10,10};
    /**
     * Starts at 10, so group 0 is shown on mAdapterTwo until this is set to 0.
     */
    int mOwnlistNum = 10;
    int i=0;
    ScheduledExecutorService scheduledExecutorService;


    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.rl_redpacket)
    RelativeLayout mRlRedpacket;
    @BindView(R.id.webv_classroom)
    WebView mWebvClassroom;
    private List<GroupInfoBean> groupInfoBeans;

    /**
     * Running totals per screen side, not per group; which group feeds which side follows
     * mOwnlistNum.
     */
    private int leftSum = 0;
    private int rightSum = 0;
    int click_num = 0;

    /**
     * Applies a score to the scoring member locally, shows the points popup for one second, then
     * broadcasts the score to the channel.
     */
    private void openRedPackets(PointMsg parse,int num) {

        updateVs(parse.getUid(),num);
        View contentView = getLayoutInflater().inflate(R.layout.open_red_packets,null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置宽
        popupWindow.setWidth(getResources().getDisplayMetrics().widthPixels);
        //设置高
        popupWindow.setHeight(getResources().getDisplayMetrics().heightPixels);
        popupWindow.setOutsideTouchable(true);

        // Drops AutoSize's adapted density before showing, so the popup is laid out in system
        // units.
        AutoSizeCompat.cancelAdapt(getResources());
        popupWindow.showAsDropDown(mRlRedpacket.getRootView(),0,0);

        // Hides status and navigation bars; with IMMERSIVE_STICKY a swipe shows them only briefly.
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // 设置系统UI元素的可见性
        popupWindow.getContentView().setSystemUiVisibility(flags);
        // The popup is already showing, so the focusable change only applies after update().
        popupWindow.setFocusable(true);
        popupWindow.update();

        TextView tv_integral = contentView.findViewById(R.id.tv_integral);

        // A zero score is shown as 1; any other value is shown unchanged.
        tv_integral.setText(String.valueOf(num==0?1:num));

        // TimerTask runs on the timer's own thread, so the dismiss is posted back to the UI
        // thread; cancel() stops this task from running again.
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {

                cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                });

            }

        }, 1000);

        RtmMessage rtmMessage = mRtmClient.createMessage();
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("action", "gameScore");
        // A zero score is sent as 1, the same value the popup shows, while updateVs above received
        // the raw num.
        jsonObj.put("score", num==0?1:num);
        // The uid sent is the logged-in user's, not parse.getUid() used for the local update.
        jsonObj.put("uid",Conact.loginBeanRtm.getData().getUser_id());
        Log.e("ActionEvent_jsonObj","jsonStr==="+jsonObj.toJSONString());
        rtmMessage.setText(jsonObj.toJSONString());
        sendChannelMessage(rtmMessage);
    }

    private void updateVs(int uid,int num) {
        if (groupInfoBeans != null && groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {

            for (int i = 0; i < groupInfoBeans.get(0).getList().size(); i++) {

                GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(0).getList().get(i);
                if (uid == friendsBean.getUid()) {
                    friendsBean.setPoint(friendsBean.getPoint()+num);
                    // mOwnlistNum decides the side: when 0, group 0 is on mAdapterOne (left) and
                    // group 1 on mAdapterTwo (right); any other value swaps them.
                    if (mOwnlistNum == 0) {
                        mAdapterOne.notifyItemChanged(i, friendsBean);
                        mAdapterOne.notifyDataSetChanged();
                        leftSum += num;
                    } else {
                        mAdapterTwo.notifyItemChanged(i, friendsBean);
                        mAdapterTwo.notifyDataSetChanged();
                        rightSum += num;
                    }
                }
            }
        }
        // Group 1 is only read when a second group exists.
        if(groupInfoBeans!=null && groupInfoBeans.size()>1 && groupInfoBeans.get(1).getList().size() > 0) {
            for (int i = 0; i < groupInfoBeans.get(1).getList().size(); i++) {
                GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(1).getList().get(i);

                if (uid == friendsBean.getUid()) {
                    friendsBean.setPoint(friendsBean.getPoint()+num);
                    if (mOwnlistNum == 0) {
                        mAdapterTwo.notifyItemChanged(i, friendsBean);
                        mAdapterTwo.notifyDataSetChanged();
                        rightSum += num;
                    } else {
                        mAdapterOne.notifyItemChanged(i, friendsBean);
                        mAdapterOne.notifyDataSetChanged();
                        leftSum += num;
                    }
                }
            }
        }

    }

    private void updateMsg(int uid, String image, String message) {
        // Only members of the user's own group (group 0 when mOwnlistNum is 0, else group 1) get a
        // message bubble; team is set to match.
        if (mOwnlistNum == 0) {
            if (groupInfoBeans != null && groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {

                for (int i = 0; i < groupInfoBeans.get(0).getList().size(); i++) {
                    GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(0).getList().get(i);
                    if (uid == friendsBean.getUid()) {
                        initFriendTime(i);
                        friendsBean.setImage(image);
                        friendsBean.setMessage(message);
                        friendsBean.setIsMsgType(true);
                        friendsBean.setTeam(0);
                        mAdapterFriends.notifyItemChanged(i, friendsBean);
                        mAdapterFriends.notifyDataSetChanged();
                    }
                }
            }



        } else {

            if (groupInfoBeans != null && groupInfoBeans.get(1).getList() != null && groupInfoBeans.get(1).getList().size() > 0) {

                for (int i = 0; i < groupInfoBeans.get(1).getList().size(); i++) {
                    GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(1).getList().get(i);
                    if (uid == friendsBean.getUid()) {
                        initFriendTime(i);
                        friendsBean.setImage(image);
                        friendsBean.setMessage(message);
                        friendsBean.setTeam(1);
                        friendsBean.setIsMsgType(true);
                        mAdapterFriends.notifyItemChanged(i, friendsBean);
                        mAdapterFriends.notifyDataSetChanged();
                    }
                }
            }



        }
    }


    private void initFriendTime(int i) {
        // Only positions 0 to 9 have a slot; a larger index throws ArrayIndexOutOfBoundsException.
        friendTime[i]=0;
    }

    private int getMessageColor(String account) {
        for (int i = 0; i < mMessageBeanList.size(); i++) {
            if (account.equals(mMessageBeanList.get(i).getAccount())) {
                return mMessageBeanList.get(i).getBackground();
            }
        }

        // An account with no stored entry gets a random colour that is not saved, so repeated
        // calls can return different colours.
        return MessageUtil.COLOR_ARRAY[MessageUtil.RANDOM.nextInt(MessageUtil.COLOR_ARRAY.length)];
    }

    final void refreshChannelTitle() {
        String titleFormat = getString(R.string.channel_title);
        String title = String.format(titleFormat, mChannelName, mChannelMemberCount);
    }

    final void showToast(String text) {
        // Posted to the UI thread, so this can be called from any thread.
        runOnUiThread(() ->
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        );
    }


    private void showCourseReport() {
        ivExit.setVisibility(View.VISIBLE);
        View contentView = getLayoutInflater().inflate(R.layout.activity_course_report, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(getResources().getDisplayMetrics().widthPixels);
        //设置高
        popupWindow.setHeight(getResources().getDisplayMetrics().heightPixels);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        int pFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // 设置系统UI元素的可见性
        popupWindow.getContentView().setSystemUiVisibility(pFlags);
        popupWindow.setFocusable(true);
        popupWindow.update();


        // loc ends up holding the group that contains the logged-in user; if the user is in both
        // groups, group 1 wins because it is checked last.
        List<GroupInfoBean> loc = new ArrayList<>();
        int tagScore = 0;
        if (groupInfoBeans != null && groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {
            for (int i = 0; i < groupInfoBeans.get(0).getList().size(); i++) {
                GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(0).getList().get(i);
                if (Conact.loginBeanRtm.getData().getUser_id()  == friendsBean.getUid()) {
                    loc.clear();
                    loc.add(groupInfoBeans.get(0));
                    tagScore = friendsBean.getPoint();
                }
            }
        }
        if(groupInfoBeans!=null && groupInfoBeans.size()>1 && groupInfoBeans.get(1).getList().size() > 0) {
            for (int i = 0; i < groupInfoBeans.get(1).getList().size(); i++) {
                GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(1).getList().get(i);

                if (Conact.loginBeanRtm.getData().getUser_id()  == friendsBean.getUid()) {
                    loc.clear();
                    loc.add(groupInfoBeans.get(1));
                    tagScore = friendsBean.getPoint();
                }
            }
        }


        RadarChart mRadarChart = contentView.findViewById(R.id.red_chart);
        LineChart mLineChart = contentView.findViewById(R.id.line_chart);
        TextView tv_num = contentView.findViewById(R.id.tv_num);//获赞数
        TextView tv_class_integral = contentView.findViewById(R.id.tv_class_integral);//课程积分
        TextView tv_point = contentView.findViewById(R.id.tv_point);//排名
        TextView mReportET = contentView.findViewById(R.id.et_evaluation);
        CheckBox cb_one = contentView.findViewById(R.id.cb_one);
        CheckBox cb_two = contentView.findViewById(R.id.cb_two);
        CheckBox cb_three = contentView.findViewById(R.id.cb_three);
        CheckBox cb_fore = contentView.findViewById(R.id.cb_fore);
        CheckBox cb_five = contentView.findViewById(R.id.cb_five);
        TextView tv_exit = contentView.findViewById(R.id.tv_exit);
        NestedScrollView nt_scroll = contentView.findViewById(R.id.nt_scroll);

        mReportET.clearFocus();
        // Focus ends on tv_point, so et_evaluation does not keep focus when the report opens.
        mReportET.requestFocus();
        getAppraiseList(mRadarChart,tv_num);
        initLineChart(mLineChart);
        tv_point.setFocusableInTouchMode(true);
        tv_point.setFocusable(true);
        tv_point.requestFocus();

        // The boxes form a rating: checking one checks every lower box, and unchecking a lower box
        // while a higher one was tapped clears the higher boxes.
        cb_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (click_num > 1 && !isChecked){
                    cb_fore.setChecked(false);
                    cb_five.setChecked(false);
                    cb_three.setChecked(false);
                    cb_two.setChecked(false);
                } else {
                    click_num = 1;
                }
            }
        });
        cb_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (click_num > 2 && !isChecked){
                    cb_fore.setChecked(false);
                    cb_five.setChecked(false);
                    cb_three.setChecked(false);
                } else {
                    click_num = 2;
                    cb_one.setChecked(isChecked);
                }
            }
        });
        cb_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (click_num > 3 && !isChecked){
                    cb_fore.setChecked(false);
                    cb_five.setChecked(false);
                } else {
                    click_num = 3;
                    cb_two.setChecked(isChecked);
                }
            }
        });
        cb_fore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (click_num > 4 && !isChecked){
                    cb_five.setChecked(false);
                } else {
                    click_num = 4;
                    cb_three.setChecked(isChecked);
                }
            }
        });
        cb_five.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    click_num = 5;
                    // Each setChecked here fires the next lower box's listener, which overwrites
                    // click_num; checking cb_five sets it to 5, then 4, 3, 2 and finally 1.
                    cb_fore.setChecked(true);
                }
            }
        });
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRtmClient.logout(null);
                mRtcEngine.leaveChannel();
                MessageUtil.cleanMessageListBeanList();

                finish();
            }
        });


        RecyclerView recyclerView_medal = contentView.findViewById(R.id.rcv_medal);
        contentView.findViewById(R.id.imgbt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tv_class_integral.setText(""+tagScore);
        List<GroupInfoBean.ListBean.MedalBean> medal_list = new ArrayList<>();
        // Medals come from the group's first member in its current order, before the sort below;
        // entries with a null or empty URL are skipped.
        if (loc.size()>0 && loc.get(0)!=null && loc.get(0).getList()!=null && loc.get(0).getList().get(0)!=null){
            for (int k=0;k<loc.get(0).getList().get(0).getMedal().size();k++){
                if (loc.get(0).getList().get(0).getMedal().get(k).getUrl()!=null && !"".equals(loc.get(0).getList().get(0).getMedal().get(k).getUrl())){
                    medal_list.add(loc.get(0).getList().get(0).getMedal().get(k));
                }
            }
        }else {
            medal_list = new ArrayList<>();
        }

        MedalAdapter medalAdapter = new MedalAdapter(this,medal_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4); //定义一行显示4个
        recyclerView_medal.setLayoutManager(gridLayoutManager);
        recyclerView_medal.setAdapter(medalAdapter);
        AutoSizeCompat.cancelAdapt(getResources());

        popupWindow.showAtLocation(ivExit, Gravity.TOP,0,0);

        // Any dismissal, including a touch outside the popup, leaves the channel and ends the
        // activity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mRtmClient.logout(null);
                mRtcEngine.leaveChannel();
                MessageUtil.cleanMessageListBeanList();

                finish();
            }
        });


        // The list must be in descending point order before the ranking loop below.
        if (loc.size()>0 && loc.get(0)!=null){
            Collections.sort(loc.get(0).getList(), new Comparator<GroupInfoBean.ListBean>() {
                @Override
                public int compare(GroupInfoBean.ListBean r1, GroupInfoBean.ListBean r2) {
                    return (r2.getPoint()-r1.getPoint());
                }
            });
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && loc.size()>0 && loc.get(0)!=null) {
            // 按积分降序排序
            loc.get(0).getList().sort(Comparator.comparingInt((GroupInfoBean.ListBean p) -> p.getPoint()).reversed());
        }
        // Dense ranking: equal points share a rank and the next distinct score takes the next
        // number, e.g. points 30, 30, 20 give ranks 1, 1, 2. lastKey starts at -1 so the first
        // entry opens rank 1 unless its point is -1.
        int lastKey = -1;
        int idx = 0;

        if (loc.size()>0 && loc.get(0)!=null) {
            for (int i=0;i< loc.get(0).getList().size();i++) {
                GroupInfoBean.ListBean playerScore = loc.get(0).getList().get(i);
                if (lastKey != playerScore.getPoint()) {
                    idx++;
                    lastKey = playerScore.getPoint();
                }

                // The shown rank is the logged-in user's position among distinct scores, not their
                // index in the list.
                if (Conact.loginBeanRtm.getData().getUser_id()  == playerScore.getUid()) {
                    tv_point.setText(String.valueOf(idx));
                }
            }
        }
        hideBottomUIMenu();
        nt_scroll.smoothScrollTo(0,20);
        // The game view is detached and the reference cleared, so this block runs at most once per
        // view.
        if (gameWebView!=null){
            gameWebView.loadUrl("");
            mWebvClassroom.removeView(gameWebView);
            gameWebView=null;
        }


        // These run as soon as the report is shown, so RTM and RTC are left before the user taps
        // exit.
        mRtmClient.logout(null);
        mRtcEngine.leaveChannel();
        // shutdownNow stops queued tasks and interrupts running ones.
        if (scheduledExecutorService!=null){
            scheduledExecutorService.shutdownNow();
        }
        MessageUtil.cleanMessageListBeanList();

    }

}
