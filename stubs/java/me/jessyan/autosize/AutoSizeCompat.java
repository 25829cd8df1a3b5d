// Working replacement for AutoSize (me.jessyan:autosize, not served): only the members the app calls.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Puts the resources' density back to the system's own values (undoes any adaptation). */
    public static void cancelAdapt(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics dm = resources.getDisplayMetrics();
        dm.density = system.density;
        dm.densityDpi = system.densityDpi;
        dm.scaledDensity = system.scaledDensity;
    }
}
