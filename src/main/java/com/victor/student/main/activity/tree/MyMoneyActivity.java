/*
 * Full-screen page showing the available star coins and the list of coin records. initData creates
 * the list's adapter and then sends two independent requests, getAvailableNumber and getLogList.
 * Their replies arrive on the main thread in either order, and each fills only its own view. The
 * close button is wired to onViewClicked through the @OnClick annotation.
 */
package com.victor.student.main.activity.tree;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.moneybean;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 我的星币: the available star coins and the records of coins earned and spent.
 */
public class MyMoneyActivity extends AbstractBaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read in initData before either request is sent, and used by both of them.
     */
    String token;
    private BaseRecyclerAdapter<moneybean.DataBean.ListBean> mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_money;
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before the requests start, so it already exists when the records
        // reply refreshes it.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<moneybean.DataBean.ListBean>(new ArrayList<>(), R.layout.item_money) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, moneybean.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_name, model.getRemark());
                holder.text(R.id.tv_time, model.getCreated_at_text());
                // Positive amounts get a "+" sign and negative ones keep their own "-". For
                // example, 5 shows "+5", -3 shows "-3" and 0 shows "0".
                holder.text(R.id.tv_num, (model.getNumber() > 0 ? "+" : "") + model.getNumber());
            }
        });
        getAvailableNumber();
        getLogList();
    }

    private void getAvailableNumber() {
        Apimanager.getInstance().getApiService().getAvailableNumber(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<moneybean, Throwable>() {
                    @Override
                    public void accept(moneybean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null) {
                            GbLog.e("======获取用户星币可用余额:" + new Gson().toJson(response));
                            // The balance text changes only when the code is 0. Any other reply is
                            // logged and the old text stays.
                            if (response.getCode() == 0) {
                                tvMoney.setText("" + response.getData().getAvailable_number());
                            }
                        } else {
                            GbLog.e("======获取用户星币可用余额:" + null);
                        }
                    }
                });
    }

    private void getLogList() {
        Apimanager.getInstance().getApiService().getLogList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<moneybean, Throwable>() {
                    @Override
                    public void accept(moneybean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null
                                && response.getData().getList() != null) {
                            GbLog.e("======获得星币记录:" + new Gson().toJson(response));
                            // The records reply is checked for a list but not for its code, and
                            // the refresh replaces whatever the list showed before.
                            mAdapter.refresh(response.getData().getList());
                        } else {
                            GbLog.e("======获得星币记录:" + null);
                        }
                    }
                });
    }

    /**
     * ButterKnife connects this method to taps on the close button.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }
}
