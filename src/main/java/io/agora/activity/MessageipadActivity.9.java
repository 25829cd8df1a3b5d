package io.agora.activity;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import io.agora.adapter.MessageAdapter;
import io.agora.dialog.InputTextMsgDialog;
import io.agora.model.Conact;
import io.agora.model.MessageBean;
import io.agora.model.ScheduleData;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;
import io.agora.utils.Constant;
import io.agora.utils.OkHttpClientUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 聊天主页面
 */
public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {

    @BindView(R.id.msg_list)
    RecyclerView mMessageList;
    MessageAdapter mMessageAdapter;
    List<MessageBean> mMessageBeanList = new ArrayList<>();
    @BindView(R.id.wv_classroom)
    WebView mWebvClassroom;
    @BindView(R.id.ll_own_msg)
    LinearLayout llOwnMsg;
    @BindView(R.id.own_msg)
    TextView tvOwnMsg;
    @BindView(R.id.own_img)
    ImageView ownImg;

    /**
     * true sends raw RTM peer messages. false wraps each message in a JSON envelope and sends it
     * to the channel.
     */
    boolean mIsPeerToPeerMode = true;    // whether peer-to-peer mode or channel mode
    String mUserId = "";
    private String url = "https://files.example/courseware2.html";

    private InputTextMsgDialog inputTextMsgDialog;
    private RtmClient mRtmClient;
    /**
     * 0 means no baseline height has been recorded yet.
     */
    int rootViewVisibleHeight;  //纪录根视图的显示高度
    private boolean isShowed = false;
    private String userUrl = "";
    int ownMsgTime = 0;

    /*************************************表格设置*********************************************/

    List<ScheduleData.DataBean.ListBean> UserAppraise;
    List<ScheduleData.DataBean.AppraiseDataBean> AppraiseList;

    List<Integer> classStatusList;
    /**
     * Floor for the radar Y-axis maximum. initRedarChart raises it and never resets it.
     */
    float mul = 80;

    /**
     * description:雷达图
     */
    private void initRedarChart(RadarChart radarChart) {
        /*设置背景颜色*/

        radarChart.setBackgroundColor(Color.TRANSPARENT);
        /*去掉描述*/
        radarChart.getDescription().setEnabled(false);
        /*设置图内网格的线条宽度*/

        radarChart.setWebLineWidth(1f);
        /*设置图内网格的线条颜色*/
        radarChart.setWebColor(Color.LTGRAY);
        /*设置图内网格的线条宽度*/
        radarChart.setWebLineWidthInner(1f);
        /*设置图内网格的线条颜色*/
        radarChart.setWebColorInner(Color.LTGRAY);
        /*设置图内网格的线条透明度*/
        radarChart.setWebAlpha(100);
        radarChart.setRotationEnabled(false);
        /*雷达图设置数据*/
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        int listCount = 0;
        // Before getAppraiseUser has filled UserAppraise, size() throws and listCount stays 0. The
        // chart then gets an empty data set.
        try {
            listCount = UserAppraise.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < listCount; i++) {
            float val = UserAppraise.get(i).getCount();
            // mul only ever grows here. It starts at 80 and is raised to the largest count, and
            // this method never lowers it. The radar's Y maximum is therefore at least 80 and
            // keeps the largest count seen in any call. For example, counts 50, 120 and 90 give a
            // maximum of 120.
            if (val > mul) {
                mul = UserAppraise.get(i).getCount();
            }
            entries1.add(new RadarEntry(val));
        }
        RadarDataSet radarDataSet = new RadarDataSet(entries1, "");
        radarDataSet.setColor(Color.rgb(70, 165, 177));
        radarDataSet.setFillColor(Color.rgb(70, 165, 177));
        radarDataSet.setValueTextColor((Color.rgb(70, 165, 177)));
        radarDataSet.setDrawFilled(true);
        radarDataSet.setFillAlpha(180);
        radarDataSet.setLineWidth(2f);
        radarDataSet.setDrawHighlightCircleEnabled(true);
        radarDataSet.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(radarDataSet);
        RadarData radarData = new RadarData(sets);

        /**
         * description:数值的字体大小*/

        radarData.setValueTextSize(8f);
        /*标记数值是否显示*/
        radarData.setDrawValues(true);
        radarChart.setData(radarData);
        radarChart.invalidate();
        XAxis xAxis = radarChart.getXAxis();
        /**description:文字大小
         */
        xAxis.setTextSize(2f);
        /**
         * description:文字偏移*/

        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    if (UserAppraise != null) {
                        // Each label is picked by index modulo the list size, so x value 5 with 3
                        // items shows item 2's name. The names already carry the "+appraise_count"
                        // suffix added in getAppraiseUser. An empty list makes the int modulo
                        // throw ArithmeticException, which is caught below and yields "".
                        return "" + UserAppraise.get((int) value % UserAppraise.size()).getName();
                    } else {
                        return "";
                    }
                } catch (Exception e) {

                }
                return "";
            }
        });
        /*描述标签文字颜色*/
        xAxis.setTextColor(Color.rgb(160, 83, 20));
        /*Y轴设置**/

        YAxis yAxis = radarChart.getYAxis();

        try {
            // One Y label per appraise item. A null list falls back to zero labels.
            yAxis.setLabelCount(UserAppraise.size(), false);
        } catch (Exception e) {
            yAxis.setLabelCount(0, false);
            e.printStackTrace();
        }
        yAxis.setTextSize(2f);
        /*标记最小值*/
        yAxis.setAxisMinimum(0f);
        /*标注最大值*/
        yAxis.setAxisMaximum(mul);
        /**设置是否显示Y轴数值标签*/
        yAxis.setDrawLabels(false);

        /*说明标签设置***/

        /**
         * description: 设置图例
         */
        Legend legend = radarChart.getLegend();
        /*设置图例形状*/
        legend.setForm(Legend.LegendForm.NONE);
        /*设置图例在图的顶部*/
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        /**
         * description: 设置图例水平居中
         */

        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        /**
         * description: 设置显示方向(HORIZONTAL水平显示, VERTICAL垂直显示)
         */
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        /**(标签是否包含在图内)
         * description:
         */

        legend.setDrawInside(true);

        /**
         * description: 设置图例项之间的水平间距
         */
        legend.setXEntrySpace(7f);
        /**
         * description:设置图例项之间的垂直间距
         */
        legend.setYEntrySpace(5f);
        /**
         * description:设置文字的颜色
         */
        legend.setTextColor(Color.WHITE);
    }

    /*************************************折线设置*********************************************/
    /**
     * description:折线图
     *
     * @param lineChart
     */
    private void initLineChart(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);

        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        // set an alternative background color
        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(Color.TRANSPARENT);

        lineChart.animateX(1500);

        // get the legend
        Legend legend = lineChart.getLegend();

        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.WHITE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

