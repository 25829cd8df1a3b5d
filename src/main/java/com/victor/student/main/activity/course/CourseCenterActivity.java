/*
 * Shows the classes the signed-in user belongs to as a list of course cards, with a row of
 * indicator dots kept in a HorizontalScrollView. initData sets up the dots and installs the card
 * adapter with an empty list. It then calls getCourseSystemList, which fetches the classes off the
 * main thread and passes a successful response to initUi. initUi stores the response in mResponse,
 * switches between the list and the empty view, refreshes the adapter and creates the dots.
 * mResponse is shared by the item click handler, which looks courses up by position, while a
 * scroll listener keeps the dots and their scroll view in step with the first visible card.
 */
package com.victor.student.main.activity.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.userclassbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collection;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.Config;

/**
 * 课程中心
 */
public class CourseCenterActivity extends AbstractBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_empty)
    RelativeLayout ivEmpty;
    /**
     * Holds the rows taken from mResponse's list; it starts empty and initUi refills it through
     * refresh.
     */
    private BaseRecyclerAdapter<userclassbean.DataBean.ListBean> mAdapter;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.hscroll)
    HorizontalScrollView hscroll;
    @BindView(R.id.tv_hscroll)
    TextView tvHscroll;
    int pageNum = 0;
    int page = 1;
    /**
     * Last successful class-list response, null until initUi runs; the adapter's rows and the
     * click handler's course lookup both come from it.
     */
    userclassbean mResponse = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_coursecenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate, so it is already on before anything
        // the base class does with the window; ButterKnife.bind comes after super because the
        // binding looks views up in the window's decor view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // 指示器尺寸以dp给出，需转换为px
        int WIDTH = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()) + 0.5f);
        int HEIGHT = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()) + 0.5f);
        int MARGIN = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()) + 0.5f);
        // Selected and unselected dots use different drawables, sized with the pixel values just
        // computed.
        Config config = new Config.Builder()
                .width(WIDTH)
                .height(HEIGHT)
                .margin(MARGIN)
                .drawable(R.drawable.black_radius_square)
                .drawableUnselected(R.drawable.circle)
                .animator(R.anim.indicator_no_animator)
                .build();
        indicator.initialize(config);

        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Starts the detail screen only when Constant.isFastClick() returns true, passing
                // the course_uuid, course_type and course_name keys that CourseCurriculumActivity
                // reads in its initData. The course is fetched from mResponse by the clicked
                // position, which matches the adapter row only because initUi refreshes the
                // adapter from that same list.
                if (Constant.isFastClick()) {
                    startActivity(new Intent(CourseCenterActivity.this, CourseCurriculumActivity.class)
                            .putExtra("course_uuid", mResponse.getData().getList().get(position).getCourse_uuid())
                            .putExtra("course_type", mResponse.getData().getList().get(position).getCourse_type())
                            .putExtra("course_name", mResponse.getData().getList().get(position).getCourse_name()));
                }
            }
        };
        // The adapter is built with no rows because mResponse is still null here, and initNewData
        // returns a zero-length list until initUi stores a response.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<userclassbean.DataBean.ListBean>(initNewData(), R.layout.item_course, onItemClickListener) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, userclassbean.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_title, model.getCourse_name());
                holder.text(R.id.tv_tea_name, "" + model.getTeacher_name());
                holder.text(R.id.tv_title_desc, model.getClass_name());

                String startTime = model.getStart_at_text();
                String endTime = model.getEnd_at_text();
                // Only the first card shows tv_margin; visibility is set for every position
                // because a recycled holder keeps whatever visibility its previous position gave
                // it.
                holder.gone(R.id.tv_margin);
                if (position == 0) {
                    holder.visible(R.id.tv_margin);
                } else {
                    holder.gone(R.id.tv_margin);
                }
                // Keeps the first ten characters and turns dashes into slashes. If a time is null
                // or shorter than ten characters, the exception is caught and the text is shown
                // unchanged. Because the start time is converted first, a failure on the end time
                // still leaves the start time converted.
                try {
                    startTime = startTime.substring(0, 10).replace("-", "/");
                    endTime = endTime.substring(0, 10).replace("-", "/");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.text(R.id.tv_title_time, startTime + "-" + endTime);

                ImageView imageView = ((ImageView) holder.itemView.findViewById(R.id.iv_name));
                try {
                    // Loads the first cover's URL and shows the error drawable if that load fails.
                    // A null or empty cover list throws before the load is set up, so the
                    // exception is caught and nothing is loaded into the image view.
                    Glide.with(holder.itemView.getContext()).load(model.getCourse_cover_list().get(0).getUrl()).error(R.drawable.picture_icon_data_error).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // While mResponse is still null, this refresh passes an empty list again.
        mAdapter.refresh(initNewData());
        getCourseSystemList();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Dots are handled in groups of 12: s counts full groups, yu the dots left over,
                // and te the group holding the first visible position. In group 0 any negative dx
                // scrolls hscroll by the same amount. In later groups a positive dx scrolls it
                // only at the group's first position, and a negative dx only when the position
                // equals the computed t.
                int position = layoutManager.findFirstVisibleItemPosition();
                int s = ((indicator.getChildCount() / 12));
                int yu = (indicator.getChildCount() % 12);
                int te = (position / 12);
                if ((te) > 0) {
                    if (position == te * 12) {
                        if (dx > 0) {
                            hscroll.scrollBy(dx, dy);
                        } else if (dx < 0) {
                            // te is raised by one before t is worked out when there are leftover
                            // dots, so the log line shows the raised value.
                            int t;
                            if (yu > 0) {
                                te = te + 1;
                                if (te < s) {
                                    t = indicator.getChildCount() - (s - te) * 12 - yu;
                                } else {
                                    t = indicator.getChildCount() - (s - te + 1) * 12;
                                }
                            } else {
                                t = indicator.getChildCount() - (s - te) * 12;
                            }
                            GbLog.e("onScrolled s==" + te+"----t=="+t+"---position=="+position);
                            if(position==t){
                                hscroll.scrollBy(dx, dy);
                            }
                        }
                    } else {
                        if (dx < 0) {
                            // Worked case for 30 dots: s = 2 and yu = 6. At position 18, te starts
                            // at 1 and becomes 2, which is not below s, so t = 30 - (2 - 2 + 1) *
                            // 12 = 18 and a negative dx at position 18 scrolls hscroll.
                            int t;
                            if (yu > 0) {
                                te = te + 1;
                                if (te < s) {
                                    t = indicator.getChildCount() - (s - te) * 12 - yu;
                                } else {
                                    t = indicator.getChildCount() - (s - te + 1) * 12;
                                }
                            } else {
                                t = indicator.getChildCount() - (s - te) * 12;
                            }
                            GbLog.e("onScrolled s==" + te+"----t=="+t+"---position=="+position);
                            if(position==t){
                                hscroll.scrollBy(dx, dy);
                            }
                        }
                    }
                } else {
                    if (dx < 0) {
                        hscroll.scrollBy(dx, dy);
                    }
                }
                // Marks the first visible position as the selected dot on every scroll callback,
                // whether or not hscroll moved above.
                indicator.animatePageSelected(position);
            }
        });

    }

    /**
     * Returns a fixed-size empty list while mResponse is null, otherwise the response's list, so
     * the rows and the click lookup share one source.
     */
    private Collection<userclassbean.DataBean.ListBean> initNewData() {
        if (mResponse == null) {
            return Arrays.asList(new userclassbean.DataBean.ListBean[0]);
        } else {
            return mResponse.getData().getList();
        }
    }

    @SuppressLint("CheckResult")
    private void getCourseSystemList() {
        // Both values come from preferences with an empty-string default, so the request is still
        // sent when nothing is stored under these keys.
        String token = PrefUtils.getString("user_token", "", this);
        String uuid = PrefUtils.getString("user_uuid", "", this);
        // The request runs on the io scheduler and the callback on the main thread, which initUi
        // needs because it changes views. Only a non-null result with data and code 0 reaches
        // initUi. An error or missing data is logged, a non-zero code is logged only as JSON, and
        // in every such case the screen is left as it was.
        Apimanager.getInstance().getApiService().
                getUserClass(token, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userclassbean, Throwable>() {

                    @Override
                    public void accept(userclassbean res, Throwable throwable) throws Exception {
                        if (throwable == null && res != null && res.getData() != null) {
                            GbLog.e(TAG, "获取用户所在班级列表= " + new Gson().toJson(res));
                            if (res.getCode() == 0) {
                                initUi(res);
                            }
                        } else {
                            GbLog.e("======获取用户所在班级列表:" + null);
                        }
                    }
                });
    }

    /**
     * Relies on res and its data being non-null, which the callback checks before calling.
     */
    private void initUi(userclassbean res) {
        mResponse = res;
        if (mResponse.getData().getList().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            if ((mResponse.getData().getList().size() % 3) == 0) {
                pageNum = mResponse.getData().getList().size() / 3;
            } else {
                pageNum = (mResponse.getData().getList().size() / 3) + 1;
            }
        }
        mAdapter.refresh(initNewData());

        // The dot count follows the adapter's row count: fewer than 3 rows give 1 dot, exactly 3
        // give 2, and more give count minus 1, so 10 rows give 9 dots. The second argument, 0, is
        // the initially selected position.
        if (mAdapter.getCount() < 3) {
            indicator.createIndicators(1, 0);
        } else if (mAdapter.getCount() == 3) {
            indicator.createIndicators(2, 0);
        } else {
            indicator.createIndicators(mAdapter.getCount() - 1, 0);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_hscroll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // A tap on tv_hscroll is handled here, but the handler only writes a log line.
            case R.id.tv_hscroll:
                GbLog.e("禁止滑动tv_hscroll");
                break;
            default:
                break;
        }
    }
}
