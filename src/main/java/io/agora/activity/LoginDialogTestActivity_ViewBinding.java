/*
 * Binds the loading ImageView of a LoginDialogTestActivity to its field when constructed and sets
 * that field back to null in unbind, following the Butter Knife Unbinder contract; the binding
 * holds the activity only until unbind runs.
 */
package io.agora.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.agora.rtmtutorial.R;

public class LoginDialogTestActivity_ViewBinding implements Unbinder {
  private LoginDialogTestActivity target;

  @UiThread
  public LoginDialogTestActivity_ViewBinding(LoginDialogTestActivity target) {
    // The decor view covers the whole window, so setContentView must already have run, or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDialogTestActivity_ViewBinding(LoginDialogTestActivity target, View source) {
    this.target = target;

    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogTestActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
  }
}
