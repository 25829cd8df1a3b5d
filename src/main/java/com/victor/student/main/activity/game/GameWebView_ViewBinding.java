/*
 * Looks up the web view and close button of a GameWebView, stores them in its fields, and sends
 * close-button taps to onViewClicked through a debouncing listener. The single-argument
 * constructor searches the activity window's decor view. unbind clears the fields and the
 * listener, and it may run only once per binding.
 */
package com.victor.student.main.activity.game;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.victor.student.R;

/**
 * Binds the views of GameWebView into its fields and routes the taps to its @OnClick method.
 */
public class GameWebView_ViewBinding implements Unbinder {
  private GameWebView target;

  /**
   * The close view is held here so that unbind can detach its listener after the target's own
   * field has been nulled.
   */
  private View viewivclose;

  @UiThread
  public GameWebView_ViewBinding(GameWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameWebView_ViewBinding(final GameWebView target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewivclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWebView target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivClose = null;

    viewivclose.setOnClickListener(null);
    viewivclose = null;
  }
}
