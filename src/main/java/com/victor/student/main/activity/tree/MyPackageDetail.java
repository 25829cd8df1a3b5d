/*
 * Shows one equipment item and lets the user buy it, sell it, swap it or take it off. The item
 * arrives as JSON in the "body" extra and the mode arrives in the "type" extra. initData parses
 * the item, shows the controls for the mode, fills the views through initUi and builds two
 * confirmation dialogs. The buy/sell button opens one of those dialogs, and its confirm callback
 * sends the matching server request with the saved token. A reply with code 0 closes the screen,
 * and the server's message is shown to the user. ivError is made visible while a dialog is open
 * and hidden again when the dialog is answered.
 */
package com.victor.student.main.activity.tree;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.equipmentbean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.dialog.ExitDialog;
import com.victor.student.main.dialog.SaleDialog;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyPackageDetail extends AbstractBaseActivity {

    @BindView(R.id.iv_close)
    ImageView      ivClose;
    @BindView(R.id.tv_life)
    TextView       tvLife;
    @BindView(R.id.tv_attack)
    TextView       tvAttack;
    @BindView(R.id.tv_defence)
    TextView       tvDefence;
    @BindView(R.id.iv_icon)
    ImageView      ivIcon;
    @BindView(R.id.tv_desc)
    TextView       tvDesc;
    @BindView(R.id.textView10)
    TextView       tvName;
    @BindView(R.id.web_ponseloasis)
    RelativeLayout webPonseloasis;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.tv_change)
    TextView       tvChange;
    @BindView(R.id.tv_down)
    TextView       tvDown;
    @BindView(R.id.tv_buy)
    TextView       tvBuy;
    @BindView(R.id.ll_change)
    LinearLayout   llChange;
    @BindView(R.id.iv_package)
    ImageView      ivPackage;
    @BindView(R.id.ll_life)
    LinearLayout   llLife;
    @BindView(R.id.ll_attack)
    LinearLayout   llAttack;
    @BindView(R.id.ll_defence)
    LinearLayout   llDefence;
    @BindView(R.id.ll_adl)
    LinearLayout   llAdl;
    @BindView(R.id.iv_error)
    ImageView      ivError;
    private BaseAdapter                 mAdapter = null;
    private ArrayList<equipmentbean.DataBean.ListBean> mData    = null;
    /**
     * Parsed from the "body" extra in initData. initUi, both dialogs and every request read it, so
     * it must be set before any of them runs.
     */
    equipmentbean.DataBean.ListBean    myEquip;
    /**
     * Read once in initData from the "user_token" preference and sent as the first argument of
     * every request below.
     */
    String token;
    /**
     * Despite its name, this is the purchase confirmation; mDialog below confirms a sale.
     */
    ExitDialog mSaleDialog;
    SaleDialog mDialog;
    /**
     * Selects the mode: "buy", "sale", or any other value (including null) for the controls that
     * act on an owned item.
     */
    String type;
    String body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ivError.setVisibility(View.GONE);
        // Confirming the purchase hides ivError, sends the purchase request and dismisses the
        // dialog. Cancelling only hides and dismisses. onClose changes nothing.
        mSaleDialog = new ExitDialog(this, "是否购买装备", new ExitDialog.OnClicklistener() {
            @Override
            public void onSure() {
                ivError.setVisibility(View.GONE);
                BuyEquipment();
                mSaleDialog.dismiss();
            }

            @Override
            public void onCancle() {
                ivError.setVisibility(View.GONE);
                mSaleDialog.dismiss();
            }

            @Override
            public void onClose() {

            }
        });
        type = getIntent().getStringExtra("type");
        body = getIntent().getStringExtra("body");
        // The "body" extra must hold the item's JSON. Gson returns null for a null string, and
        // initUi would then fail on the first getter.
        myEquip = new Gson().fromJson(body, equipmentbean.DataBean.ListBean.class);
            // Buy mode hides the swap and take-off controls, shows the buy button and switches the
            // icon, close, package and description backgrounds to their shop drawables.
            if ("buy".equals(type)){
                tvChange.setVisibility(View.GONE);
                tvDown.setVisibility(View.GONE);
                llChange.setVisibility(View.GONE);
                tvBuy.setVisibility(View.VISIBLE);
                ivIcon.setBackground(getResources().getDrawable(R.drawable.shape_9ce9e4_10dp));
                ivClose.setImageDrawable(getResources().getDrawable(R.drawable.shop_pclose));
                ivPackage.setBackground(getResources().getDrawable(R.drawable.shop_buy_blue));
                tvDesc.setBackground(getResources().getDrawable(R.drawable.shape_dffffd_10dp));
                // price is shown without its decimal part
                String price = myEquip.getBuy_price()
                        .contains(".") ? myEquip.getBuy_price()
                        .substring(0, myEquip.getBuy_price().indexOf(".")) : myEquip.getBuy_price();
                // For a buy_price of "12.50", indexOf(".") is 2 and substring(0, 2) gives "12".
                // "30" has no dot and is shown as is. The getter must not return null.
                tvBuy.setText("购买(星币:" + price + ")");
            }else if ("sale".equals(type)){
                // Sale mode shows the same buttons as buy mode but keeps the layout's default
                // drawables. The sell price is cut at the dot in the same way.
                tvChange.setVisibility(View.GONE);
                tvDown.setVisibility(View.GONE);
                llChange.setVisibility(View.GONE);
                tvBuy.setVisibility(View.VISIBLE);
                String price = myEquip.getSell_price()
                        .contains(".") ? myEquip.getSell_price()
                        .substring(0, myEquip.getSell_price().indexOf(".")) : myEquip.getSell_price();
                tvBuy.setText("出售(星币:" + price + ")");
            }else {
                // Any other type, null included, shows the swap and take-off controls and hides
                // the buy/sell button.
                llChange.setVisibility(View.VISIBLE);
                tvChange.setVisibility(View.VISIBLE);
                tvDown.setVisibility(View.VISIBLE);
                tvBuy.setVisibility(View.GONE);
            }


        token = PrefUtils.getString("user_token", "", this);

        // Runs only after myEquip is parsed, since it reads every displayed field from it.
        initUi();
        ivClose.setOnClickListener(v ->
                onBackPressed());

        // The prompt uses the full sell_price string, not the cut one. For "12.50", the dialog
        // says 12.50 while the button says 12. Confirming dismisses the dialog before sending the
        // sale request. Every choice, including onClose, hides ivError.
        mDialog = new SaleDialog(this, "1", "是否以" + myEquip.getSell_price() + "个星币出售给商城", new SaleDialog.OnClicklistener() {
            @Override
            public void onSure() {
                mDialog.dismiss();
                ivError.setVisibility(View.GONE);
                SellEquipment();
            }

            @Override
            public void onCancle() {
                ivError.setVisibility(View.GONE);
                mDialog.dismiss();
            }

            @Override
            public void onClose() {
                ivError.setVisibility(View.GONE);
                mDialog.dismiss();
            }
        });
        // These two calls make the sale dialog closable only through its own buttons. The purchase
        // dialog gets the same settings each time it is shown.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initUi() {
        // The error drawable doubles as the placeholder, so the same image shows while loading and
        // after a failed load.
        Glide.with(this)
                .load(myEquip.getImage_url())
                .placeholder(R.drawable.ic_img_error)
                .error(R.drawable.ic_img_error)
                .into(ivIcon);

        // Appending "" turns each value into text, so a null field shows as "null". If a getter
        // returns a number, this also stops setText(int) from reading it as a string resource id.
        tvName.setText(myEquip.getName() + "");
        tvLife.setText(myEquip.getHp() + "");
        tvAttack.setText(myEquip.getAttack() + "");
        tvDefence.setText(myEquip.getDefense() + "");
        tvDesc.setText(myEquip.getDescription() + "");
        // Lets a description longer than the view scroll inside it.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_package_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    /**
     * Every branch acts only when Constant.isFastClick() returns true; otherwise the tap is
     * ignored.
     */
    @OnClick({ R.id.tv_change, R.id.tv_down, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_change:
                if (Constant.isFastClick()) {
                    // Swapping hands over to MyPackageActivity in "change" mode with this item's
                    // equipment_user_uuid, and this screen closes at once.
                    startActivity(new Intent(this, MyPackageActivity.class)
                            .putExtra("type", "change")
                            .putExtra("equipment_user_uuid", myEquip.getEquipment_user_uuid()));
                    finish();
                }
                break;
            case R.id.tv_down:
                if (Constant.isFastClick())
                    OffMyBodyEquipment();
                break;
            case R.id.tv_buy:
                // In buy mode the purchase dialog opens. Any other mode opens the sale dialog;
                // tvBuy is visible only in "buy" and "sale" mode. ivError stays visible until the
                // dialog's callback hides it.
                if (Constant.isFastClick()) {
                    if ("buy".equals(type)) {
                        ivError.setVisibility(View.VISIBLE);
                        mSaleDialog.setCancelable(false);
                        mSaleDialog.setCanceledOnTouchOutside(false);
                        mSaleDialog.show();
                    }else {
                        ivError.setVisibility(View.VISIBLE);
                        mDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the exit animation for every close, including the ones that follow a
        // successful request.
        overridePendingTransition(0, 0);
    }

    /**
     * Take off the worn item. As in the other requests, the call runs on io and the reply is
     * handled on the main thread. A failure, a null body or null data is logged and reported to
     * the user, and the screen stays open.
     */
    private void OffMyBodyEquipment() {
        Apimanager.getInstance()
                .getApiService()
                .OffMyBodyEquipment(token,myEquip.getEquipment_user_uuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable
                    ) throws Exception {
                        if (throwable != null || bean == null
                                || bean.getData() == null) {
                            // Logs the throwable if there is one, otherwise the reply as JSON. The
                            // reply is serialised even when it is null.
                            GbLog.e("======卸下装备:" + (throwable != null ? throwable : new Gson().toJson(bean)));
                            if (throwable != null) {
                                Mt.showShort("网络异常，请重试");
                            } else if (bean != null) {
                                Mt.showShort(bean.getMessage());
                            }
                            return;
                        }

                        GbLog.e("======卸下装备:" + new Gson().toJson(bean));
                        // Only code 0 closes the screen. The server message is toasted whatever
                        // the code, so failures the server reports are shown too.
                        if (bean.getCode() == 0){
                            finish();
                        }
                        Mt.showShort(bean.getMessage());
                    }
                });
    }

    /**
     * Sends the item's equipment_user_uuid to put the item on. Unlike the other requests, a failed
     * or empty reply is only logged, with the text "null", and the user sees nothing.
     */
    private void AddMyBodyEquipment() {
        Apimanager.getInstance()
                .getApiService()
                .AddMyBodyEquipment(token,myEquip.getEquipment_user_uuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable
                    ) throws Exception {
                        // A reply without data counts as a failure even if its code is 0, so the
                        // screen stays open.
                        if (throwable != null || bean == null
                                || bean.getData() == null) {
                            GbLog.e("======把包裹的装备穿戴到身上:" + null);
                            return;
                        }
                        if (bean.getCode() == 0){
                            finish();
                        }
                        Mt.showShort(bean.getMessage());
                        GbLog.e("======把包裹的装备穿戴到身上:" + new Gson().toJson(bean));
                    }
                });
    }

    /**
     * Sells the owned item by its equipment_user_uuid. Error handling matches the take-off
     * request; on success the screen closes for code 0 and the message is shown.
     */
    private void SellEquipment() {
        Apimanager.getInstance()
                .getApiService()
                .SellEquipment(token,myEquip.getEquipment_user_uuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable
                    ) throws Exception {
                        // A null bean with no throwable is logged but shows no toast, because both
                        // branches below need a throwable or a bean.
                        if (throwable != null || bean == null
                                || bean.getData() == null) {
                            GbLog.e("======出售装备:" + (throwable != null ? throwable : new Gson().toJson(bean)));
                            if (throwable != null) {
                                Mt.showShort("网络异常，请重试");
                            } else if (bean != null) {
                                Mt.showShort(bean.getMessage());
                            }
                            return;
                        }
                        if (bean.getCode() == 0){
                            finish();
                        }
                        Mt.showShort(bean.getMessage());
                        GbLog.e("======出售装备:" + new Gson().toJson(bean));
                    }
                });
    }

    /**
     * Unlike the sale and take-off requests, the purchase sends getEquipment_uuid rather than
     * getEquipment_user_uuid.
     */
    private void BuyEquipment() {
        Apimanager.getInstance()
                .getApiService()
                .BuyEquipment(token,myEquip.getEquipment_uuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable
                    ) throws Exception {
                        if (throwable != null || bean == null
                                || bean.getData() == null) {
                            GbLog.e("======购买装备:" + (throwable != null ? throwable : new Gson().toJson(bean)));
                            if (throwable != null) {
                                Mt.showShort("网络异常，请重试");
                            } else if (bean != null) {
                                Mt.showShort(bean.getMessage());
                            }
                            return;
                        }
                        // Code 0 closes the screen; any other code keeps it open. The message is
                        // toasted in both cases.
                        if (bean.getCode() == 0){
                            finish();
                        }
                        Mt.showShort(bean.getMessage());
                        GbLog.e("======购买装备:" + new Gson().toJson(bean));
                    }
                });
    }
}
