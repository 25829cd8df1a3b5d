package io.agora.activity;
import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.agora.adapter.PrintAdapter;
import io.agora.anim.AniManager;
import io.agora.bean.redbean;
import io.agora.model.Conact;
import io.agora.model.GroupInfoBean;
import io.agora.model.PointMsg;
import io.agora.redpacket.RedPacketsLayout;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;
import io.agora.view.AnswerView;
import io.agora.view.GraffitiView;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CancelAdapt;

public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {
    private static List<GraffitiView> graffitiViewList;
    int mOwnlistNum = 10;
    private View DisplayReportView;
    private PopupWindow DisplayReportlPw;
    private WebView gameWebView;
    private ImageView RewardImg;
    private AniManager mAniManager;
    private RtmClient mRtmClient;
    @BindView(R.id.iv_gif_vs_right)
    ImageView mIvGifVsRight;
    @BindView(R.id.iv_gif_vs_left)
    ImageView mIvGifVsLeft;
    @BindView(R.id.rl_vs_left)
    RelativeLayout mRlVsLeft;
    @BindView(R.id.rl_vs_right)
    RelativeLayout mRlVsRight;
    @BindView(R.id.rl_vs_progress)
    LinearLayout mRlVsProgress;
    @BindView(R.id.rl_redpacket)
    RelativeLayout mRlRedpacket;
    @BindView(R.id.tv_right_score)
    TextView mTvRightScore;
    @BindView(R.id.tv_left_score)
    TextView mTvLeftScore;
    @BindView(R.id.rl_reward)
    RecyclerView rlcReward;
    @BindView(R.id.webv_classroom)
    WebView mWebvClassroom;
    private String curentPage = "1";
    boolean isFocuse = false;
    private int leftSum = 0;
    private int rightSum = 0;
    private int redPackMoneySum = 0;

    public void ShowToast(int mil, int type) {
        // The delay runs on a background thread so the UI thread never sleeps; the message type is
        // then sent to mHandler. Each call replaces the mRainThread reference.
        mRainThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(mil);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(type);
            }
        });
        mRainThread.start();
    }

    /**
     * This only ever sets isFocuse to true; repeat calls change nothing.
     */
    private void exit() {
        if (!isFocuse) {
            isFocuse = true;
        }
    }

    /*横向玩家PK*/
    private int oldLeftSum;
    private int oldRightSum;

    private void setVsScore() {
        exit();
        int mGifVsWidth = mRlVsProgress.getWidth() / 2;
        int sum = leftSum + rightSum;
        float leftSum_float = leftSum;
        float rightSum_float = rightSum;
        if (leftSum_float == 0) {
            leftSum_float = 1;
        }
        if (rightSum_float == 0) {
            rightSum_float = 1;
        }
        // A side with zero points is counted as 1 so neither ratio divides by zero; with both at 0
        // the weights are 1 and 1 and the bar splits in half.
        float leftSum_rightSum = leftSum_float / rightSum_float;
        float rightSum_leftSum = rightSum_float / leftSum_float;
        //行数不变，宽度和权重成正比，两侧比例最多为 5
        if (leftSum_rightSum > 5) {
            rightSum_float = leftSum_float / 5;
        } else if (rightSum_leftSum > 5) {
            leftSum_float = rightSum_float / 5;
        }
        Log.e("Sum_float", "" + leftSum_float);
        Log.e("Sum_float", "" + rightSum_float);
        // Width 0 with a weight lets the parent LinearLayout split the bar by weight alone; the
        // parent must be a LinearLayout for these params to apply.
        mRlVsLeft.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, leftSum_float));
        mRlVsRight.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rightSum_float));

        // The band is judged on the raw scores, not the clamped weights. The leftSum == rightSum
        // test also covers sum 0, where the strict 45%–55% test cannot hold.
        if ((leftSum > sum * 0.45 && leftSum < sum * 0.55) || leftSum == rightSum) {
            Glide.with(this).load(R.drawable.group_left_equal).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsLeft);
            Glide.with(this).load(R.drawable.group_right_equal).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsRight);

        } else {
            //强度变化
            if (leftSum > sum * 0.54) {
                Glide.with(this).load(R.drawable.group_left_high).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsLeft);
                Glide.with(this).load(R.drawable.group_right_low).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsRight);

            } else {
                Glide.with(this).load(R.drawable.group_left_low).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsLeft);
                Glide.with(this).load(R.drawable.group_right_high).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsRight);
            }

        }
        oldLeftSum = leftSum;
        oldRightSum = rightSum;
        // mOwnlistNum == 0 swaps the two score backgrounds, so each colour stays with the same
        // team whichever side it is drawn on.
        if (mOwnlistNum == 0) {
            mTvRightScore.setBackground(getResources().getDrawable(R.drawable.drawing_f6b900_bg2));
            mTvLeftScore.setBackground(getResources().getDrawable(R.drawable.drawing_ee7db5_bg2));
        } else {
            mTvRightScore.setBackground(getResources().getDrawable(R.drawable.drawing_ee7db5_bg2));
            mTvLeftScore.setBackground(getResources().getDrawable(R.drawable.drawing_f6b900_bg2));
        }

        mTvRightScore.setText(String.valueOf(rightSum));
        mTvLeftScore.setText(String.valueOf(leftSum));
    }

    /**
     * 添加答题器
     */
    private void userResponder() {
        AnswerView answerView = new AnswerView(MessageipadActivity.this, mWebvClassroom.getHeight(), mWebvClassroom.getWidth());
        mWebvClassroom.addView(answerView);
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 2999 ms left shows as 2.
                long mData = millisUntilFinished / 1000;
                Log.e("millisUntilFinished", "" + millisUntilFinished);
                Log.e("millisUntilFinished", "mData==" + mData);
                answerView.startSeconds(mData);
            }

            @Override
            public void onFinish() {
                answerView.startSeconds(0);
            }
        };
        countDownTimer.start();
        answerView.setAnswer(new AnswerView.answerClick() {
            @Override
            public void answer() {
                RtmMessage message = mRtmClient.createMessage();
                HashMap<String, String> mData = new HashMap<String, String>();
                mData.put("action", "responderSend");
                // This needs Conact.loginBeanRtm to be set; its user id goes to the channel as a
                // string.
                mData.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                message.setText(JSONObject.toJSONString(mData));
                sendChannelMessage(message);
            }
        });

        // The answer view lives for 9 seconds, well past the 3-second countdown. The removal is
        // posted to the UI thread because TimerTask runs on the timer's own thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                this.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebvClassroom.removeView(answerView);
                    }
                });
            }
        }, 9000);//9秒后移除答题器
    }

    /**
     * 把消息里的 event 转给课堂网页
     */
    private void sendJSrtm(String msg) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(msg);
            if (jsonObject.optString("event") != null) {
                // quote() turns the event into an escaped JavaScript string literal, so quotes in
                // it cannot break the call. A missing "event" key gives an empty string, which is
                // still forwarded.
                mWebvClassroom.loadUrl("javascript:Message.receiveMsg(" + org.json.JSONObject.quote(jsonObject.optString("event")) + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void newWebView(String url) {
        // One game WebView is reused across calls; its settings and clients are applied again each
        // time.
        if (gameWebView == null) {
            gameWebView = new WebView(MessageipadActivity.this);
        }
        WebSettings settings = gameWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);//开启本地DOM存储
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);//调整到适合webview大小
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        // Network images are blocked until onPageFinished so the page text renders first; the
        // settings object is shared, so unblocking there affects this same WebView.
        settings.setBlockNetworkImage(true);
        gameWebView.setWebChromeClient(new WebChromeClient());
        // Posting the load defers it until this method has returned, so the WebViewClient and the
        // JavaScript interface set below are in place before the page starts loading.
        gameWebView.post(new Runnable() {
            @Override
            public void run() {
                gameWebView.loadUrl(url);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        gameWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    gameWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                handler.cancel(); // SSL 证书有问题时停止加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }
        });
        gameWebView.addJavascriptInterface(new JsStartInterface(), "app");

        // curentPage is 1-based, so page "1" removes graffiti view 0. A non-numeric page throws
        // NumberFormatException.
        mWebvClassroom.removeView(graffitiViewList.get(Integer.parseInt(curentPage) - 1));
        // A view can have only one parent, so it is removed before being re-added; adding it while
        // still attached would throw IllegalStateException.
        mWebvClassroom.removeView(gameWebView);
        mWebvClassroom.addView(gameWebView, mWebvClassroom.getWidth(), mWebvClassroom.getHeight());
    }

    private Thread mRainThread;

    /**
     * 游戏总排行榜
     */
    private void AddPrintPopupWindow(List<GroupInfoBean> msg) {
        DisplayReportView = getLayoutInflater().inflate(R.layout.dialog_print, null);
        DisplayReportlPw = new PopupWindow(DisplayReportView, mWebvClassroom.getWidth(), mWebvClassroom.getHeight());
        TextView txet_name1 = (TextView) DisplayReportView.findViewById(R.id.tv_name1);
        TextView txet_name = (TextView) DisplayReportView.findViewById(R.id.tv_name);
        TextView txet_gameScor1 = (TextView) DisplayReportView.findViewById(R.id.tv_gameScor1);
        TextView txet_gameScor = (TextView) DisplayReportView.findViewById(R.id.tv_gameScor);
        ImageView iv_close = (ImageView) DisplayReportView.findViewById(R.id.iv_close);
        ProgressBar prg1 = DisplayReportView.findViewById(R.id.pb_prg1);
        ProgressBar prg2 = DisplayReportView.findViewById(R.id.pb_prg2);
        if (msg != null && msg.size() > 0) {
            RecyclerView rl_one = (RecyclerView) DisplayReportView.findViewById(R.id.rl_one);
            List<GroupInfoBean.ListBean> ListOne = msg.get(0).getList();
            // The sort runs in place on the group's own list, highest game score first, so the
            // caller sees the reordered list.
            Collections.sort(msg.get(0).getList(), new Comparator<GroupInfoBean.ListBean>() {
                @Override
                public int compare(GroupInfoBean.ListBean event, GroupInfoBean.ListBean event2) {
                    return event2.getGameScore() - event.getGameScore();
                }
            });
            PrintAdapter printAdapter = new PrintAdapter(MessageipadActivity.this, msg.get(0).getList(), 0);
            rl_one.setLayoutManager(new LinearLayoutManager(MessageipadActivity.this));
            rl_one.setAdapter(printAdapter);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWebvClassroom.removeView(DisplayReportlPw.getContentView());
                    DisplayReportlPw = null;
                }
            });
            txet_name1.setText(String.valueOf(msg.get(0).getName()));
            txet_gameScor1.setText(String.valueOf(msg.get(0).getGameScore()));
            // The bar's maximum is twice the score, so a score of 40 fills half of a maximum of
            // 80; a score of 0 uses 100 so the maximum is never 0.
            prg1.setMax(msg.get(0).getGameScore() == 0 ? 100 : msg.get(0).getGameScore() * 2);
        }
        if (msg != null && msg.size() > 1) {
            RecyclerView rl_two = (RecyclerView) DisplayReportView.findViewById(R.id.rl_two);
            txet_name.setText(String.valueOf(msg.get(1).getName()));
            txet_gameScor.setText(String.valueOf(msg.get(1).getGameScore()));
            prg2.setMax(msg.get(1).getGameScore() == 0 ? 100 : msg.get(1).getGameScore() * 2);
            Collections.sort(msg.get(1).getList(), new Comparator<GroupInfoBean.ListBean>() {
                @Override
                public int compare(GroupInfoBean.ListBean event, GroupInfoBean.ListBean event2) {
                    return event2.getGameScore() - event.getGameScore();
                }
            });
            PrintAdapter printAdapter = new PrintAdapter(MessageipadActivity.this, msg.get(1).getList() != null ? msg.get(1).getList() : null, 1);
            rl_two.setLayoutManager(new LinearLayoutManager(MessageipadActivity.this));
            rl_two.setAdapter(printAdapter);
        }
        DisplayReportlPw.setBackgroundDrawable(getResources().getDrawable(R.drawable.print_item_fefcdc_17));
        DisplayReportlPw.setOutsideTouchable(true);
        DisplayReportlPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mWebvClassroom.removeView(DisplayReportlPw.getContentView());
                DisplayReportlPw = null;
            }
        });
        // The report is not shown as a floating window; its content view is placed inside the
        // classroom WebView, and it is removed first so a repeat call does not add it twice.
        mWebvClassroom.removeView(DisplayReportlPw.getContentView());
        mWebvClassroom.addView(DisplayReportlPw.getContentView(), mWebvClassroom.getWidth(), mWebvClassroom.getHeight());
    }

    /*红包雨
     * */
    Timer timerRedPackets;
    private View contentViewPackets;
    private PopupWindow popupWindowPackets;
    /**
     * 展示红包许雨
     *
     * @param pointMsg
     */
    private void showRedPackets(final PointMsg pointMsg) {
        // 一个自定义的布局，作为显示的内容
        SendRedMsg();
        contentViewPackets = getLayoutInflater().inflate(R.layout.popupwindow_red_packets, null);
        // 创建弹框
        popupWindowPackets = new PopupWindow(contentViewPackets, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is sized to the raw display pixels so the rain covers the whole screen.
        popupWindowPackets.setWidth(getResources().getDisplayMetrics().widthPixels);
        popupWindowPackets.setHeight(getResources().getDisplayMetrics().heightPixels);
        final RedPacketsLayout redPacketsLayout = (RedPacketsLayout) contentViewPackets.findViewById(R.id.packets_layout);
        popupWindowPackets.setOutsideTouchable(true);
        redPacketsLayout.post(new Runnable() {
            @Override
            public void run() {
                redPacketsLayout.startRain();

            }
        });
        redPacketsLayout.setOnClickRedPacket(new RedPacketsLayout.onClickRedPacket() {
            @Override
            public void onClickRedPacket() {
                // nextInt(3) gives 0, 1 or 2, and 0 is raised to 1, so each packet adds 1 or 2,
                // with 1 twice as likely.
                int mRedPackMoneyOne = new Random().nextInt(3);
                if (mRedPackMoneyOne == 0) {
                    mRedPackMoneyOne++;
                }
                redPackMoneySum = redPackMoneySum + mRedPackMoneyOne;
                int MaxValue;
                // Max may arrive as a decimal string; the fraction is cut off, so "12.5" gives 12.
                // A non-numeric value throws NumberFormatException inside the click handler.
                if (pointMsg.getMax().contains(".")) {
                    MaxValue = Integer.parseInt(pointMsg.getMax().substring(0, pointMsg.getMax().indexOf(".")));
                } else {
                    MaxValue = Integer.parseInt(pointMsg.getMax());
                }
                Log.e("MaxValue", "" + MaxValue);
                // The limit is exceeded only by the click that crosses it, so that packet is not
                // opened and the rain ends at once.
                if (redPackMoneySum > MaxValue) {/*金额大于limit*/
                    redPacketsLayout.stopRain();
                    popupWindowPackets.dismiss();
                    // Cancelling the timer here stops the timed close below from dismissing again
                    // and sending a second end message.
                    timerRedPackets.cancel();
                    timerRedPackets = null;
                    SendEndRedMsg();
                } else {
                    openRedPackets(pointMsg, mRedPackMoneyOne);
                }
            }
        });
        // This undoes the AutoSize density change on the resources before the full-screen popup is
        // laid out.
        AutoSizeCompat.cancelAdapt(getResources());

        popupWindowPackets.showAsDropDown(mRlRedpacket);
        //设置三键不可见
        popupWindowPackets.getContentView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

//设置具有获取焦点的能力
        popupWindowPackets.setFocusable(true);
//刷新布局
        popupWindowPackets.update();


        //到时后pop关闭
        timerRedPackets = new Timer();

        timerRedPackets.schedule(new TimerTask() {
            @Override
            public void run() {
                this.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        redPacketsLayout.stopRain();
                        popupWindowPackets.dismiss();
                        SendEndRedMsg();
                    }
                });
            }
        }, pointMsg.getTime() * 1000L);
    }

    private void SendRedMsg() {//搞红包雨
        final RtmMessage message = mRtmClient.createMessage();
        redbean redbean = new redbean();
        redbean.setData(new redbean.DataBeanX());
        redbean.getData().setData(new redbean.DataBeanX.DataBean());
        redbean.setAction("classroomPlugin");
        redbean.setTime(System.currentTimeMillis());
        // The message id is the current time in milliseconds, so two messages built in the same
        // millisecond share an id.
        redbean.setMessageId(System.currentTimeMillis() + "");
        redbean.getData().setCmd(996);
        redbean.getData().setType(1);
        redbean.getData().getData().setLabel("red-envelope");
        message.setText(JSONObject.toJSONString(redbean));
        sendChannelMessage(message);
    }

    private void SendEndRedMsg() {
        final RtmMessage message = mRtmClient.createMessage();
        redbean redbean = new redbean();
        redbean.setData(new redbean.DataBeanX());
        redbean.getData().setData(new redbean.DataBeanX.DataBean());
        redbean.setAction("classroomPluginMsg");
        redbean.setTime(System.currentTimeMillis());
        redbean.setMessageId(System.currentTimeMillis() + "");
        redbean.getData().setCmd(900);
        redbean.getData().setType(1);
        // Unlike the start message, the end message carries the user's uuid.
        redbean.getData().setUserUuid(Conact.loginBeanRtm.getData().getUser_uuid());
        redbean.getData().getData().setLabel("red-envelope");
        message.setText(JSONObject.toJSONString(redbean));
        sendChannelMessage(message);
    }

    public void startAnim(View view) {
        int[] startLocation = new int[2];//一个整型数组，用来存储按钮的在屏幕的X、Y坐标
        int[] endLocation = new int[2];//一个整型数组，用来存储按钮的在屏幕的X、Y坐标
        // Both points are taken in window coordinates so the animation's start and end are in the
        // same space.
        view.getLocationInWindow(startLocation);//获取添加按钮在窗口的坐标location值
        rlcReward.getLocationInWindow(endLocation);//获取添加按钮在窗口的坐标location值
//创建了一个imageview，用来显示奖励图片
        RewardImg = new ImageView(this);
        RewardImg.setImageResource(R.drawable.reward_1);
        mAniManager.setTime(500);
        mAniManager.setAnim(this, RewardImg, startLocation, endLocation);
        mAniManager.setOnAnimListener(new AniManager.AnimListener() {

            @Override
            public void setAnimBegin(AniManager Anim) {

            }

            @Override
            public void setAnimEnd(AniManager Anim) {


            }
        });
    }

    private void showMedal(String MedalUrl) {
        LinearLayout ll_Lottie_animation = (findViewById(R.id.ll_Lottie_animation));
        ll_Lottie_animation.setVisibility(View.VISIBLE);
        LottieAnimationView animationView_click = findViewById(R.id.animation_view_click);
        animationView_click.setAnimationFromUrl(MedalUrl);
        animationView_click.loop(true);
        // With a failure listener set, a medal that fails to load is only logged.
        animationView_click.setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
                result.printStackTrace();
            }
        });
        animationView_click.playAnimation();
        // The medal loops until its container is hidden after 3 seconds.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                this.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_Lottie_animation.setVisibility(View.GONE);
                    }
                });
            }
        }, 3000);//3秒后结束
    }

}
