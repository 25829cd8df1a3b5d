/*
 * Full-screen page showing the user's level, experience, attributes with a radar chart, and the
 * worn equipment. initData reads the token and type and sets up the taps. Every onResume then
 * sends two requests: getUserLevel fills the text, progress bar and radar, and getWornEquipment
 * fills the arms slot and the grid. Both subscriptions go into one CompositeDisposable that
 * onDestroy disposes. The bag and detail pages it opens change what the next onResume loads.
 */
package com.victor.student.main.activity.tree;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.MyGridAdapter;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.equipmentbean;
import com.victor.student.main.beans.levelbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 我的属性: level and experience, the game attributes (life, attack, defence) with their radar,
 * the tree values and what is worn. Extra type 0 (from the games) shows the equipment bar, 1 (from
 * the tree) hides it.
 */
public class MyAttributeActivity extends AbstractBaseActivity {
    @BindView(R.id.iv_chengjiu)
    ImageView ivChengjiu;
    @BindView(R.id.tv_nutritive)
    TextView tvNutritive;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.tv_arms)
    TextView tvArms;
    @BindView(R.id.iv_arms)
    ImageView ivArms;
    @BindView(R.id.ll_life)
    LinearLayout llLife;
    @BindView(R.id.ll_attack)
    LinearLayout llAttack;
    @BindView(R.id.ll_defence)
    LinearLayout llDefence;
    @BindView(R.id.pb_exp)
    ProgressBar pbExp;
    @BindView(R.id.web_ponseloasis)
    RelativeLayout webPonseloasis;
    @BindView(R.id.ctl_class)
    ConstraintLayout ctlClass;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.charts)
    RadarChart charts;
    @BindView(R.id.rv_equip)
    LinearLayout rvEquip;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recyclerView)
    GridView recyclerView;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_adl)
    LinearLayout llAdl;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.tv_attack)
    TextView tvAttack;
    @BindView(R.id.tv_defence)
    TextView tvDefence;
    @BindView(R.id.tv_progressnum)
    TextView tvProgressnum;

    /**
     * Set in initData and read by the requests that onResume sends, so initData has to run before
     * the first onResume.
     */
    String token;
    /**
     * 0 shows the equipment bar and any other value hides it. When the extra is missing, the
     * default is 0.
     */
    int type;
    /**
     * Stays null until the first equipment reply arrives. After that it holds a copy of the worn
     * list, which the grid and its click handler both index.
     */
    private ArrayList<equipmentbean.DataBean.ListBean> mData = null;
    /**
     * Holds every pending request so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int bindLayout() {
        return R.layout.activity_attribute;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set on the window before the base onCreate runs its setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        token = PrefUtils.getString("user_token", "", this);
        type = getIntent().getIntExtra("type", 0);
        rvEquip.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ivClose.setOnClickListener(v -> finish());
        // The equipment bar puts an item from the bag on.
        rvEquip.setOnClickListener(v -> {
            if (Constant.isFastClick()) {
                // This opens the bag with type "change".
                startActivity(new Intent(this, MyPackageActivity.class).putExtra("type", "change"));
            }
        });
        // Turns off the chart's description label, leaving only the plotted data.
        charts.getDescription().setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return: a change made in the bag or the detail moves the values.
        getUserLevel(token);
        getWornEquipment(token);
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels replies still in flight, so no callback touches the views after the
        // activity is gone.
        disposables.dispose();
        super.onDestroy();
    }

    private void getUserLevel(String token) {
        disposables.add(Apimanager.getInstance().getApiService().getUserLevel(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<levelbean, Throwable>() {
                    @Override
                    public void accept(levelbean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null) {
                            GbLog.e("======用户等级属性:" + new Gson().toJson(response));
                            initUi(response);
                        } else {
                            GbLog.e("======用户等级属性:" + null);
                        }
                    }
                }));
    }

    private void initUi(levelbean response) {
        levelbean.DataBean data = response.getData();
        tvLevel.setText("等级：" + data.getLevel());
        // The bar's maximum is the experience needed for the next level. For example, experience
        // 30 with next 120 shows "30/120", and 30*100/120 = 25%.
        pbExp.setMax(data.getExperience_next());
        pbExp.setProgress(data.getExperience());
        tvProgress.setText(data.getExperience() + "/" + data.getExperience_next());
        // The percentage uses integer division, so 50/120 shows 41%. A next value of 0 shows 0%
        // instead of dividing by zero.
        tvProgressnum.setText((data.getExperience_next() > 0 ? data.getExperience() * 100 / data.getExperience_next() : 0) + "%");
        tvLife.setText("" + data.getHp());
        tvAttack.setText("" + data.getAttack());
        tvDefence.setText("" + data.getDefense());
        tvHealth.setText("健康值：" + data.getHealth());
        tvNutritive.setText("营养值：" + data.getNutrition());

        // The three entries are added in a fixed order, hp, attack and then defense, which decides
        // the order of the radar's three corners.
        ArrayList<RadarEntry> entries = new ArrayList<>();
        entries.add(new RadarEntry(data.getHp()));
        entries.add(new RadarEntry(data.getAttack()));
        entries.add(new RadarEntry(data.getDefense()));
        RadarDataSet set = new RadarDataSet(entries, "");
        set.setColor(Color.rgb(70, 165, 177));
        set.setFillColor(Color.rgb(70, 165, 177));
        set.setDrawFilled(true);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set);
        charts.setData(new RadarData(sets));
        // invalidate makes the chart redraw with the newly set data.
        charts.invalidate();
    }

    private void getWornEquipment(String token) {
        disposables.add(Apimanager.getInstance().getApiService().getMyEquipment(token, MyPackageActivity.STATUS_WORN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<equipmentbean, Throwable>() {
                    @Override
                    public void accept(equipmentbean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null
                                && response.getData().getList() != null) {
                            GbLog.e("======穿戴的装备:" + new Gson().toJson(response));
                            // The list is copied into a new ArrayList, so mData is a separate list
                            // object from the one in the response.
                            mData = new ArrayList<>(response.getData().getList());
                            initEquipUi();
                        } else {
                            GbLog.e("======穿戴的装备:" + null);
                        }
                    }
                }));
    }

    private void initEquipUi() {
        // The arms slot shows the first worn item placed on "arms"; none leaves the slot empty.
        tvArms.setText("未装备");
        ivArms.setImageResource(R.drawable.ic_img_error);
        for (equipmentbean.DataBean.ListBean item : mData) {
            // Calling equals on the literal means an item with no position simply does not match.
            if ("arms".equals(item.getPosition())) {
                tvArms.setText(item.getName());
                Glide.with(this).load(item.getImage_url()).error(R.drawable.ic_img_error).into(ivArms);
                break;
            }
        }
        // Every reply installs a new adapter over the current mData.
        recyclerView.setAdapter(new MyGridAdapter<equipmentbean.DataBean.ListBean>(mData, R.layout.item_grid_shop) {
            @Override
            public void bindView(MyGridAdapter.ViewHolder holder, equipmentbean.DataBean.ListBean obj) {
                ImageView img = holder.getItemView().findViewById(R.id.img_icon);
                Glide.with(MyAttributeActivity.this).load(obj.getImage_url()).placeholder(R.drawable.ic_img_error).error(R.drawable.ic_img_error).into(img);
                holder.setText(R.id.tv_name, obj.getName());
                holder.setText(R.id.tv_coin, "已穿戴");
            }
        });
        // A worn item opens the detail to change or take it off.
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Constant.isFastClick()) {
                    startActivity(new Intent(MyAttributeActivity.this, MyPackageDetail.class)
                            .putExtra("type", "wear")
                            .putExtra("body", new Gson().toJson(mData.get(position))));
                }
            }
        });
    }
}
