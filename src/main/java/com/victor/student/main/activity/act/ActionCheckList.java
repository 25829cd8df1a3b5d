/*
 * Shows a list of check tasks loaded from the API and opens a detail screen for a tapped item.
 * initData hides the note view, sets the title, installs an adapter over mResponse, then calls
 * getUserTask. That request runs on an IO thread and delivers on the main thread, where it
 * replaces mResponse, toggles between the empty view and the list, and refreshes the adapter. A
 * tap blurs the screen and then starts ActionCheckDetail with a shared-element transition, passing
 * the item's uuid and introduction. onDestroy disposes of the pending request.
 */
package com.victor.student.main.activity.act;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.activity.blurbehind.BlurBehind;
import com.victor.student.main.activity.blurbehind.OnBlurCompleteListener;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.checkbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ActionCheckList extends AbstractBaseActivity {
  @BindView(R.id.id_toolbar)
  Toolbar idToolbar;
  @BindView(R.id.tv_note1)
  LinearLayout tvNote1;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.fl_list)
  FrameLayout flList;
  @BindView(R.id.item_empty)
  LinearLayout itemEmpty;
  @BindView(R.id.toolbar_back)
  ImageView toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  /**
   * refresh() swaps the rows this adapter draws; the click handler reads rows from mResponse, so
   * the two must stay in step.
   */
  private BaseRecyclerAdapter<checkbean.DataBean.ListBean> mAdapter;
  /**
   * Replaced with a new list on each successful load rather than cleared in place.
   */
  List<checkbean.DataBean.ListBean> mResponse = new ArrayList<>();
  /**
   * Kept so onDestroy can cancel a request still in flight.
   */
  private Disposable mChecklistDisposable;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    getWindow().setFlags(WindowManager.LayoutParams. FLAG_FULLSCREEN,
            WindowManager.LayoutParams. FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields through ActionCheckList_ViewBinding, which searches the window's
    // decor view, so the layout has to be set by this point.
    ButterKnife.bind(this);

  }

  @Override
  public int bindLayout() {
    return R.layout.activity_actioncheck;
  }

  @Override
  protected void initView(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void initData() {

    tvNote1.setVisibility(View.GONE);


    toolbarTitle.setText("验收记录");

    AdapterView.OnItemClickListener o = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
        // Navigation goes ahead only when Constant.isFastClick() returns true, so its timing rule
        // decides whether a tap opens the detail.
        if (Constant.isFastClick()) {
          // The detail screen is started only from the blur callback, after the blur has finished.
          BlurBehind.getInstance().execute(ActionCheckList.this, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
              // Pairs the row's iv_holder view with the transition_card name; the detail screen
              // must use the same name for the shared-element animation to match.
              Pair p1 = Pair.create(view.findViewById(R.id.iv_holder), getString(R.string.transition_card));

              ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(ActionCheckList.this, p1);
              // position comes from the tapped row and indexes mResponse, which assumes the
              // adapter shows that same list in the same order.
              startActivity(new Intent(ActionCheckList.this, ActionCheckDetail.class)
                      .putExtra("user_class_task_check_uuid", mResponse.get(position).getClass_user_task_check_uuid())
                      .putExtra("desc",mResponse.get(position).getIntroduction()),options.toBundle());

            }
          });
        }
      }
    };
    // Starts with the current mResponse, which is an empty list before the first load.
    recyclerView.setAdapter(

            mAdapter = new BaseRecyclerAdapter<checkbean.DataBean.ListBean>(initNewData(), R.layout.item_check, o) {

              @Override
              protected void onBindViewHolder(SmartViewHolder holder, checkbean.DataBean.ListBean model, final int position) {

                // The health label is hidden on every row.
                holder.gone(R.id.tv_health);
                //标题
                holder.text(R.id.tv_name, model.getTask_name());

                //描述
                holder.text(R.id.tv_desc, "" + model.getIntroduction());
                // Status 1 shows the view label with a completion-time caption; any other status,
                // such as 0, shows the go-check label with a deadline caption. Both cases show the
                // same updated-at text.
                if (model.getStatus() == 1) {
                  holder.text(R.id.tv_title_desc, "查看");
                  holder.text(R.id.tv_time_name, "完成时间:");
                  holder.text(R.id.tv_title, "" + model.getUpdated_at_text());
                } else {
                  holder.text(R.id.tv_title_desc, "去验收");
                  holder.text(R.id.tv_time_name, "截止时间:");
                  holder.text(R.id.tv_title, "" + model.getUpdated_at_text());
                }
              }
            });
    getUserTask();


  }

  private void getUserTask() {

    // The stored token is sent with a second argument of 0.
    String u = PrefUtils.getString("user_token", "", this);
    // Work runs on the IO scheduler and the result is observed on the main thread, so the callback
    // can change views directly.
    mChecklistDisposable = Apimanager.getInstance().getApiService().getChecklist(u, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BiConsumer<checkbean, Throwable>() {
              @Override
              public void accept(checkbean response, Throwable throwable) throws Exception {
                // Only a non-null response with non-null data is used; anything else falls through
                // to the log-only branch.
                if (throwable == null && response != null && response.getData() != null) {
                  GbLog.e(TAG, "任务验收列表= " + new Gson().toJson(response));

                  mResponse = new ArrayList<>();
                  for (int i = 0; i < response.getData().getList().size(); i++) {
                    mResponse.add(response.getData().getList().get(i));
                  }

                  // The empty or list view is chosen before the rows are refreshed.
                  initEmpty();
                  mAdapter.refresh(initNewData());
                } else {
                  // On failure the previous rows and visibility stay as they were.
                  GbLog.e("======任务验收列表:" + null);
                }
              }
            });
  }

  /**
   * An empty list shows itemEmpty and hides flList; one or more items do the reverse.
   */
  private void initEmpty() {
    if (mResponse.size() == 0) {
      itemEmpty.setVisibility(View.VISIBLE);
      flList.setVisibility(View.GONE);
    } else {
      flList.setVisibility(View.VISIBLE);
      itemEmpty.setVisibility(View.GONE);
    }
  }

  /**
   * Returns mResponse itself, or an empty fixed-size list when mResponse is null.
   */
  private Collection<checkbean.DataBean.ListBean> initNewData() {
    return mResponse == null ? Arrays.asList(new checkbean.DataBean.ListBean[0]) : mResponse;
  }


  /**
   * The back button closes the screen.
   */
  @OnClick(R.id.toolbar_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  protected void onDestroy() {
    // Disposing cancels a pending request so its callback cannot touch views after the activity is
    // destroyed.
    if (mChecklistDisposable != null) {
      mChecklistDisposable.dispose();
    }
    super.onDestroy();
  }
}
