/*
 * Binds TimerDialog's countdown TextView in the Butterknife style and clears it again on unbind.
 * The one-argument constructor looks the view up from the activity window's decor view.
 */
package com.victor.student.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.victor.student.R;

public class TimerDialog_ViewBinding implements Unbinder {
    private TimerDialog target;

    @UiThread
    public TimerDialog_ViewBinding(TimerDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimerDialog_ViewBinding(TimerDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or is not a TextView; the string
        // names the field in that error.
        target.ivAchievement = Utils.findRequiredViewAsType(source, R.id.iv_achievement, "field 'ivAchievement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimerDialog target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAchievement = null;
    }
}
