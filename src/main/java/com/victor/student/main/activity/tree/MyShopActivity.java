/*
 * Shows an equipment shop as a grid, with the user's coin balance above it. initData reads the
 * saved user token, starts two network requests on the IO scheduler and handles both results on
 * the main thread: one fills the balance text, and the other fills mData and calls initGameUi to
 * build the adapter and listeners. Tapping an item blurs the screen and then opens MyPackageDetail
 * with that item as JSON. The balance is fetched again on every resume, and all pending requests
 * are held in one CompositeDisposable that is disposed when the activity is destroyed.
 */
package com.victor.student.main.activity.tree;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.MyGridAdapter;
import com.victor.student.main.activity.blurbehind.BlurBehind;
import com.victor.student.main.activity.blurbehind.OnBlurCompleteListener;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.equipmentbean;
import com.victor.student.main.beans.levelbean;
import com.victor.student.main.beans.moneybean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyShopActivity extends AbstractBaseActivity {


    @BindView(R.id.grid_photo)
    GridView gridPhoto;
    @BindView(R.id.ctl_class)
    ConstraintLayout ctlClass;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    String token;
    @BindView(R.id.more)
    ImageView more;
    /**
     * Null until the first successful list response, when initGameUi creates the adapter.
     */
    private BaseAdapter mAdapter = null;
    /**
     * Rebuilt from scratch on each successful list response, so items from an earlier response are
     * not kept.
     */
    private ArrayList<equipmentbean.DataBean.ListBean> mData = null;
    /**
     * Collects every request subscription so onDestroy can cancel any that are still running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int bindLayout() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initData() {
        // Falls back to an empty string if no token was saved, and both requests below still send
        // it.
        token = PrefUtils.getString("user_token", "", this);
        getAvailableNumber();
        getMyEquipment(token);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getAvailableNumber() {
        // Subscribing with a BiConsumer on a Single gets exactly one call, with either a response
        // or a throwable, so the throwable check tells success from failure.
        mDisposables.add(Apimanager.getInstance().getApiService().getAvailableNumber(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<moneybean, Throwable>() {
            public void accept(moneybean response, Throwable throwable) throws Exception {
                // The balance text changes only when the call succeeded, the body has data and the
                // code is 0; otherwise the old text stays.
                if (throwable == null && response != null && response.getData() != null) {
                    GbLog.e("======获取用户星币可用余额:" + new Gson().toJson(response));
                    if (response.getCode() == 0) {
                        tvMoney.setText("当前星币：" + response.getData().getAvailable_number());
                    }
                } else {
                    GbLog.e("======获取用户星币可用余额:" + null);
                }
            }
        }));

    }

    private void getMyEquipment(String token) {
        // Same single-result pattern as the balance request: the grid is built only when the
        // response carries a non-null list.
        mDisposables.add(Apimanager.getInstance().getApiService().getEquipmentList(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<equipmentbean, Throwable>() {
            @Override
            public void accept(equipmentbean response, Throwable throwable) throws Exception {
                if (throwable == null && response != null && response.getData() != null
                        && response.getData().getList() != null) {
                    GbLog.e("======装备商城列表:" + new Gson().toJson(response));
                    // Copies the items one by one into a new list that the grid adapter uses as
                    // its data.
                    mData = new ArrayList<>();
                    for (int i = 0; i < response.getData().getList().size(); i++) {
                        mData.add(response.getData().getList().get(i));
                    }
                    initGameUi(response);
                } else {
                    GbLog.e("======装备商城列表:" + null);
                }
            }
        }));
    }

    private void initGameUi(equipmentbean response) {
        // The more indicator is shown only when there are over 8 items: 9 items shows it, 8 hides
        // it.
        if (mData.size() > 8) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
        // Each grid cell shows the item's image, with the error drawable as both placeholder and
        // fallback, then its name and its price.
        mAdapter = new MyGridAdapter<equipmentbean.DataBean.ListBean>(mData, R.layout.item_grid_shop) {

            @Override
            public void bindView(MyGridAdapter.ViewHolder holder, equipmentbean.DataBean.ListBean obj) {
                ImageView img = holder.getItemView().findViewById(R.id.img_icon);
                Glide.with(MyShopActivity.this).load(obj.getImage_url()).placeholder(R.drawable.ic_img_error).error(R.drawable.ic_img_error).into(img);
                holder.setText(R.id.tv_name, obj.getName());
                // Drops any decimal part of the price, so "12.50" becomes "12" before the coin
                // suffix is added; a null or empty price is shown as it stands.
                String mTemp = obj.getBuy_price();
                if (!StringUtils.isNullOrEmpty(obj.getBuy_price())) {
                    if (obj.getBuy_price().contains(".")) {
                        mTemp = obj.getBuy_price().substring(0, obj.getBuy_price().indexOf("."));
                    }
                }
                holder.setText(R.id.tv_coin, mTemp + "星币");
            }
        };
        gridPhoto.setAdapter(mAdapter);

        gridPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The blur and navigation run only when Constant.isFastClick() returns true.
                if (Constant.isFastClick()) {
                    BlurBehind.getInstance()
                            .execute(MyShopActivity.this, new OnBlurCompleteListener() {
                                @Override
                                public void onBlurComplete() {
                                    Pair<View, String> p1 = Pair.create(view.findViewById(R.id.iv_holder), getString(R.string.transition_card));
                                    ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(MyShopActivity.this, p1);
                                    // Looks up the tapped position in the response's list, which
                                    // holds the same items in the same order as mData.
                                    String body = new Gson().toJson(response.getData().getList().get(i));
                                    startActivity(new Intent(MyShopActivity.this, MyPackageDetail.class)
                                            .putExtra("type", "buy")
                                            .putExtra("body", body), activityOptions.toBundle());
                                }
                            });
                }
            }
        });
        gridPhoto.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int state) {
                //当停止滚动时
                if (state == SCROLL_STATE_IDLE) {
                    //判断滚动到底部
                    if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                        more.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    private void getUserLevel(String token) {

    }


    private void initUi(levelbean levelbean) {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the balance again each time the screen returns to the foreground, so it reflects
        // purchases made on the detail screen.
        getAvailableNumber();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the fullscreen flag before super.onCreate, so it is in place before the base
        // class's onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing here cancels requests still in flight, so their callbacks cannot touch views
        // after the activity is gone.
        mDisposables.dispose();
        super.onDestroy();
    }

}
