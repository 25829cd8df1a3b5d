/*
 * Shows the user's in-app message list full screen, with a detail panel for one message and a
 * button that clears all messages after confirmation. initData wires the listeners and the list
 * adapter, then requests the list. A successful response is kept in mResponse, which supplies both
 * the adapter rows and the uuid looked up when a row is clicked. Clicking a row swaps the list
 * panels (llNews, llName) for the detail panel (llMsg) and fetches that message. The close icon
 * and the back key undo that swap, or finish the activity when the detail panel is already hidden.
 * Every network callback runs on the main thread.
 */
package com.victor.student.main.activity.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.beans.newsbean;
import com.victor.student.main.dialog.ExitDialog;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collection;

public class MessageActivity extends AbstractBaseActivity {
    Context mContext;
    /**
     * Last list response with code 0, or null until one arrives. initNewData, the row click
     * handler and the delete failure path all read it. The row click relies on rows existing only
     * once this is set.
     */
    newsbean mResponse = null;
    /**
     * Created in initEvent; the getNewsList callback refreshes it with each loaded list.
     */
    private BaseRecyclerAdapter<newsbean.DataBean.ListBean> mAdapter;

    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    @BindView(R.id.tv_title_desc)
    TextView tvTitleDesc;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.sure)
    ImageView sure;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.ctl_class)
    ConstraintLayout ctlClass;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉Activity上面的状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The fullscreen flag is set before super.onCreate, so it is already on the window before
        // anything the base class does during creation.
        super.onCreate(savedInstanceState);

    }
    @Override
    public int bindLayout() {
        return R.layout.dialog_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
    /**
     * Confirmation dialog for clearing all messages; built in initData and shown only from the
     * tv_delete click.
     */
    ExitDialog mDelDialog;
    @Override
    protected void initData() {
        mContext =this;
        // initEvent creates mAdapter, which the list callback below refreshes once the response
        // arrives.
        initEvent();
        getNewsList();//获取当前列表
        mDelDialog= new ExitDialog(this,"是否清除消息", new ExitDialog.OnClicklistener() {
            @Override
            public void onSure() {
                // The list is hidden before the delete request is sent; it is shown again only if
                // the request fails.
                recyclerView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                deleteAllMsg(); //先调接口，后销毁dialog
                mDelDialog.dismiss();//销毁dialog
            }

            @Override
            public void onCancle() {
                mDelDialog.dismiss();
            }

            @Override
            public void onClose() {
                mDelDialog.dismiss();
            }
        });
    }
    /**
     * Loads the message list using the stored token, or an empty string when none is saved. Only a
     * response with no error, non-null data and code 0 changes anything: it replaces mResponse,
     * toggles the list, delete button and empty text by list size, and pushes the new rows into
     * the adapter. Errors, null data and non-zero codes leave the screen as it was.
     */
    private void getNewsList(){
        String token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService().getlistUser(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<newsbean, Throwable>() {
                    @Override
                    public void accept(newsbean response,Throwable e) throws Exception {
                        if (e == null&&response!=null&&response.getData()!=null) {
                            GbLog.e(TAG, "获取站内信列表= " + new Gson().toJson(response));

                            if (response.getCode() == 0) {
                                mResponse = response;
                                if (mResponse.getData().getList().size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    // INVISIBLE rather than GONE hides the delete button but keeps
                                    // its space in the layout.
                                    tvDelete.setVisibility(View.INVISIBLE);
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }else{
                                    recyclerView.setVisibility(View.VISIBLE);
                                    tvDelete.setVisibility(View.VISIBLE);
                                    tvEmpty.setVisibility(View.GONE);
                                }
                                // initNewData now returns the list of the new mResponse, so the
                                // adapter shows exactly the received rows.
                                mAdapter.refresh(initNewData());
                            }
                        } else {
                            GbLog.e("======" + "获取站内信列表:" + null);
                        }
                    }
                });
    }

    /**
     * Fetches one message by uuid and writes its time and content into the detail panel. On
     * failure it only logs, so the panel keeps whatever text it held before, possibly from an
     * earlier message.
     */
    private void getMessageDetail(String messageUuid){
        String token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService().getdetailUser(token,messageUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<newsbean, Throwable>() {
                    @Override
                    public void accept(newsbean response,Throwable e) throws Exception {
                        if (e == null&&response!=null&&response.getData()!=null) {
                            GbLog.e(TAG, "获取站内信详情= " + new Gson().toJson(response));
                            tvTitleTime.setText(response.getData().getCreated_at_cn());
                            tvTitleDesc.setText(response.getData().getContent());
                        } else {
                            GbLog.e("======" + "获取站内信详情:" + null);
                        }
                    }
                });
    }

    /**
     * Wires the close buttons and creates the list adapter; called once from initData.
     */
    private void initEvent(){
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sure button finishes the activity from either panel.
                finish();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-step rule as onBackPressed: from the detail panel go back to the list,
                // from the list close the activity.
                if (llMsg.getVisibility() == View.GONE){
                    finish();
                }else {
                    llMsg.setVisibility(View.GONE);
                    llNews.setVisibility(View.VISIBLE);
                    llName.setVisibility(View.VISIBLE);
                }

            }
        });
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<newsbean.DataBean.ListBean>(initNewData(),
                R.layout.item_news,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        llMsg.setVisibility(View.VISIBLE);
                        llNews.setVisibility(View.GONE);
                        llName.setVisibility(View.GONE);
                        // position indexes the list in mResponse, the same list the adapter was
                        // last refreshed from, so the row and the message line up. mResponse is
                        // non-null here because rows exist only after a successful load.
                        getMessageDetail(mResponse.getData().getList().get(position).getMessage_uuid());
                    }
                }) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, newsbean.DataBean.ListBean bean, int position) {
                // Each row shows the creation time and content of its message, using the ids
                // inside item_news.
                holder.text(R.id.tv_title_time, bean.getCreated_at_cn());
                holder.text(R.id.tv_title_desc, bean.getContent());
            }
        });
        // mResponse is normally still null at this point, so this refresh gives the adapter an
        // empty list.
        mAdapter.refresh(initNewData());

    }

    /**
     * Returns the rows to display: an empty list while nothing has loaded, otherwise the
     * response's own list object, not a copy.
     */
    private Collection<newsbean.DataBean.ListBean> initNewData() {
        if(mResponse == null) {
            // Arrays.asList() with no arguments yields an empty fixed-size list.
            return Arrays.asList();
        }else {
            return mResponse.getData().getList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // A visible llMsg means the detail panel is open, so back returns to the list instead of
        // closing.
        if (llMsg.getVisibility() == View.GONE){
            finish();
        }else {
            llMsg.setVisibility(View.GONE);
            llNews.setVisibility(View.VISIBLE);
            llName.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        // Only shows the confirmation; the delete request is sent from the dialog's onSure.
        mDelDialog.show();
    }

    /**
     * Asks the server to delete all messages. The result is logged; on failure the previous list
     * is shown again and the user is told.
     */
    private void deleteAllMsg(){
        String token = PrefUtils.getString("user_token", "", this);
        // Success is judged only by a null error and non-null response data; the response code is
        // not checked. On success the list stays hidden as onSure left it, while mResponse still
        // holds the old rows.
        Apimanager.getInstance().getApiService().deleteMsg(token,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean response,Throwable e) throws Exception {
                        if (e == null&&response!=null&&response.getData()!=null) {
                            GbLog.e(TAG, "删除全部站内信= " + new Gson().toJson(response));
                        } else {
                            GbLog.e("======" + "删除全部站内信" + null);
                            // The list is restored only if there was something to show. With no
                            // loaded list, or an empty one, the empty text stays.
                            if (mResponse != null && mResponse.getData().getList().size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvEmpty.setVisibility(View.GONE);
                            }
                            Mt.showShort("清除消息失败");
                        }
                    }
                });
    }
}
