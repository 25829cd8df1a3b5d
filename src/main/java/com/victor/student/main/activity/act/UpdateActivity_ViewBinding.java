/*
 * Connects UpdateActivity to its views. The constructor finds the two text lines, the cancel and
 * close labels, the progress bar and the percent label by id, and stores them in the activity's
 * fields. It sends debounced taps on both labels to the single onViewClicked(View). unbind clears
 * those fields and detaches both listeners; a second call throws because target is already null.
 */
package com.victor.student.main.activity.act;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound, so it also serves as the flag unbind checks.
   */
  private UpdateActivity target;

  /**
   * Held only so unbind can remove the cancel label's listener.
   */
  private View imgCancleView;

  private View imgCloseView;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // Binds against the decor view, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    // Both labels share onViewClicked, which switches on the view id to choose between finish and
    // update.
    view = Utils.findRequiredView(source, R.id.img_cancle, "field 'imgCancle' and method 'onViewClicked'");
    target.imgCancle = Utils.castView(view, R.id.img_cancle, "field 'imgCancle'", TextView.class);
    imgCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, because the activity's switch needs its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", TextView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress bar must be bound before a download starts, since listenerAdapter writes to it
    // on every progress event.
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'numberProgressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.imgCancle = null;
    target.imgClose = null;
    target.numberProgressBar = null;
    target.tvProgress = null;

    // Removing the listeners drops the handlers that reference the activity.
    imgCancleView.setOnClickListener(null);
    imgCancleView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
