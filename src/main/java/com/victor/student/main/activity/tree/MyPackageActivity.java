/*
 * Shows the user's equipment in a grid and acts on a tapped item according to the "type" extra.
 * The list is loaded from getMyEquipment each time the screen resumes. With type "change", only
 * bag items are fetched, and a tap sends the wear request, first taking off the worn item when one
 * is named; a code 0 reply closes the screen. Otherwise a tap opens MyPackageDetail with the item
 * as JSON. The token, type and uuid fields are read once in initData and shared by every request.
 */
package com.victor.student.main.activity.tree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.MyGridAdapter;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.equipmentbean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 我的背包. Extra type "sale": everything the user owns; a worn item opens MyPackageDetail to
 * change or take it off, one in the bag opens it to sell. Type "change": only the bag; the item
 * tapped is put on in place of the worn one named by the extra equipment_user_uuid (if any).
 */
public class MyPackageActivity extends AbstractBaseActivity {

    /** getMyEquipment status: everything owned, only what is worn, only what is in the bag */
    public static final int STATUS_ALL = 0;
    /**
     * Also compared with each item's status: 1 labels the item as worn in the grid and picks the
     * "wear" detail mode.
     */
    public static final int STATUS_WORN = 1;
    public static final int STATUS_BAG = 2;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.grid_photo)
    GridView gridPhoto;

    /**
     * Read from preferences under "user_token" in initData ("" when absent) and sent with every
     * request here.
     */
    String token;
    /**
     * Null when the extra is missing; any value other than "change" behaves like "sale".
     */
    String type;
    /**
     * Null or empty means the chosen item is only put on, with nothing taken off first.
     */
    String equipment_user_uuid;
    /**
     * Stays null until the first successful load and is then replaced by a new list each time;
     * initUi and the click handler both read it.
     */
    private ArrayList<equipmentbean.DataBean.ListBean> mData = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_package;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, which sets the content view, so the window starts
        // without the status bar.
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
        type = getIntent().getStringExtra("type");
        equipment_user_uuid = getIntent().getStringExtra("equipment_user_uuid");
        tvTitle.setText("change".equals(type) ? "选择要穿戴的装备" : "我的背包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded again on every return, so a sale or change made in the detail shows here.
        getMyEquipment();
    }

    private void getMyEquipment() {
        // Asks for STATUS_BAG (2) in "change" mode, so only bag items are listed, and STATUS_ALL
        // (0) otherwise. The request runs on the io scheduler and the reply is handled on the main
        // thread, where views may be touched.
        Apimanager.getInstance().getApiService()
                .getMyEquipment(token, "change".equals(type) ? STATUS_BAG : STATUS_ALL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<equipmentbean, Throwable>() {
                    @Override
                    public void accept(equipmentbean response, Throwable throwable) throws Exception {
                        // A failed call, a null reply or a missing list is only logged; the grid
                        // keeps whatever it showed before.
                        if (throwable == null && response != null && response.getData() != null
                                && response.getData().getList() != null) {
                            GbLog.e("======我的装备:" + new Gson().toJson(response));
                            // The adapter is built on this same list, so a grid position indexes
                            // mData directly in the click handler.
                            mData = new ArrayList<>(response.getData().getList());
                            initUi();
                        } else {
                            GbLog.e("======我的装备:" + null);
                        }
                    }
                });
    }

    private void initUi() {
        // An empty list shows tv_empty and a non-empty one hides it; the grid gets a new adapter
        // and listener either way.
        tvEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        gridPhoto.setAdapter(new MyGridAdapter<equipmentbean.DataBean.ListBean>(mData, R.layout.item_grid_shop) {
            @Override
            public void bindView(MyGridAdapter.ViewHolder holder, equipmentbean.DataBean.ListBean obj) {
                ImageView img = holder.getItemView().findViewById(R.id.img_icon);
                Glide.with(MyPackageActivity.this).load(obj.getImage_url()).placeholder(R.drawable.ic_img_error).error(R.drawable.ic_img_error).into(img);
                holder.setText(R.id.tv_name, obj.getName());
                // Worn items read 已穿戴; others show the sell price, e.g. sell_price "50" gives
                // 出售50星币.
                holder.setText(R.id.tv_coin, obj.getStatus() == STATUS_WORN ? "已穿戴" : "出售" + obj.getSell_price() + "星币");
            }
        });
        gridPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap is acted on only when Constant.isFastClick() returns true; otherwise it is
                // ignored.
                if (!Constant.isFastClick()) return;
                equipmentbean.DataBean.ListBean item = mData.get(position);
                if ("change".equals(type)) {
                    // With no worn item to replace, the chosen one is put on directly. With one,
                    // it is taken off first, and the wear call follows only when that succeeds.
                    if (equipment_user_uuid == null || equipment_user_uuid.isEmpty()) {
                        AddMyBodyEquipment(item.getEquipment_user_uuid());
                    } else {
                        OffMyBodyEquipment(equipment_user_uuid, item.getEquipment_user_uuid());
                    }
                } else {
                    // The detail gets "wear" for a worn item and "sale" for a bag item, plus the
                    // whole item serialized by Gson as "body".
                    startActivity(new Intent(MyPackageActivity.this, MyPackageDetail.class)
                            .putExtra("type", item.getStatus() == STATUS_WORN ? "wear" : "sale")
                            .putExtra("body", new Gson().toJson(item)));
                }
            }
        });
    }

    /** Takes off the worn item, then puts the chosen one on. */
    private void OffMyBodyEquipment(String worn, String chosen) {
        Apimanager.getInstance().getApiService()
                .OffMyBodyEquipment(token, worn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable) throws Exception {
                        // On a failed call or a null reply the chosen item is not put on, and
                        // nothing is shown to the user.
                        if (throwable != null || bean == null) {
                            GbLog.e("======卸下装备:" + null);
                            return;
                        }
                        // Only code 0 leads to the wear request; any other code shows the server
                        // message and the screen stays open.
                        if (bean.getCode() == 0) {
                            AddMyBodyEquipment(chosen);
                        } else {
                            Mt.showShort(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the wear request for the owned copy's uuid. The server message is shown whatever the
     * code, and only code 0 closes the screen.
     */
    private void AddMyBodyEquipment(String chosen) {
        Apimanager.getInstance().getApiService()
                .AddMyBodyEquipment(token, chosen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable) throws Exception {
                        if (throwable != null || bean == null) {
                            GbLog.e("======穿戴装备:" + null);
                            return;
                        }
                        GbLog.e("======穿戴装备:" + new Gson().toJson(bean));
                        Mt.showShort(bean.getMessage());
                        if (bean.getCode() == 0) {
                            finish();
                        }
                    }
                });
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }
}
