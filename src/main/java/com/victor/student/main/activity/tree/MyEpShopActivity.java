/*
 * Shows the user's available coin balance and a grid of equipment for sale. Tapping an item opens
 * MyPackageDetail with type "buy" and the item as JSON. initData reads the token and starts the
 * balance and equipment requests independently. Both subscriptions go into one
 * CompositeDisposable, which is cleared in onDestroy so results arriving later are dropped. The
 * balance is requested again on each onResume.
 */
package com.victor.student.main.activity.tree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.equipmentbean;
import com.victor.student.main.beans.levelbean;
import com.victor.student.main.beans.moneybean;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;

/**
 * 装备商城
 */
public class MyEpShopActivity extends AbstractBaseActivity {

    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.web_ponseloasis)
    RelativeLayout webPonseloasis;
    @BindView(R.id.ctl_class)
    ConstraintLayout ctlClass;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.grid_photo)
    GridView gridPhoto;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private BaseAdapter mAdapter = null;
    /**
     * Holds the same item objects, in the same order, as the response list. This is why a grid
     * position can index the response list in the click handler.
     */
    private ArrayList<equipmentbean.DataBean.ListBean> mData = null;


    /**
     * getAvailableNumber reads this field directly, so it must be set before that method runs.
     * getMyEquipment receives it as a parameter instead.
     */
    String token;

    /**
     * clear() disposes every added subscription but leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int bindLayout() {
        return R.layout.activity_epshop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Assigned before getAvailableNumber because that method reads the field rather than
        // taking a parameter.
        token   =  PrefUtils.getString("user_token", "", this);
        getAvailableNumber();
        getMyEquipment(token);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //获取可用星币
    private void  getAvailableNumber(){
        disposables.add(Apimanager.getInstance().getApiService().getAvailableNumber(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<moneybean, Throwable>() {
                    @Override
                    public void accept(moneybean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null) {
                            GbLog.e("======获取用户星币可用余额:" + new Gson().toJson(response));

                            // Only code 0 updates the text. Any other code leaves the previous
                            // balance shown.
                            if(response.getCode()==0){
                                tvMoney.setText(""+response.getData().getAvailable_number());
                            }

                        } else {
                            GbLog.e("======获取用户星币可用余额:" + null);
                            return;
                        }
                    }
                }));
    }

    //装备列表加载
    private void getMyEquipment(final String token) {

        disposables.add(Apimanager.getInstance().getApiService().getEquipmentList(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<equipmentbean, Throwable>() {
                    @Override
                    public void accept(equipmentbean response, Throwable throwable) throws Exception {
                        // On an error or any null level, nothing is built, so the grid stays empty
                        // and has no click handler.
                        if (throwable == null && response != null && response.getData() != null
                                && response.getData().getList() != null) {
                            GbLog.e("======装备商城列表:" + new Gson().toJson(response));

                            mData = new ArrayList<equipmentbean.DataBean.ListBean>();

                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                mData.add(response.getData().getList().get(i));
                            }

                            initGameUi(response);
                        } else {
                            GbLog.e("======装备商城列表:" + null);
                            return;
                        }
                    }
                }));
    }

    /**
     * Keeps the response for the click handler, which reads items by grid position.
     */
    private void initGameUi(final equipmentbean response) {
        mAdapter = new MyGridAdapter<equipmentbean.DataBean.ListBean>(mData, R.layout.item_grid_epshop) {
            @Override
            public void bindView(MyGridAdapter.ViewHolder holder, equipmentbean.DataBean.ListBean obj) {
                ImageView ivIcon = holder.getItemView().findViewById(R.id.img_icon);
                Glide.with(MyEpShopActivity.this).load(obj.getImage_url())
                        .placeholder(R.drawable.ic_img_error)
                        .error(R.drawable.ic_img_error)
                        .into(ivIcon);
                holder.setText(R.id.tv_name, obj.getName());
                // Drops everything from the first dot on. For example, "12.50" becomes "12" and
                // "1.2.3" becomes "1". A price with no dot, or a null or empty price, is shown
                // unchanged.
                String tempCoin = obj.getBuy_price();
                if (StringUtils.isNullOrEmpty(obj.getBuy_price()) == false && obj.getBuy_price().contains(".")) {
                    tempCoin = obj.getBuy_price().substring(0, obj.getBuy_price().indexOf("."));
                }
                holder.setText(R.id.tv_coin, tempCoin);
            }
        };
        gridPhoto.setAdapter(mAdapter);
        gridPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Serializes the tapped item so the detail screen can rebuild it from the "body"
                // extra.
                String body = new Gson().toJson(response.getData().getList().get(position));
                startActivity(new Intent(MyEpShopActivity.this, MyPackageDetail.class)
                        .putExtra("type", "buy")
                        .putExtra("body", body));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen returns to the foreground, such as after
        // coming back from the detail screen.
        getAvailableNumber();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending callbacks from touching views afterwards.
        disposables.clear();
        super.onDestroy();
    }

    private  void  getUserLevel(String token){
    }

    private void  initUi(levelbean response){
    }
}
