/*
 * Builds a list of the user's classmates in two stages. getClassInfo lists the user's classes,
 * then getClassmates sends one getStatisticsData request for each class. Every member reply is
 * merged into the shared mFriends map, keyed by user uuid and leaving out the user's own uuid, and
 * the whole map is then pushed to the adapter. All replies are delivered on the main thread, so
 * the map is only ever touched from one thread.
 */
package com.victor.student.main.activity.me;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.classInfobean;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The student's friends: the classmates of every class the student is in (getClassInfo, then the
 * members of each class through getStatisticsData), each once, without the student.
 */
public class FriendsActivity extends AbstractBaseActivity {
    RecyclerView recyclerView;
    TextView tvEmpty;
    /**
     * Keyed by user uuid, so a classmate who appears in two classes is listed once, at the spot
     * where they first arrived. A later put replaces the stored bean but keeps that position.
     */
    private final Map<String, userbean.DataBean.ListBean> mFriends = new LinkedHashMap<>();
    private BaseRecyclerAdapter<userbean.DataBean.ListBean> mAdapter;
    String token;
    String userUuid;

    @Override
    public int bindLayout() {
        return R.layout.activity_friends;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        // The adapter starts with an empty list, and each class reply refreshes it with the map's
        // current values.
        mAdapter = new BaseRecyclerAdapter<userbean.DataBean.ListBean>(new ArrayList<>(), R.layout.item_friend) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, userbean.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_name, model.getUser_name());
                // Avatars are cropped to a circle, and the default head icon is shown when loading
                // fails.
                Glide.with(FriendsActivity.this)
                        .load(model.getAvatar_urlX())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.icon_head))
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_head));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Both values are read before any request is sent. token is used by every call, and
        // userUuid is used to drop the user from the results.
        token = PrefUtils.getString("user_token", "", this);
        userUuid = PrefUtils.getString("user_uuid", "", this);
        Apimanager.getInstance().getApiService().getClassInfo(token, userUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<classInfobean, Throwable>() {
                    @Override
                    public void accept(classInfobean bean, Throwable throwable) throws Exception {
                        // When the class request fails, only a log line is written, no member
                        // requests are sent, and the list and empty text stay as they are.
                        if (throwable == null && bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            for (classInfobean.DataBean.ListBean c : bean.getData().getList()) {
                                // This sends one request per class. The replies can come back in
                                // any order, and each one is merged on its own.
                                getClassmates(c.getClass_subordinate_uuid());
                            }
                        } else {
                            GbLog.e("======班级:" + null);
                        }
                    }
                });
    }

    private void getClassmates(String classUuid) {
        Apimanager.getInstance().getApiService().getStatisticsData(token, 1, classUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean bean, Throwable throwable) throws Exception {
                        if (throwable == null && bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            for (userbean.DataBean.ListBean u : bean.getData().getList()) {
                                // The user's own entry is skipped, so the list holds only other
                                // people.
                                if (!userUuid.equals(u.getUser_uuidX())) {
                                    mFriends.put(u.getUser_uuidX(), u);
                                }
                            }
                            // The adapter is refreshed after every class reply with everything
                            // gathered so far. For example, if class A brings 3 others the list
                            // shows 3; if class B then brings 2, one already known, the list shows
                            // 4.
                            mAdapter.refresh(mFriends.values());
                            // The empty text is only set after a successful reply, and it is
                            // cleared again as soon as any friend is known.
                            tvEmpty.setText(mFriends.isEmpty() ? "还没有好友" : "");
                        }
                    }
                });
    }
}
