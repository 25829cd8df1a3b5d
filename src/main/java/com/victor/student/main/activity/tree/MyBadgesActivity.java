/*
 * Shows a full-screen grid of all medals, marking the ones the user has earned with their icon and
 * count. initData reads the stored token and requests the full medal list. Only when that succeeds
 * does it copy the items into mData, keep the response and request the user's own medals. That
 * second result is merged into mData by medal_id, and only then is the grid adapter built.
 * initBadgeUi depends on mData and mMedalReponse being filled by the first callback.
 */
package com.victor.student.main.activity.tree;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.MyGridAdapter;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.medalbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;

/**
 * 我的勋章
 */
public class MyBadgesActivity extends AbstractBaseActivity {

    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.rv_equip)
    LinearLayout rvEquip;
    @BindView(R.id.iv_badge_close)
    ImageView ivBadgeClose;
    @BindView(R.id.gv_achieve)
    GridView gvAchieve;


    /**
     * Replaced with a new adapter on every run of initBadgeUi.
     */
    private BaseAdapter mAdapter = null;
    /**
     * Null until the full medal list arrives. It holds the same item objects as that response's
     * list, so flags set on mData items also show in mMedalReponse.
     */
    private ArrayList<medalbean.DataBean.ListBean> mData = null;
    /**
     * Set only in the full-list callback. initBadgeUi reads it just for its null-list check.
     */
    private medalbean mMedalReponse;
    /**
     * Read from preferences in initData. It is an empty string when none is stored, and the
     * request is still sent with that value.
     */
    String token;

    @Override
    public int bindLayout() {
        return R.layout.activity_badges;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // FLAG_FULLSCREEN hides the status bar. It is applied to the window before super.onCreate
        // runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        token  = PrefUtils.getString("user_token", "", this);
        getMedalList(token);
    }

    //勋章总列表加载
    private void  getMedalList(final String token){
        // The BiConsumer receives either a response or a throwable. observeOn moves the callback
        // to the main thread so it can write fields and later touch views.
        Apimanager.getInstance().getApiService().getMedalList(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<medalbean, Throwable>() {
                    @Override
                    public void accept(medalbean response, Throwable throwable) throws Exception {
                        // Any error or null level in the response chain only logs. In that case
                        // mData stays null, the user's medals are not requested and no grid is
                        // shown.
                        if (throwable == null && response != null && response.getData() != null
                                && response.getData().getList() != null) {
                            GbLog.e("======获得总徽章列表:" + new Gson().toJson(response));

                            mData = new ArrayList<medalbean.DataBean.ListBean>();

                            // Copies element references one by one, keeping the server order that
                            // the grid will show.
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                mData.add(response.getData().getList().get(i));
                            }

                            mMedalReponse = response;
                            // The user-medal request starts only here, which guarantees mData is
                            // filled before initBadgeUi merges into it.
                            getUserMedal(token);

                        } else {
                            GbLog.e("======获得总徽章列表:" + null);
                            return;
                        }
                    }
                });
    }
    private void  initBadgeUi(final medalbean response){
        // Checks the full list stored earlier. A null list in the user response is handled
        // separately by the loop condition below.
        if (mMedalReponse.getData().getList()  == null) return;

        // For each earned medal, scans every mData item with the same medal_id. For example, an
        // earned entry with medal_id 3 and count 2 sets isget true and count 2 on the matching
        // item. Earned ids not in mData are ignored. If an id repeats, the last count wins. Items
        // with no match keep whatever isget and count the server sent.
        for (int i = 0; response.getData().getList() != null && i < response.getData().getList().size(); i++) {
            int medal_id = response.getData().getList().get(i).getMedal_id();

            for (int j = 0; j < mData.size(); j++) {
                if (medal_id == mData.get(j).getMedal_id()) {
                    mData.get(j).setIsget(true);
                    mData.get(j).setCount(response.getData().getList().get(i).getCount());
                }
            }
        }

        // Each grid cell uses the item_badge layout. bindView fills one cell from one mData item.
        mAdapter = new MyGridAdapter<medalbean.DataBean.ListBean>(mData, R.layout.item_badge) {
            @Override
            public void bindView(MyGridAdapter.ViewHolder holder, medalbean.DataBean.ListBean obj) {
                TextView tvName = holder.getItemView().findViewById(R.id.tv_name);
                ImageView ivTicket = holder.getItemView().findViewById(R.id.iv_ticket);
                TextView tvTicket = holder.getItemView().findViewById(R.id.tv_ticket);
                ImageView ivLocked = holder.getItemView().findViewById(R.id.iv_locked);
                try {
                    // An earned medal loads icon_url, hides the lock and shows the count.
                    // Otherwise it loads icon_default_url, shows the lock and sets the count to
                    // INVISIBLE, which keeps its space in the cell.
                    if (obj.isIsget() == true) {
                        Glide.with(MyBadgesActivity.this).load(obj.getIcon_url())
                                .placeholder(R.drawable.ic_img_error)
                                .error(R.drawable.ic_img_error)
                                .into(ivTicket);
                        ivLocked.setVisibility(View.GONE);
                        tvTicket.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(MyBadgesActivity.this).load(obj.getIcon_default_url())
                                .placeholder(R.drawable.ic_img_error)
                                .error(R.drawable.ic_img_error)
                                .into(ivTicket);
                        ivLocked.setVisibility(View.VISIBLE);
                        tvTicket.setVisibility(View.INVISIBLE);
                    }
                    // The count text is set either way; only its visibility differs.
                    tvTicket.setText("数量 X" + obj.getCount());
                    // Concatenating with "" turns a null name into the text "null" rather than
                    // throwing.
                    tvName.setText("" + obj.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        gvAchieve.setAdapter(mAdapter);
        gvAchieve.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    //获得个人所获徽章列表
    private void getUserMedal(String s) {
        Apimanager.getInstance().getApiService().getUserMedal(s)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<medalbean, Throwable>() {
                    @Override
                    public void accept(medalbean response, Throwable throwable) throws Exception {
                        // Unlike the full-list callback, a null list is accepted here. The grid is
                        // then still built, with no medal marked by this merge.
                        if (throwable == null && response != null && response.getData() != null) {
                            GbLog.e("======个人获得徽章列表:" + new Gson().toJson(response));

                            for (int i = 0; response.getData().getList() != null && i < response.getData().getList().size(); i++) {
                                // Marks every returned entry as earned. initBadgeUi itself copies
                                // only medal_id matches and count onto mData.
                                response.getData().getList().get(i).setIsget(true);
                            }
                            initBadgeUi(response);

                        } else {
                            GbLog.e("======个人获得徽章列表:" + null);
                            return;
                        }
                    }
                });
    }


    @OnClick(R.id.iv_badge_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_badge_close:
                // finish runs only when Constant.isFastClick() returns true; otherwise the click
                // does nothing.
                if (Constant.isFastClick()) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();

    }
}
