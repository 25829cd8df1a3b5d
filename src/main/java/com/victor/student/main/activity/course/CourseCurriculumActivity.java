/*
 * Shows the text units of one course, chosen by the course_uuid, course_type and course_name
 * extras that CourseCenterActivity sets. initData installs an empty adapter, reads the extras,
 * then requests the course text. The callback hands a successful response to initUi, which stores
 * it in mResponse and refreshes the list. A course_type of "1" switches row text and count wording
 * between weeks and lessons, and a scroll listener moves the ivBar image in proportion to the
 * list's vertical scroll. The request's Disposable is kept so onDestroy can dispose it.
 */
package com.victor.student.main.activity.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.usercoursetextbean;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collection;

/**
 * 课程文本
 */
public class CourseCurriculumActivity extends AbstractBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_empty)
    RelativeLayout ivEmpty;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.iv_bar)
    ImageView ivBar;
    private BaseRecyclerAdapter<usercoursetextbean.DataBean.TextInfoBean> mAdapter;
    int pageNum = 0;
    int page = 1;
    usercoursetextbean mResponse = null;
    String course_uuid;
    String course_type;
    /**
     * Set by getCourseSystemList; disposing it in onDestroy drops a pending callback, so initUi
     * cannot run against a destroyed activity.
     */
    private Disposable mDisposable;

    @Override
    public int bindLayout() {
        return R.layout.activity_curriculum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Null only if the activity is destroyed before getCourseSystemList has run.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Only row 0 shows its own ll_desc block with the introduction and unit count, so that
        // header scrolls with the list. It reads mResponse, which is non-null whenever rows exist,
        // because rows only ever come from a stored response.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<usercoursetextbean.DataBean.TextInfoBean>(initNewData(), R.layout.item_curriculum) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, usercoursetextbean.DataBean.TextInfoBean model, int position) {
                LinearLayout ll = ((LinearLayout) holder.itemView.findViewById(R.id.ll_desc));
                if (position == 0) {
                    ll.setVisibility(View.VISIBLE);
                    holder.text(R.id.tv_introduce, mResponse.getData().getCourse_introduction());

                    // "1" selects week wording and any other value, including null, selects lesson
                    // wording: with 8 units and type "1" the text reads 共8周.
                    if ("1".equals(course_type)) {
                        holder.text(R.id.tv_num, "共" + mResponse.getData().getText_info().size() + "周");
                    } else {
                        holder.text(R.id.tv_num, "共" + mResponse.getData().getText_info().size() + "课");
                    }
                } else {
                    ll.setVisibility(View.GONE);
                }
                // The same type check chooses the row fields: description plus week number and
                // theme, or name plus target text.
                if ("1".equals(course_type)) {
                    holder.text(R.id.tv_title, model.getDesc());
                    holder.text(R.id.tv_title_desc, "第" + model.getWeek_number() + "周" + "    " + model.getTheme());
                } else {
                    holder.text(R.id.tv_title, model.getName());
                    holder.text(R.id.tv_title_desc, model.getTarget_text());
                }
            }
        });
        mAdapter.refresh(initNewData());
        // The extras are read before getCourseSystemList because the request sends course_uuid,
        // and course_type must be set before rows are bound. Prefixing "" makes a missing name
        // show as the text null.
        String course_name = getIntent().getStringExtra("course_name");
        course_uuid = getIntent().getStringExtra("course_uuid");
        course_type = getIntent().getStringExtra("course_type");
        toolbarTitle.setText("" + course_name);
        getCourseSystemList();

        //监听RecyclerView滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                changeBarPosition();
            }
        });
    }

    //处理右侧Bar的位置
    private void changeBarPosition() {
        //获取Item整体的高度
        int itemSumHeight = recyclerView.computeVerticalScrollRange();
        //获取展现在屏幕中Item高度
        int currentView = recyclerView.computeVerticalScrollExtent();
        // Offset is how far the list has scrolled, from 0 up to range minus extent.
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();

        //获取Bar可用的高度
        int barAvalibleHeight = currentView - ivBar.getHeight();
        //获取列表可滚动的总距离
        int barMaxTranslateY = itemSumHeight - currentView;
        // When all content fits, range minus extent is 0 or less, so the bar stays at the top and
        // the division below, which would be by zero or a negative amount, is skipped.
        if (barMaxTranslateY <= 0) {
            ivBar.setY(0);
            return;
        }
        //计算Bar应移动的距离
        float barTranslateY = barAvalibleHeight * 1.0f / barMaxTranslateY * computeVerticalScrollOffset;
        // The bar moves in proportion: with range 2000, extent 1000 and bar height 100, the
        // available height is 900 and the max is 1000, so an offset of 500 puts the bar at 900 *
        // 1.0f / 1000 * 500 = 450. The 1.0f makes the division floating-point; in int math 900 /
        // 1000 would be 0 and the bar would never move.
        ivBar.setY(barTranslateY);
    }

    /**
     * Returns a fixed-size empty list until a response is stored, otherwise that response's
     * text_info list.
     */
    private Collection<usercoursetextbean.DataBean.TextInfoBean> initNewData() {
        if (mResponse == null) {
            return Arrays.asList(new usercoursetextbean.DataBean.TextInfoBean[0]);
        } else {
            return mResponse.getData().getText_info();
        }
    }

    @SuppressLint("CheckResult")
    private void getCourseSystemList() {
        // Only the token comes from preferences; the course is named by the course_uuid extra read
        // in initData.
        String token = PrefUtils.getString("user_token", "", this);
        // Runs on the io scheduler and calls back on the main thread. Only a non-null result with
        // data and code 0 reaches initUi; anything else is logged and leaves the screen unchanged.
        mDisposable = Apimanager.getInstance().getApiService().
                getUserCourseText(token, course_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<usercoursetextbean, Throwable>() {

                    @Override
                    public void accept(usercoursetextbean res, Throwable throwable) throws Exception {
                        if (throwable == null && res != null && res.getData() != null) {
                            GbLog.e(TAG, "课程文本信息= " + new Gson().toJson(res));
                            if (res.getCode() == 0) {
                                initUi(res);
                            }
                        } else {
                            GbLog.e("======课程文本信息:" + null);
                        }
                    }
                });
    }

    private void initUi(usercoursetextbean res) {
        mResponse = res;
        // With no units the list is hidden, and the activity's own llDesc shows the introduction
        // and a count of 0. With units, llDesc is hidden because row 0 of the list shows the same
        // block.
        if (mResponse.getData().getText_info().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llDesc.setVisibility(View.VISIBLE);
            tvIntroduce.setText(mResponse.getData().getCourse_introduction());
            if ("1".equals(course_type)) {
                tvNum.setText("共" + mResponse.getData().getText_info().size() + "周");
            } else {
                tvNum.setText("共" + mResponse.getData().getText_info().size() + "课");
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llDesc.setVisibility(View.GONE);
        }
        // The refresh runs in both branches, so the adapter always reflects the latest text_info,
        // empty or not.
        mAdapter.refresh(initNewData());
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
