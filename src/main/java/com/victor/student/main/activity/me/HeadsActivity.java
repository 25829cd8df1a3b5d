/*
 * Shows the current avatar passed in the headImg extra, plus a four-column grid of choices loaded
 * from getHeadsList. Tapping a choice sends updateUser with that avatar's uuid. When the reply has
 * code 0, the top image switches to the new picture and the activity finishes. mHeads is both the
 * adapter's list and the list the click handler reads, so a tapped position always refers to the
 * shown entry.
 */
package com.victor.student.main.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.headsbean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatar choice: the current avatar (extra headImg) and the list from getHeadsList; a tap stores
 * the picked avatar with updateUser and closes, so the profile shows it when it resumes.
 */
public class HeadsActivity extends AbstractBaseActivity {
    ImageView ivHead;
    RecyclerView recyclerView;
    /**
     * This same list object is given to the adapter and indexed by the click listener. Because it
     * is replaced in place rather than swapped for a new list, grid positions and entries stay
     * matched.
     */
    private final List<headsbean.DataBean.ListBean> mHeads = new ArrayList<>();
    private BaseRecyclerAdapter<headsbean.DataBean.ListBean> mAdapter;
    String token;

    @Override
    public int bindLayout() {
        return R.layout.activity_heads;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivHead = findViewById(R.id.iv_head);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        loadHead(getIntent().getStringExtra("headImg"));
        mAdapter = new BaseRecyclerAdapter<headsbean.DataBean.ListBean>(mHeads, R.layout.item_head, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The update is sent only when Constant.isFastClick() returns true for this tap.
                if (Constant.isFastClick()) {
                    updateUser(mHeads.get(position));
                }
            }
        }) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, headsbean.DataBean.ListBean model, int position) {
                Glide.with(HeadsActivity.this)
                        .load(model.getAvatar_url())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.icon_head))
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_item_head));
            }
        };
        // The choices are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mAdapter);
    }

    private void loadHead(String url) {
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.icon_head))
                .into(ivHead);
    }

    @Override
    protected void initData() {
        token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService().getHeadsList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<headsbean, Throwable>() {
                    @Override
                    public void accept(headsbean bean, Throwable throwable) throws Exception {
                        if (throwable == null && bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            // Clearing before adding makes a reload replace the choices instead of
                            // appending to them.
                            mHeads.clear();
                            mHeads.addAll(bean.getData().getList());
                            mAdapter.refresh(mHeads);
                        } else {
                            GbLog.e("======头像列表:" + null);
                        }
                    }
                });
    }

    /**
     * head is final because the reply callback uses it to show the picked picture.
     */
    private void updateUser(final headsbean.DataBean.ListBean head) {
        Apimanager.getInstance().getApiService().updateUser(token, head.getAvatar_uuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable) throws Exception {
                        if (throwable == null && bean != null) {
                            // The server's message is shown for any reply, success or not. A
                            // request that fails with an error shows nothing and keeps the
                            // activity open.
                            Mt.showShort(bean.getMessage() + "");
                            if (bean.getCode() == 0) {
                                // The top image is switched to the chosen avatar before the
                                // activity closes.
                                loadHead(head.getAvatar_url());
                                finish();
                            }
                        }
                    }
                });
    }
}