//        xAxis
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setGridColor(Color.WHITE);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

//leftAxis (yAxis)
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        // The left axis is fixed at 0 to 3 whatever values classStatusList holds.
        leftAxis.setAxisMaximum(3);
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawGridLines(false);

        List<Entry> values = new ArrayList<>();
        // With no status list, the axes are styled but no data is attached, so the chart stays
        // empty.
        if (classStatusList == null) {
            return;
        }
        for (int i = 0; i < classStatusList.size(); i++) {
            float val = (float) classStatusList.get(i);
            values.add(new Entry(i, val));
        }

        LineDataSet set1;

        // When the chart already has data, the first set's values are replaced instead of adding
        // another set. The cast assumes that set is a LineDataSet.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "我的专注度");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(4f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);

            // create a data object with the data sets
            set1.setMode(set1.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.HORIZONTAL_BEZIER);
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);

            // set data
            lineChart.setData(data);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        mWebvClassroom.onPause();
        // pauseTimers affects JavaScript timers of every WebView in the process, not just this
        // one. onResume reverses both calls.
        mWebvClassroom.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebvClassroom.resumeTimers();
        mWebvClassroom.onResume();
        hideBottomUIMenu();
    }

    protected void hideInput() {
        InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);        //隐藏软键盘
        // peekDecorView returns null while the window has no decor yet. In that case there is
        // nothing to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            systemService.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(@NonNull Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = null;
            // The service is looked up only on API 23 and above, so on older versions this method
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void showInput(EditText messageTextEdit) {
        messageTextEdit.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(messageTextEdit, InputMethodManager.SHOW_IMPLICIT);                                          //弹出软键盘
    }

    /**
     * Detects the soft keyboard from changes in the window's visible height. Every call adds
     * another layout listener, so it should be called once.
     */
    public void SoftKeyBoardListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // 获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                Log.d("visibleHeight", visibleHeight + "");
                // The first layout only records the baseline height.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //如果两次高度一致，则不处理
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                //如果高度减少超过200，则判定为键盘从隐藏到显示
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    Log.e("visibleHeight_显示", (rootViewVisibleHeight - visibleHeight) + "");
                    rootViewVisibleHeight = visibleHeight;
                    // isShowed is never cleared here, so hideInput runs only on the first detected
                    // keyboard appearance.
                    if (!isShowed) {
                        isShowed = true;
                        hideInput();
                    }
                    return;

                }
                //如果高度增加超过200，则判定为键盘从显示到隐藏
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    Log.e("visibleHeight_隐藏", (visibleHeight - rootViewVisibleHeight) + "");
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    /**
     * 接口请求包含所有科目的信息分数等信息
     */
    private void getAppraiseList(final RadarChart charts, final TextView tv_num) {
        // Loads the appraise definitions first and only then requests the user counts, because
        // getAppraiseUser matches its items against AppraiseList. Both callbacks run on an OkHttp
        // background thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("room_id", Constant.ROOM_ID)
                .add("token", Conact.loginBeanRtm.getData().getToken())
                .build();
        Request request = new Request.Builder().url(Constant.GET_SCHEDULE_REPORT)
                .post(formBody)//传递请求体
                .build();
        //3 将Request封装为Call对象
        Call call = okHttpClient.newCall(request);
        //4 执行Call
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("UserAppraise", e + "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取响应体的内容
                String json = response.body().string();
                Log.e("UserAppraise", json + "");
                Gson gson = new Gson();
                ScheduleData scheduleData = gson.fromJson(json, ScheduleData.class);
                // Without appraise data the chain stops here and the chart is never drawn.
                if (scheduleData == null || scheduleData.getData().getAppraise_data() == null) {
                    return;
                }
                AppraiseList = scheduleData.getData().getAppraise_data();
                getAppraiseUser(charts, tv_num);
            }
        });
    }

    /**
     * 接口请求包含所有科目的信息分数等信息
     */
    private void getAppraiseUser(final RadarChart charts, final TextView tv_num) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("token", Conact.loginBeanRtm.getData().getToken())
                .build();
        //创建请求对象
        Request request = new Request.Builder().url(Constant.GET_SCHEDULE_USER)
                .post(formBody)//传递请求体
                .build();
        //3 将Request封装为Call对象
        Call call = okHttpClient.newCall(request);
        //4 执行Call
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("UserAppraise", e + "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取响应体的内容
                String json = response.body().string();
                Log.d("UserAppraise", json + "");
                Gson gson = new Gson();
                ScheduleData scheduleData = gson.fromJson(json, ScheduleData.class);
                // Without a user list, UserAppraise keeps its previous value and nothing on screen
                // changes.
                if (scheduleData == null || scheduleData.getData().getList() == null) {
                    return;
                }
                UserAppraise = scheduleData.getData().getList();
                String desc = "";
                // desc is built before the names get their suffix, so the text shows lines like
                // "name:3". The chart labels get the "+appraise_count" form. Every matching
                // appraise_id appends a suffix, so duplicate ids append more than once.
                for (int i = 0; i < UserAppraise.size(); i++) {
                    desc = desc + UserAppraise.get(i).getName() + ":" +
                            UserAppraise.get(i).getCount() + "\n";
                    for (int j = 0; j < AppraiseList.size(); j++) {
                        if (UserAppraise.get(i).getAppraise_id() ==
                                AppraiseList.get(j).getAppraise_id()) {
                            UserAppraise.get(i).setName(UserAppraise.get(i).getName() + "+" + AppraiseList.get(j).getAppraise_count());
                        }
                    }
                }
                String finalDesc = desc;
                // Views and charts must be touched on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_num.setText(finalDesc);
                        initRedarChart(charts);
                        initRedarChart(charts);
                    }
                });
            }
        });
    }

    private void initInputTextMsgDialog(View anchorView, boolean realCall, MultiItemEntity item, int position) {
        // The dialog is built once and reused. The listener attached at creation stays in effect
        // for all later calls.
        dismissInputDialog();
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);

            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    sendMsg(msg);
                    updateMsg(Conact.loginBeanRtm.getData().getUser_id(), "", msg);
                    // Restarted on every message the user sends, alongside showing the own-message
                    // bubble.
                    ownMsgTime = 0;
                    llOwnMsg.setVisibility(View.VISIBLE);
                    ownImg.setVisibility(View.GONE);
                    tvOwnMsg.setVisibility(View.VISIBLE);
                    tvOwnMsg.setText(msg);
                }

                @Override
                public void onEmotionSend(String msg) {
                    //创建消息实例
                    RtmMessage message = mRtmClient.createMessage();
                    message.setText(msg);
                    // The sent message is added to the local list first, so it appears before the
                    // network send.
                    final MessageBean messageBean = new MessageBean(mUserId, message, true);
                    // For an emoticon the text is empty and msg travels in the image field. The
                    // same value is later loaded by Glide.
                    messageBean.setMessage("");
                    messageBean.setName(Conact.loginBeanRtm.getData().getName());
                    messageBean.setUrl(userUrl);
                    messageBean.setAvatar(userUrl);
                    messageBean.setTextType("image");
                    messageBean.setImage(msg);
                    mMessageBeanList.add(messageBean);
                    mMessageAdapter.notifyItemRangeChanged(mMessageBeanList.size(), 1);
                    mMessageList.scrollToPosition(mMessageBeanList.size() - 1);
                    // Peer mode sends msg as is. Channel mode replaces the text with a JSON map:
                    // action "sendDiscuss", sender name, uid, avatar, and textType "image" with
                    // the image value.
                    if (mIsPeerToPeerMode) {
                        sendPeerMessage(message);
                    } else {
                        //创建消息哈希表
                        HashMap map = new HashMap();
                        map.put("action", "sendDiscuss");
                        map.put("message", "");
                        map.put("avatar", userUrl);
                        map.put("name", Conact.loginBeanRtm.getData().getName());
                        map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                        map.put("textType", "image");
                        map.put("image", msg);
                        message.setText(JSONObject.toJSONString(map));
                        sendChannelMessage(message);
                    }
                    // Argument order is (user id, image, text). Here the image slot gets msg,
                    // while onTextSend passes msg as text.
                    updateMsg(Conact.loginBeanRtm.getData().getUser_id(), msg, "");
                    llOwnMsg.setVisibility(View.VISIBLE);
                    ownMsgTime = 0;
                    ownImg.setVisibility(View.VISIBLE);
                    tvOwnMsg.setVisibility(View.GONE);
                    // Shows the image bubble and hides the text bubble, the reverse of onTextSend.
                    Glide.with(MessageipadActivity.this).load(msg).into(ownImg);
                }

                @Override
                public void dismiss() {

                }


            });
        }

        showInputTextMsgDialog();
    }

    int i = 0;

    /**
     * Sends a text message. It echoes the message locally first, then sends it by peer or channel
     * depending on mIsPeerToPeerMode.
     */
    private void sendMsg(String msg) {
        //创建消息实例
        RtmMessage message = mRtmClient.createMessage();
        message.setText(msg);

        final MessageBean messageBean = new MessageBean(mUserId, message, true);
        messageBean.setMessage(msg);
        messageBean.setName(Conact.loginBeanRtm.getData().getName());
        messageBean.setUrl(userUrl);
        messageBean.setTextType("text");
        messageBean.setAvatar(userUrl);
        messageBean.setImage("");
        mMessageBeanList.add(messageBean);
        mMessageAdapter.notifyItemRangeChanged(mMessageBeanList.size(), 1);
        mMessageList.scrollToPosition(mMessageBeanList.size() - 1);
        // Channel mode uses the same JSON envelope as emoticons, with textType "text" and an empty
        // image.
        if (mIsPeerToPeerMode) {
            sendPeerMessage(message);
        } else {
            //创建消息哈希表
            HashMap map = new HashMap();
            map.put("action", "sendDiscuss");
            map.put("message", msg);
            map.put("avatar", userUrl);
            map.put("name", Conact.loginBeanRtm.getData().getName());
            map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
            map.put("textType", "text");
            map.put("image", "");
            message.setText(JSONObject.toJSONString(map));
            sendChannelMessage(message);
        }

    }


}
