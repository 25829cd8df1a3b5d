/*
 * Shows a child's happy tree screen: a tree-level reply fills three stat bars, their labels and
 * the tree picture; a harvest-info reply decides whether the three sun targets appear; a parent
 * reply fills the parent's name and avatar. A tap on a sun or on the tree, allowed while
 * isCanGetHarvest holds, posts a harvest. Success hides the suns, shows the gain text for about
 * 500 ms, hands AniManager shine images that run from each sun toward the parent avatar, and
 * reloads the tree level. The tree-list button opens a ranking popup whose type picker and class
 * picker write the shared fields mType, mTypeNum, mClassName and mClassUUid, and whose radio tab,
 * kept in isChecked, decides whether reloads send mClassUUid or an empty class uuid; results are
 * cached in mStatisticsResponse and shown by mStaticAdapter. Every network reply arrives on the
 * main thread through an RxJava BiConsumer that logs and stops on an error, a null body or null
 * data.
 */
package com.victor.student.main.activity.tree;

import android.Manifest.permission;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.MyGridAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.activity.course.AchieveCenterActivity;
import com.victor.student.main.activity.game.GameWebView;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.classInfobean;
import com.victor.student.main.beans.levelbean;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.agora.anim.AniManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * 功能描述：幸福树的展示
 */
