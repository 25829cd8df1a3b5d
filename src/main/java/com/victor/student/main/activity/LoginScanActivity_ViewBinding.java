/*
 * Connects each view field of LoginScanActivity to the matching view found under a source view,
 * and makes the back button call the activity's onViewClicked. The one-argument constructor
 * searches the activity window's decor view. unbind reverses this by nulling the fields and
 * removing the click listener. Bindings may be cleared only once, because a second unbind finds
 * target null and throws.
 */
package com.victor.student.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.student.R;

public class LoginScanActivity_ViewBinding implements Unbinder {
    private LoginScanActivity target;

    /**
     * Keeps the back button so that unbind can detach its listener after the activity's own field
     * has been nulled.
     */
    private View view7f0904de;

    @UiThread
    public LoginScanActivity_ViewBinding(LoginScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginScanActivity_ViewBinding(final LoginScanActivity target, View source) {
        this.target = target;

        View view;
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
        // The view is fetched untyped first because it serves both as the typed toolbarBack field
        // and as the click source; a missing id throws instead of returning null.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view7f0904de = view;
        // ButterKnife's debouncing listener ignores further taps until the main thread has handled
        // the current one, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivSure = Utils.findRequiredViewAsType(source, R.id.iv_sure, "field 'ivSure'", ImageView.class);
        target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast at the check above.
        this.target = null;

        target.idToolbar = null;
        target.ivScan = null;
        target.activityMain = null;
        target.toolbarBack = null;
        target.tvDesc = null;
        target.ivSure = null;
        target.llSure = null;

        view7f0904de.setOnClickListener(null);
        view7f0904de = null;
    }
}
