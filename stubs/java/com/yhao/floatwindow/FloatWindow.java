package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * Working replacement for the FloatWindow library (not served): shows one view in a window of its
 * own above other apps, at the size and place given. Only the members the app calls.
 */
public class FloatWindow {
    private static Window sWindow;

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    /** The window built last. */
    public static Window get() {
        return sWindow;
    }

    /** Builds the floating window. */
    public static class B {
        private final Context context;
        private View view;
        private int moveType;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private boolean desktopShow;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        /** How the window may be dragged; this replacement's windows stay where they are put. */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        /** Whether the window stays shown over other apps and the home screen. */
        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public void build() {
            sWindow = new Window(this);
        }
    }

    /** A built floating window. */
    public static class Window {
        private final B b;
        private boolean shown;

        Window(B b) {
            this.b = b;
        }

        public void show() {
            if (shown) {
                return;
            }
            WindowManager wm = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(b.width, b.height, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            lp.gravity = Gravity.START | Gravity.TOP;
            lp.x = b.x;
            lp.y = b.y;
            wm.addView(b.view, lp);
            shown = true;
        }
    }
}
