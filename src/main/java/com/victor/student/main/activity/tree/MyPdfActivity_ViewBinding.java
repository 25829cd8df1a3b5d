/*
 * Binds MyPdfActivity's close icon and PDF view, and routes taps on the icon to onViewClicked
 * through a debouncing listener. unbind clears both fields and removes that listener. After the
 * first unbind, calling it again throws.
 */
package com.victor.student.main.activity.tree;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.victor.student.R;

public class MyPdfActivity_ViewBinding implements Unbinder {
  private MyPdfActivity target;

  private View ivCloseView;

  @UiThread
  public MyPdfActivity_ViewBinding(MyPdfActivity target) {
    // The default source is the window's decor view, so the lookup covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPdfActivity_ViewBinding(final MyPdfActivity target, View source) {
    this.target = target;

    View view;
    // The view is required; a missing id or a wrong class throws at bind time.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPdfActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.pdfView = null;

    // Dropping the listener keeps the view from holding the activity after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