public class HappyTreeActivity extends AbstractBaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tree_level)
    TextView treeLevel;
    @BindView(R.id.ll_sun)
    LinearLayout llSun;
    @BindView(R.id.ll_nutritive)
    LinearLayout llNutritive;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.tree_list)
    ImageView treeList;
    @BindView(R.id.tv_father_name)
    TextView tvFatherName;
    @BindView(R.id.ll_renwu)
    LinearLayout llRenwu;
    @BindView(R.id.ll_gonglue)
    LinearLayout llGonglue;
    @BindView(R.id.ll_chengjiu)
    LinearLayout llChengjiu;
    /**
     * Despite the iv_ prefix these three are TextViews; they are the tappable sun targets, shown
     * only while initSunShine found something to harvest, and getHarvest reads the first one's
     * visibility to decide whether to play the harvest effects.
     */
    @BindView(R.id.iv_sunshine3)
    TextView ivSunshine3;
    @BindView(R.id.iv_sunshine2)
    TextView ivSunshine2;
    @BindView(R.id.iv_sunshine1)
    TextView ivSunshine1;
    @BindView(R.id.iv_tree)
    ImageView ivTree;
    @BindView(R.id.iv_father_head)
    ImageView ivFatherHead;
    @BindView(R.id.tv_father_sun)
    TextView tvFatherSun;
    @BindView(R.id.tv_father_nutritive)
    TextView tvFatherNutritive;
    @BindView(R.id.ll_xunzhang)
    LinearLayout llXunzhang;
    @BindView(R.id.ll_xingbi)
    LinearLayout llXingbi;
    @BindView(R.id.ll_shuxing)
    LinearLayout llShuxing;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.pb_health)
    ProgressBar pbHealth;
    @BindView(R.id.iv_health)
    ImageView ivHealth;
    @BindView(R.id.iv_health_pb)
    ImageView ivHealthPb;
    @BindView(R.id.iv_nutritive_pb)
    ImageView ivNutritivePb;
    @BindView(R.id.iv_nutritive)
    ImageView ivNutritive;
    @BindView(R.id.tv_nutritive)
    TextView tvNutritive;
    @BindView(R.id.pb_nutritive)
    ProgressBar pbNutritive;
    @BindView(R.id.iv_sun_pb)
    ImageView ivSunPb;
    @BindView(R.id.iv_sun)
    ImageView ivSun;
    @BindView(R.id.tv_sun)
    TextView tvSun;
    @BindView(R.id.pb_sun)
    ProgressBar pbSun;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.iv_son_head)
    ImageView ivSonHead;
    @BindView(R.id.tv_son_name)
    TextView tvSonName;
    @BindView(R.id.tv_son_health)
    TextView tvSonHealth;
    /**
     * Gain label; initSunShine writes the pending amounts into it, getHarvest makes it visible,
     * and mHandler hides it again and puts back the zero text.
     */
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * popLocation1 and popLocation2 belong to the activity layout, not to the ranking popup, and
     * serve as the anchors the type and class pickers drop down from.
     */
    @BindView(R.id.pop_location1)
    TextView popLocation1;
    @BindView(R.id.pop_location2)
    TextView popLocation2;
    private String[] permissions = new String[]{permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Ranking popup; it stays non-null once built until tv_close sets it to null, so any other
     * dismissal leaves it set and the next tap on tree_list shows that same instance again.
     */
    PopupWindow MainpopupWindow;
    // 收获提示显示一段时间后隐藏并复位
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is posted by ShowToast's worker thread; this Handler was built with the
            // looper of the thread that constructed the activity, so this code runs on the main
            // thread and may touch tvToast. Other message codes are ignored.
            switch (msg.what) {
                case 1:
                    tvToast.setVisibility(View.GONE);
                    tvToast.setText("营养值+0,阳光值+0");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * True means the next row bound by mStaticAdapter must scan the ranking for the signed-in
     * user; initStaticData sets it and the first bind clears it, so the scan runs once per
     * refresh.
     */
    boolean isRefresh = true;
    int NutritionNum;
    int SunshineNum;
    int HealthNum;
    /**
     * Gate for harvest taps. It starts true, so a tap that reaches onViewClicked before the
     * harvest-info reply still sends a harvest; initSunShine sets it from that reply, a successful
     * harvest clears it, and getHarvestInfo, called only from initData, is the only path that can
     * set it back to true.
     */
    boolean isCanGetHarvest = true;
    private Thread mRainThread;

    /**
     * The full-screen flag is set on the window before super.onCreate runs; toolbar setup in init
     * follows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        init();
    }


    /**
     * Layout resource handed to the base class through this override.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_tree;
    }

    /**
     * One shared AniManager; startAnim sets its time, views and listener again on each call, so
     * the three calls in getHarvest reuse this object.
     */
    private AniManager mAniManager;

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Saved user token, or an empty string when none is stored; every API request in this activity
     * sends it.
     */
    String token;
    /**
     * Holds the subscriptions added through add; onDestroy disposes them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The token and the child's name and avatar are read before any request goes out, because
     * initTree shows name and head_img when the tree-level reply arrives. The four requests run
     * independently and may answer in any order; the first ranking load is chained behind
     * getClassList instead of starting here. mAniManager is created last, and startAnim is reached
     * only from the harvest reply to a later tap, by which point it exists.
     */
    @Override
    protected void initData() {
        token = PrefUtils.getString("user_token", "", this);
        name = getIntent().getStringExtra("name");
        head_img = getIntent().getStringExtra("head");
        getTreeLevel(token);
        getHarvestInfo(token);
        getMainParents(token);
        getClassList();
        mAniManager = new AniManager();
    }

    /**
     * Takes the tapped sun's and the parent avatar's positions in window coordinates as start and
     * end points and gives AniManager a newly created shine ImageView with a time of 500. Each
     * call builds a fresh image, so getHarvest's three calls produce three separate images while
     * sunshineImg keeps only the last; the begin and end callbacks are empty.
     */
    public void startAnim(View view) {
        int[] beginloc = new int[2];
        int[] endloc = new int[2];
        view.getLocationInWindow(beginloc);
        ivFatherHead.getLocationInWindow(endloc);
        sunshineImg = new ImageView(this);
        sunshineImg.setImageResource(R.drawable.shine);
        mAniManager.setTime(500);
        mAniManager.setAnim(this, sunshineImg, beginloc, endloc);
        mAniManager.setOnAnimListener(new AniManager.AnimListener() {
            @Override
            public void setAnimBegin(AniManager aniManager) {
            }

            @Override
            public void setAnimEnd(AniManager aniManager) {
            }
        });
    }

    private ImageView sunshineImg;
    String name;
    String head_img;

    /*
        获取主账号家长
     */

    private void getMainParents(String token) {
        // The reply reaches initParents only when it carries data; on an error or empty body the
        // parent name and avatar keep their layout defaults. The subscription goes into
        // mDisposables so onDestroy can dispose it.
        mDisposables.add(Apimanager.getInstance()
                .getApiService().getMainParents(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean mUserInfoBean, Throwable throwable) throws Exception {
                        if (throwable != null || mUserInfoBean == null || mUserInfoBean.getData() == null) {
                            GbLog.e("======获取孩子的主账号家长:" + null);
                            return;
                        } else {
                            GbLog.e(TAG, "获取孩子的主账号家长:" + new Gson().toJson(mUserInfoBean));
                        }
                        initParents(mUserInfoBean);
                    }
                }));
    }

    /**
     * Disposing before super.onDestroy stops the tracked replies from reaching views of a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    /**
     * Called only with a reply whose data is non-null. Appending an empty string turns the name
     * into text, and Glide draws the avatar circle-cropped, using icon_head when loading fails.
     */
    private void initParents(userbean mUserInfoBean) {
        tvFatherName.setText(mUserInfoBean.getData().getParents_name() + "");
        Glide
                .with(this)
                .load(mUserInfoBean.getData().getParents_avatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.icon_head))
                .into(ivFatherHead);
    }

    /*
        获取幸福树相关信息
     */
    private void getTreeLevel(String token) {
        // Called from initData and again after each successful harvest so the bars and level show
        // the new totals; a failed reply leaves the previous values on screen. Like
        // getMainParents, its subscription is tracked in mDisposables.
        mDisposables.add(Apimanager.getInstance()
                .getApiService().getTreeLevel(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<levelbean, Throwable>() {
                    @Override
                    public void accept(levelbean mTreeLevelbean, Throwable throwable) throws Exception {
                        if (throwable != null || mTreeLevelbean == null || mTreeLevelbean.getData() == null) {
                            GbLog.e("======获得幸福树等级:" + null);
                            return;
                        } else {
                            GbLog.e("======获得幸福树等级:" + new Gson().toJson(mTreeLevelbean));
                        }
                        initTree(mTreeLevelbean);

                    }
                }));
    }

    /**
     * Asks for the amounts that can be collected now; initSunShine turns them into the sun
     * visibility, the harvest gate and the gain text.
     */
    private void getHarvestInfo(String token) {
        Apimanager.getInstance()
                .getApiService().getHarvestInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<levelbean, Throwable>() {
                    @Override
                    public void accept(levelbean mTreeLevelbean, Throwable throwable) throws Exception {
                        if (throwable != null || mTreeLevelbean == null || mTreeLevelbean.getData() == null) {
                            GbLog.e("======获得幸福树当前可收获值:" + null);
                            return;
                        } else {
                            GbLog.e("======获得幸福树当前可收获值:" + new Gson().toJson(mTreeLevelbean));
                        }
                        initSunShine(mTreeLevelbean);

                    }
                });
    }

    /**
     * Either positive amount is enough: nutrition 0 with sunshine 3 shows the suns and allows
     * harvesting, while 0 and 0 hides them and blocks harvests. The text is written now but stays
     * hidden until a successful harvest shows it, e.g. amounts 5 and 3 give 营养值+5,阳光值+3.
     */
    private void initSunShine(levelbean mTreeLevelbean) {
        if (mTreeLevelbean.getData().getAdd_nutrition() > 0 || mTreeLevelbean.getData().getAdd_sunshine() > 0) {
            ivSunshine1.setVisibility(View.VISIBLE);
            ivSunshine2.setVisibility(View.VISIBLE);
            ivSunshine3.setVisibility(View.VISIBLE);
            isCanGetHarvest = true;
        } else {
            ivSunshine1.setVisibility(View.GONE);
            ivSunshine2.setVisibility(View.GONE);
            ivSunshine3.setVisibility(View.GONE);
            isCanGetHarvest = false;
        }
        tvToast.setText("营养值+" + mTreeLevelbean.getData().getAdd_nutrition() + ",阳光值+" + mTreeLevelbean.getData().getAdd_sunshine());
    }

    /**
     * Waits 500 ms off the main thread and then posts message 1, so the gain label disappears
     * about half a second after getHarvest shows it. If the sleep is interrupted the trace is
     * printed and the message is still sent at once. Each call starts a new thread and mRainThread
     * keeps only the latest.
     */
    public void ShowToast() {
        mRainThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(1);
            }
        });
        mRainThread.start();
    }

    /**
     * Fills the three progress bars and, separately, a pair of weighted views per stat whose
     * widths split one row in proportion to the current value and the amount still missing to the
     * next mark.
     */
    private void initTree(levelbean mTreeLevelbean) {
        pbNutritive.setMax(mTreeLevelbean.getData().getNutrition_next());
        pbNutritive.setProgress(mTreeLevelbean.getData().getNutrition());
        pbHealth.setMax(mTreeLevelbean.getData().getHealth_next());
        pbHealth.setProgress(mTreeLevelbean.getData().getHealth());
        pbSun.setMax(mTreeLevelbean.getData().getSunshine_next());
        pbSun.setProgress(mTreeLevelbean.getData().getSunshine());

        // The filled view gets the current value as its weight and its partner the gap to the next
        // mark. Health 30 of 100 gives weights 30 and 70, so the filled part takes 30% of the row.
        // When the value already reaches the mark, e.g. 120 of 100, the gap weight is 0, the
        // filled view takes the whole row and switches to progress_type3; with 0 of 0 both weights
        // are 0 and neither view gets width.
        float health_increaseValue = mTreeLevelbean.getData().getHealth();
        float health_remainingValue;
        if (mTreeLevelbean.getData().getHealth_next() > mTreeLevelbean.getData().getHealth()) {
            health_remainingValue = mTreeLevelbean.getData().getHealth_next() - mTreeLevelbean.getData().getHealth();
        } else {
            ivHealthPb.setBackground(getResources().getDrawable(R.drawable.progress_type3));
            health_remainingValue = 0;
        }
        ivHealthPb.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, health_increaseValue));
        ivHealth.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, health_remainingValue));

        // Same split for nutrition, switching to progress_type1 once the next mark is reached.
        float nutrition_increaseValue = mTreeLevelbean.getData().getNutrition();
        float nutrition_remainingValue;
        if (mTreeLevelbean.getData().getNutrition_next() > mTreeLevelbean.getData().getNutrition()) {
            nutrition_remainingValue = mTreeLevelbean.getData().getNutrition_next() - mTreeLevelbean.getData().getNutrition();
        } else {
            ivNutritivePb.setBackground(getResources().getDrawable(R.drawable.progress_type1));
            nutrition_remainingValue = 0;
        }
        ivNutritivePb.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, nutrition_increaseValue));
        ivNutritive.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, nutrition_remainingValue));

        // Same split for sunshine, switching to progress_type2 once the next mark is reached.
        float sunshine_increaseValue = mTreeLevelbean.getData().getSunshine();
        float sunshine_remainingValue;
        if (mTreeLevelbean.getData().getSunshine_next() > mTreeLevelbean.getData().getSunshine()) {
            sunshine_remainingValue = mTreeLevelbean.getData().getSunshine_next() - mTreeLevelbean.getData().getSunshine();
        } else {
            ivSunPb.setBackground(getResources().getDrawable(R.drawable.progress_type2));
            sunshine_remainingValue = 0;
        }
        ivSunPb.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, sunshine_increaseValue));
        ivSun.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, sunshine_remainingValue));

        NutritionNum = mTreeLevelbean.getData().getNutrition();
        HealthNum = mTreeLevelbean.getData().getHealth();
        SunshineNum = mTreeLevelbean.getData().getSunshine();
        // Each label reads current/next, e.g. 30/100.
        tvNutritive.setText(mTreeLevelbean.getData().getNutrition() + "/" + mTreeLevelbean.getData().getNutrition_next());
        tvHealth.setText(mTreeLevelbean.getData().getHealth() + "/" + mTreeLevelbean.getData().getHealth_next());
        tvSun.setText(mTreeLevelbean.getData().getSunshine() + "/" + mTreeLevelbean.getData().getSunshine_next());

        // The child's avatar and name come from the intent extras read in initData, not from this
        // reply.
        Glide
                .with(this)
                .load(head_img)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.icon_head))
                .into(ivSonHead);
        tvSonName.setText(name);
        tvSonHealth.setText("健康值   " + mTreeLevelbean.getData().getHealth());
        tvFatherNutritive.setText("营养值\n" + mTreeLevelbean.getData().getNutrition());
        tvFatherSun.setText("阳光值\n" + mTreeLevelbean.getData().getSunshine());
        //幸福树等级 数字显示及图标变化
        int tree_level = mTreeLevelbean.getData().getLevel();
        treeLevel.setText("等级：" + tree_level);
        // Levels 1 to 9 each pick their own picture; any other value, such as 0, a negative number
        // or one above 9, falls back to happy_tree.
        switch (tree_level) {
            case 1:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree1));
                break;
            case 2:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree2));
                break;
            case 3:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree3));
                break;
            case 4:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree4));
                break;
            case 5:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree5));
                break;
            case 6:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree6));
                break;
            case 7:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree7));
                break;
            case 8:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree8));
                break;
            case 9:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree9));
                break;
            default:
                ivTree.setImageDrawable(getResources().getDrawable(R.drawable.happy_tree));
                break;
        }
    }

    /**
     * After setSupportActionBar the support action bar is idToolbar, so getSupportActionBar()
     * returns it on the next line. The navigation icon closes the activity directly, without the
     * isFastClick check that toolbar_back goes through in onViewClicked.
     */
    public void init() {
        setSupportActionBar(idToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //标题自动显示false，在y轴的中间不显示了，显示自己想要显示的
        idToolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Every branch acts only when Constant.isFastClick() returns true. ll_layout is bound here but
     * has no case, so its clicks do nothing. Suns and tree both call getHarvest only while
     * isCanGetHarvest holds; the tree also plays tree_shake, and setFillAfter keeps the view at
     * the animation's final state.
     */
    @OnClick({R.id.ll_chengjiu, R.id.ll_xunzhang, R.id.ll_xingbi, R.id.ll_shuxing,
            R.id.ll_gonglue, R.id.ll_study, R.id.toolbar_back, R.id.tree_list, R.id.iv_sunshine1,
            R.id.iv_sunshine2, R.id.iv_sunshine3, R.id.iv_tree, R.id.ll_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (Constant.isFastClick()) {
                    finish();
                }
                break;
            case R.id.ll_study:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, AchieveCenterActivity.class));
                }
                break;
            case R.id.ll_xunzhang:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyBadgesActivity.class));
                }
                break;
            case R.id.ll_xingbi:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyMoneyActivity.class));
                }
                break;
            case R.id.ll_shuxing:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyAttributeActivity.class).putExtra("type", 1));
                }
                break;
            case R.id.ll_gonglue:
                if (Constant.isFastClick()) {
                    // The strategy page opens in GameWebView at Apimanager.H5Url followed by its
                    // path.
                    startActivity(new Intent(this, GameWebView.class).putExtra("url", Apimanager.H5Url + "/strategy.html#/"));
                }
                break;
            case R.id.ll_chengjiu:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyAchievementActivity.class));
                }
                break;
            case R.id.tree_list:
                if (Constant.isFastClick()) {
                    // getPopupWindow either builds the popup or dismisses the existing one;
                    // showAtLocation then shows whichever instance MainpopupWindow now holds at
                    // the left edge.
                    getPopupWindow();
                    MainpopupWindow.showAtLocation(view, Gravity.LEFT, 0, 0);
                }
                break;
            case R.id.iv_sunshine1:
            case R.id.iv_sunshine2:
            case R.id.iv_sunshine3:
                if (Constant.isFastClick()) {
                    if (isCanGetHarvest)
                        getHarvest(token);
                }
                break;
            case R.id.iv_tree:
                if (Constant.isFastClick()) {
                    if (isCanGetHarvest) {
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.tree_shake);
                        animation.setFillAfter(true);
                        ivTree.startAnimation(animation);
                        getHarvest(token);
                    }
                }
                break;
        }
    }

    /**
     * A null field means the ranking popup must be built; otherwise the existing instance is
     * dismissed and reused with its pickers, radio tab and list as they were.
     */
    private void getPopupWindow() {
        if (null != MainpopupWindow) {
            MainpopupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    /**
     * Same build-or-dismiss rule for the type picker. Its field is set to null whenever it closes
     * through a pick or a touch on its content, so those closings lead to a freshly built picker
     * next time.
     */
    private void getPopupMul() {
        if (null != popupMulWindow) {
            popupMulWindow.dismiss();
        } else {
            initPopupMul();
        }
    }

    /**
     * Same rule for the class picker, built by initPopupClass.
     */
    private void getPopupClass() {
        if (null != popupClassWindow) {
            popupClassWindow.dismiss();
        } else {
            initPopupClass();
        }
    }

    PopupWindow popupMulWindow;
    PopupWindow popupClassWindow;

    /**
     * Selection state shared by the pickers and the ranking popup: mTypeNum is the chosen type's
     * position in the picker list and goes to the server as style, mType is its label used in the
     * rows, and mClassName with mClassUUid name the class used while the class tab is selected.
     * They outlive the popups.
     */
    int mTypeNum = 0;
    String mType = "综合值";
    String mClassName = "";
    String mClassUUid = "";

    /**
     * Builds the type picker as a focusable wrap-content popup. The list is rebuilt on each build,
     * so the position sent as style always indexes these seven labels: picking 营养值 sets mTypeNum
     * to 4 and mType to that label. The current mType is drawn in color_91450a and the others in
     * color_9a9a9a.
     */
    protected void initPopupMul() {
        View popipWindow_view = getLayoutInflater().inflate(R.layout.activity_pop_type, null, false);
        popupMulWindow = new PopupWindow(popipWindow_view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // A touch reaching the root view while it is shown closes the picker and drops the field;
        // returning false leaves the event unconsumed.
        popipWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popipWindow_view.isShown()) {
                    popupMulWindow.dismiss();
                    popupMulWindow = null;
                }
                return false;
            }
        });
        popupMulWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        GridView gridView = popipWindow_view.findViewById(R.id.grid_type);
        mData = new ArrayList<>();
        mData.add("综合值");
        mData.add("经验值");
        mData.add("幸福树等级");
        mData.add("健康值");
        mData.add("营养值");
        mData.add("阳光值");
        mData.add("星币");

        mGridAdapter = new MyGridAdapter<String>(mData, R.layout.item_class_type) {
            @Override
            public void bindView(MyGridAdapter.ViewHolder viewHolder, String entity) {
                TextView tv_title = viewHolder.getItemView().findViewById(R.id.tv_name);
                if (mType.equals(entity)) {
                    tv_title.setTextColor(getResources().getColor(R.color.color_91450a));
                } else {
                    tv_title.setTextColor(getResources().getColor(R.color.color_9a9a9a));
                }
                viewHolder.setText(R.id.tv_name, entity);
            }
        };
        gridView.setAdapter(mGridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing an item only records it; the ranking reload happens in the dismiss
                // listener set by sp_type's click in initPopupWindow.
                mType = mData.get(position);
                mTypeNum = position;
                if (popipWindow_view.isShown()) {
                    popupMulWindow.dismiss();
                    popupMulWindow = null;
                }
            }
        });
    }

    classInfobean mResponse = null;
    private ArrayList<String> mData = null;
    private BaseRecyclerAdapter<classInfobean.DataBean.ListBean> mAdapter;
    private BaseAdapter mGridAdapter = null;

    /**
     * Builds the class picker from the cached class list in mResponse, highlighting the class
     * whose name equals mClassName. Before getClassList has answered, the list is empty and
     * nothing can be picked.
     */
    protected void initPopupClass() {
        View popipWindow_view = getLayoutInflater().inflate(R.layout.activity_pop_wclass, null, false);
        popupClassWindow = new PopupWindow(popipWindow_view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popipWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popipWindow_view.isShown()) {
                    popupClassWindow.dismiss();
                    popupClassWindow = null;
                }
                return false;
            }
        });
        popupClassWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        RecyclerView recyclerView = popipWindow_view.findViewById(R.id.recyclerView);
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match mResponse's list because the adapter was filled from that same
                // list by initNewData.
                mClassName = mResponse.getData().getList().get(position).getClass_name();
                mClassUUid = mResponse.getData().getList().get(position).getClass_subordinate_uuid();
                if (popipWindow_view.isShown()) {
                    popupClassWindow.dismiss();
                    popupClassWindow = null;
                }
            }
        };
        mAdapter = new BaseRecyclerAdapter<classInfobean.DataBean.ListBean>(initNewData(), R.layout.item_class, onItemClickListener) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, classInfobean.DataBean.ListBean model, int position) {
                TextView tv_title = holder.itemView.findViewById(R.id.tv_name);
                if (mClassName.equals(model.getClass_name())) {
                    tv_title.setTextColor(getResources().getColor(R.color.color_91450a));
                } else {
                    tv_title.setTextColor(getResources().getColor(R.color.color_9a9a9a));
                }
                holder.text(R.id.tv_name, model.getClass_name());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.refresh(initNewData());
    }

    /**
     * mResponse is assigned only from replies whose data is non-null, so a non-null mResponse
     * always has getData(); the null case yields an empty fixed-size list.
     */
    private Collection<classInfobean.DataBean.ListBean> initNewData() {
        if (mResponse == null) {
            return Arrays.asList(new classInfobean.DataBean.ListBean[0]);
        }
        return mResponse.getData().getList();
    }

    userbean mStatisticsResponse = null;
    private BaseRecyclerAdapter<userbean.DataBean.ListBean> mStaticAdapter;

    /**
     * Also raises isRefresh, so whichever row binds first after this refresh scans the new list
     * for the signed-in user. Without a cached ranking the adapter gets an empty list and no row
     * binds.
     */
    private Collection<userbean.DataBean.ListBean> initStaticData() {
        isRefresh = true;
        if (mStatisticsResponse == null) {
            return Arrays.asList(new userbean.DataBean.ListBean[0]);
        }
        return mStatisticsResponse.getData().getList();
    }

    /**
     * True while the rb_all tab is selected, which makes reloads send an empty class uuid; false
     * while rb_class is selected, which makes them send mClassUUid.
     */
    boolean isChecked = false;

    /**
     * Builds the ranking popup at 90% of the display height with integer arithmetic, e.g. 1920 px
     * gives 1728 px, focusable and not dismissed by outside touches. Its list starts with whatever
     * ranking mStatisticsResponse holds, from getClassList's first load or from the latest reload.
     */
    protected void initPopupWindow() {
        View popipWindow_view = getLayoutInflater().inflate(R.layout.activity_pop_rank, null, false);
        int height = getWindowManager().getDefaultDisplay().getHeight();
        MainpopupWindow = new PopupWindow(popipWindow_view,
                ViewGroup.LayoutParams.WRAP_CONTENT, height * 9 / 10,
                true);
        MainpopupWindow.setAnimationStyle(R.style.AnimationLeftFade);
        MainpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        MainpopupWindow.setOutsideTouchable(false);
        RadioGroup radioGroup = popipWindow_view.findViewById(R.id.rg_class);
        RadioButton radioButton1 = popipWindow_view.findViewById(R.id.rb_class);
        RadioButton radioButton2 = popipWindow_view.findViewById(R.id.rb_all);
        LinearLayout sp_time = popipWindow_view.findViewById(R.id.sp_time);
        LinearLayout ll_search = popipWindow_view.findViewById(R.id.ll_search);
        ImageView spinner_class = popipWindow_view.findViewById(R.id.spinner_class);
        ImageView spinner_top = popipWindow_view.findViewById(R.id.spinner_top);
        ImageView iv_clear = popipWindow_view.findViewById(R.id.iv_clear);
        EditText et_search = popipWindow_view.findViewById(R.id.et_search);
        TextView tv_class = popipWindow_view.findViewById(R.id.tv_class);
        TextView tv_type = popipWindow_view.findViewById(R.id.tv_type);
        TextView recyclerView_empty = popipWindow_view.findViewById(R.id.recyclerView_empty);
        TextView tv_num = popipWindow_view.findViewById(R.id.tv_num);
        TextView tv_notIn = popipWindow_view.findViewById(R.id.tv_notIn);
        ImageView iv_myhead = popipWindow_view.findViewById(R.id.iv_myhead);
        TextView tv_name = popipWindow_view.findViewById(R.id.tv_name);
        TextView tv_desc = popipWindow_view.findViewById(R.id.tv_desc);
        LinearLayout ll_detail = popipWindow_view.findViewById(R.id.ll_detail);
        TextView tv_close = popipWindow_view.findViewById(R.id.tv_close);
        tv_type.setText("综合值");
        tv_class.setText("");
        // Checked before the listener is attached, so opening the window does not fire a ranking
        // request by itself; isChecked follows it for the pickers' reloads.
        radioButton2.setChecked(true);
        isChecked = true;
        // When the class list is loaded and non-empty the first class is preselected, replacing
        // any class picked in an earlier popup; otherwise mClassName and mClassUUid stay as they
        // were.
        if (mResponse != null && mResponse.getData() != null && mResponse.getData().getList().size() > 0) {
            mClassName = mResponse.getData().getList().get(0).getClass_name();
            mClassUUid = mResponse.getData().getList().get(0).getClass_subordinate_uuid();
            tv_class.setText(mResponse.getData().getList().get(0).getClass_name());
        }
        // Switching tabs resets the own-rank area to the 未上榜 label and reloads the ranking:
        // rb_class shows the class picker and queries mClassUUid, the other tab hides it and
        // queries with an empty class uuid. The own-rank area reappears only if the next bind pass
        // finds the user.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int isId) {
                if (isId == R.id.rb_class) {
                    isChecked = false;
                    ll_detail.setVisibility(View.GONE);
                    tv_num.setVisibility(View.GONE);
                    tv_notIn.setVisibility(View.VISIBLE);
                    tv_notIn.setText("未上榜");
                    ll_search.setVisibility(View.GONE);
                    sp_time.setVisibility(View.VISIBLE);
                    getStatisticsData(true, mTypeNum, mClassUUid, recyclerView_empty);
                } else {
                    isChecked = true;
                    ll_detail.setVisibility(View.GONE);
                    tv_num.setVisibility(View.GONE);
                    tv_notIn.setVisibility(View.VISIBLE);
                    tv_notIn.setText("未上榜");
                    ll_search.setVisibility(View.GONE);
                    sp_time.setVisibility(View.GONE);
                    getStatisticsData(true, mTypeNum, "", recyclerView_empty);
                }
            }
        });
        // Closing through tv_close also clears MainpopupWindow, so the next tree_list tap builds a
        // new popup with fresh defaults.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popipWindow_view.isShown()) {
                    MainpopupWindow.dismiss();
                    MainpopupWindow = null;
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });
        MainpopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        LinearLayout sp_type = popipWindow_view.findViewById(R.id.sp_type);
        // Opens the type picker below popLocation1 with pixel offsets -70 and -60. The dismiss
        // listener runs on every closing, with or without a pick, and reloads the ranking for the
        // current tab with mTypeNum; mType is never empty there because it starts as 综合值 and is
        // only set from the picker labels.
        sp_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_top.setImageDrawable(popipWindow_view.getResources().getDrawable(R.drawable.spinner_bottom_tree));
                getPopupMul();
                popupMulWindow.showAsDropDown(popLocation1, -70, -60);
                popupMulWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ll_detail.setVisibility(View.GONE);
                        tv_num.setVisibility(View.GONE);
                        tv_notIn.setVisibility(View.VISIBLE);
                        tv_num.setText("未上榜");
                        tv_notIn.setText("未上榜");
                        spinner_top.setImageDrawable(popipWindow_view.getResources().getDrawable(R.drawable.spinner_top_tree));
                        if (!StringUtils.isNullOrEmpty(mType)) {
                            tv_type.setText(mType);
                            if (isChecked)
                                getStatisticsData(true, mTypeNum, "", recyclerView_empty);
                            else
                                getStatisticsData(true, mTypeNum, mClassUUid, recyclerView_empty);
                        }
                    }
                });
            }
        });
        // Opens the class picker below popLocation2 with offsets -80 and -60. On closing it
        // reloads only when a class name is known, so with nothing preselected or picked the
        // ranking stays as it was. The reload follows isChecked, so on the rb_all tab a class pick
        // updates tv_class but the query still sends an empty class uuid.
        sp_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_class.setImageDrawable(popipWindow_view.getResources().getDrawable(R.drawable.spinner_bottom_tree));
                getPopupClass();
                popupClassWindow.showAsDropDown(popLocation2, -80, -60);
                popupClassWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ll_detail.setVisibility(View.GONE);
                        tv_num.setText("未上榜");
                        tv_num.setVisibility(View.GONE);
                        tv_notIn.setVisibility(View.VISIBLE);
                        tv_num.setText("未上榜");
                        tv_notIn.setText("未上榜");
                        spinner_class.setImageDrawable(popipWindow_view.getResources().getDrawable(R.drawable.spinner_top_tree));
                        if (!StringUtils.isNullOrEmpty(mClassName)) {
                            if (isChecked)
                                getStatisticsData(true, mTypeNum, "", recyclerView_empty);
                            else
                                getStatisticsData(true, mTypeNum, mClassUUid, recyclerView_empty);
                            tv_class.setText(mClassName);
                        }
                    }
                });
            }
        });
        RecyclerView recyclerView = popipWindow_view.findViewById(R.id.recyclerView);
        // The listener is empty, so tapping a ranking row has no effect.
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        };
        // Binds one ranking row and, on the first bind after a refresh, also fills the own-rank
        // area that sits outside the list.
        mStaticAdapter = new BaseRecyclerAdapter<userbean.DataBean.ListBean>(initStaticData(), R.layout.item_user, onItemClickListener) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, userbean.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_name, model.getUser_name());
                TextView ll_num = holder.itemView.findViewById(R.id.tv_num);
                LinearLayout ll_layout = holder.itemView.findViewById(R.id.ll_layout);
                ImageView iv_head = holder.itemView.findViewById(R.id.iv_head);
                ll_num.setText("");
                // 每次刷新后仅在首次绑定时查找当前用户的名次
                if (isRefresh) {
                    // Cleared first so later rows skip the scan. mStatisticsResponse is non-null
                    // here because rows exist only when initStaticData returned its list. The scan
                    // compares each entry's getUser_uuidX with the saved user_uuid; a match at
                    // index 4 shows rank 5 with that entry's avatar, name and mType value. The
                    // loop does not stop at a match, so with duplicates the last one is shown.
                    isRefresh = false;
                    for (int i = 0; i < mStatisticsResponse.getData().getList().size(); i++) {
                        if (PrefUtils.getString("user_uuid", "", HappyTreeActivity.this).equals(mStatisticsResponse.getData().getList().get(i).getUser_uuidX())) {
                            ll_detail.setVisibility(View.VISIBLE);
                            tv_num.setVisibility(View.VISIBLE);
                            tv_notIn.setVisibility(View.GONE);
                            tv_notIn.setText("未上榜");
                            tv_num.setText("" + (i + 1));
                            Glide
                                    .with(holder.itemView.getContext())
                                    .load(mStatisticsResponse.getData().getList().get(i).getAvatar_urlX())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.icon_head))
                                    .into(iv_myhead);
                            tv_name.setText(mStatisticsResponse.getData().getList().get(i).getUser_name());
                            tv_desc.setText(mType + "：" + mStatisticsResponse.getData().getList().get(i).getResult_value());
                        }
                    }
                }
                // The first three positions are drawn as badge backgrounds with no number text;
                // from position 3 on the background is removed and the rank is written, e.g.
                // position 3 shows 4. Text and background are both set on every bind because row
                // views are reused.
                if (position == 0) {
                    ll_num.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rank_king));
                } else if (position == 1) {
                    ll_num.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rank_num2));
                } else if (position == 2) {
                    ll_num.setBackground(holder.itemView.getResources().getDrawable(R.drawable.rank_num3));
                } else {
                    ll_num.setBackground(null);
                    ll_num.setText("" + (position + 1));
                }
                holder.text(R.id.tv_name, model.getUser_name());
                holder.text(R.id.tv_desc, mType + "：" + model.getResult_value());
                Glide
                        .with(holder.itemView.getContext())
                        .load(model.getAvatar_urlX())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.icon_head))
                        .into(iv_head);
            }
        };
        recyclerView.setAdapter(mStaticAdapter);
        mStaticAdapter.refresh(initStaticData());
    }

    /**
     * Posts the harvest; a reply code other than 0 shows the server's message and changes nothing
     * else, while an error or null data is only logged.
     */
    private void getHarvest(String token) {
        Apimanager.getInstance()
                .getApiService().getHarvest(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<levelbean, Throwable>() {
                    @Override
                    public void accept(levelbean mTreeLevelbean, Throwable throwable) throws Exception {
                        if (throwable != null || mTreeLevelbean == null || mTreeLevelbean.getData() == null) {
                            GbLog.e("======收获幸福树:" + null);
                            return;
                        } else {
                            GbLog.e("======收获幸福树:" + new Gson().toJson(mTreeLevelbean));
                        }
                        if (mTreeLevelbean.getCode() == 0) {
                            // The harvest result is only applied while the suns are still visible.
                            // A success hides them and clears isCanGetHarvest, so later taps send
                            // no further harvest.
                            isCanGetHarvest = false;
                            if (ivSunshine1.getVisibility() == View.VISIBLE) {
                                ivSunshine1.setVisibility(View.GONE);
                                ivSunshine2.setVisibility(View.GONE);
                                ivSunshine3.setVisibility(View.GONE);
                                tvToast.setVisibility(View.VISIBLE);
                                // The label made visible just above is hidden again by ShowToast's
                                // delayed message, and getTreeLevel reloads the bars with the
                                // harvested totals. The three startAnim calls then run one after
                                // another, each starting at its own sun.
                                ShowToast();
                                getTreeLevel(token);
                                startAnim(ivSunshine1);
                                startAnim(ivSunshine2);
                                startAnim(ivSunshine3);
                            }
                        } else {
                            Mt.showShort(mTreeLevelbean.getMessage());
                        }
                    }
                });
    }

    String class_subordinate_uuid;

    /**
     * Loads the classes linked to the saved user_uuid and caches the reply in mResponse for the
     * class picker and the popup's preselection. The first ranking load starts only after this
     * reply, with the current mTypeNum and an empty class uuid.
     */
    private void getClassList() {
        String user_uuid_parents = PrefUtils.getString("user_uuid", "", this);
        Apimanager.getInstance()
                .getApiService().getClassInfo(token, user_uuid_parents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<classInfobean, Throwable>() {
                    @Override
                    public void accept(classInfobean mResponse1, Throwable throwable) throws Exception {
                        if (throwable != null || mResponse1 == null || mResponse1.getData() == null) {
                            GbLog.e("======获取班级列表:" + null);
                            return;
                        } else {
                            GbLog.e("======获取班级列表:" + new Gson().toJson(mResponse1));
                        }
                        if (mResponse1.getData() != null && mResponse1.getData().getList().size() > 0) {
                            class_subordinate_uuid = mResponse1.getData().getList().get(0).getClass_subordinate_uuid();
                        }
                        mResponse = mResponse1;
                        getStatisticsData(false, mTypeNum, "", null);
                    }
                });
    }

    /**
     * style is the type position from the picker and class_uuid is empty for the whole ranking. A
     * failed reply keeps the previous mStatisticsResponse and list on screen.
     */
    private void getStatisticsData(boolean isHideDialog, int style, String class_uuid, View recyclerView_empty) {
        Apimanager.getInstance()
                .getApiService().getStatisticsData(token, style, class_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean userbean1, Throwable throwable) throws Exception {
                        if (throwable != null || userbean1 == null || userbean1.getData() == null) {
                            GbLog.e("======子女端数值体系排行:" + null);
                            return;
                        } else {
                            GbLog.e("======子女端数值体系排行:" + new Gson().toJson(userbean1));
                        }
                        mStatisticsResponse = userbean1;
                        // isHideDialog is true only for calls from inside the ranking popup, which
                        // also pass its empty-view label; then the adapter is refreshed, which
                        // re-arms the own-rank scan, and the empty label shows only for an empty
                        // list. With false, as from getClassList, recyclerView_empty is null and
                        // only the cache is updated.
                        if (isHideDialog) {
                            mStaticAdapter.refresh(initStaticData());
                            if (mStatisticsResponse.getData().getList().size() > 0)
                                recyclerView_empty.setVisibility(View.GONE);
                            else
                                recyclerView_empty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
