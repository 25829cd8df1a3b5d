package com.victor.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import stubserver.StubServer;

/**
 * The program's start (the host's part, as a device would do it): the replacement server runs on
 * 127.0.0.1 (AppTestRunner), the launcher activity opens under Robolectric, the screen is printed,
 * then commands are read from standard input, one a line, and the screen is printed after each:
 * <pre>
 *   tap ID [N]        tap the view with that id (the N-th of that id, from 0); a disabled one
 *                     ignores it
 *   link ID [N]       tap the N-th link (from 0) in the text of the view with that id
 *   item ID N         tap row N of the list or grid with that id (scrolled into view first)
 *   type ID TEXT      type text into the field with that id
 *   back              the back key
 *   wait [MS]         let MS milliseconds pass (default 1000)
 *   server            print the server's state
 *   apps              the device's installed apps, which the package manager has hidden, and
 *                     their rows in the app's lock list
 *   push SCENE JSON   a push arrives (JPush's notification extras: scene, params JSON)
 *   open SCENE JSON   the user taps such a push
 *   screen on|off|unlock   the screen wakes, sleeps, or the user unlocks it
 *   post PATH A=1&B=2 another client's request to the server (e.g. the parent's app)
 *   pick FILE         the user picks that file in the open picker (gallery or another app's);
 *                     the device reads its media data (duration, bitrate, type) from the file
 *   camera [off]      a face comes in front of the camera (off: it goes away): from then on the
 *                     open cameras get preview frames, with the face or without it
 *   touch ID X,Y X,Y..  a finger on that view: down at the first point, moves, up at the last
 *                     (x,y in the view's pixels)
 *   network off|on    the device loses its network, or has it back
 *   page JSON         the topmost web page posts JSON to the app through its "app" bridge
 *   teacher JSON      the teacher's client sends JSON to the class channel; what the teacher
 *                     heard (the student's messages) is printed after each command
 * </pre>
 * A media player the app opens plays the file at its source to its end, for the file's duration.
 * QUALIFIERS=television ./start runs it as a TV (Robolectric's device qualifiers).
 * Not a test: surefire's default includes leave it out of `mvn test`.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(shadows = {com.victor.student.classroom.ShadowYuvImage.class, Start.Cameras.class, Start.WebViews.class})
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private CharSequence lastToast;
    private Boolean face; // before the camera: null until the first "camera"
    private android.net.NetworkInfo network;
    private Intent outside;
    private int deviceLogged;

    @Test
    public void run() throws Exception {
        System.out.println("server: " + StubServer.shared().baseUrl());
        if (System.getenv("QUALIFIERS") != null) {
            RuntimeEnvironment.setQualifiers(System.getenv("QUALIFIERS")); // the device, e.g. a TV
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        com.victor.student.fun.GameDownloads.serve(); // the downloader's service, bound by the games
        SchoolDevice.provision();
        DeviceMedia.players(); // the device's media framework
        open(new Intent(main).setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name));
        settle(1000);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                command(line);
            } catch (Exception | AssertionError e) {
                System.out.println("! " + e);
            }
            print();
            List<org.robolectric.shadows.ShadowLog.LogItem> device = org.robolectric.shadows.ShadowLog.getLogsForTag("DeviceMethod");
            for (; deviceLogged < device.size(); deviceLogged++) {
                System.out.println("   (device) " + device.get(deviceLogged).msg);
            }
            for (String heard : stubserver.RtmRoutes.teacherReceived()) {
                System.out.println("   (teacher heard) " + heard);
            }
        }
    }

    private void command(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap": {
                View v = find(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                if (!v.isEnabled()) {
                    // A device's touch doesn't reach a disabled view.
                    System.out.println("   (" + w[1] + " is disabled: nothing happens)");
                    break;
                }
                v.performClick();
                settle(1000);
                break;
            }
            case "link": {
                // A finger on the N-th link of the text: its ClickableSpan, in the order of the text.
                TextView t = (TextView) find(w[1], 0);
                android.text.Spanned text = (android.text.Spanned) t.getText();
                android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
                java.util.Arrays.sort(links, java.util.Comparator.comparingInt(text::getSpanStart));
                links[w.length > 2 ? Integer.parseInt(w[2]) : 0].onClick(t);
                settle(1000);
                break;
            }
            case "item": {
                int n = Integer.parseInt(w[2]);
                if (find(w[1], 0) instanceof androidx.recyclerview.widget.RecyclerView) {
                    // The user scrolls the row into view, then taps it.
                    ((androidx.recyclerview.widget.RecyclerView) find(w[1], 0)).scrollToPosition(n);
                    settle(300);
                    ((androidx.recyclerview.widget.RecyclerView) find(w[1], 0)).findViewHolderForAdapterPosition(n).itemView.performClick();
                    settle(1000);
                    break;
                }
                AdapterView<?> list = (AdapterView<?>) find(w[1], 0);
                list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
                settle(1000);
                break;
            }
            case "type": {
                ((EditText) find(w[1], 0)).setText(w.length > 2 ? w[2] : "");
                settle(300);
                break;
            }
            case "back": {
                Dialog d = dialog();
                if (d != null) {
                    d.onBackPressed();
                } else {
                    current().onBackPressed();
                }
                settle(1000);
                break;
            }
            case "wait":
                settle(w.length > 1 ? Long.parseLong(w[1]) : 1000);
                break;
            case "server":
                System.out.println(StubServer.shared().state);
                break;
            case "apps": {
                // The package manager's apps (hidden ones too) and their rows in the app's lock list.
                android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
                for (android.content.pm.PackageInfo p : pm.getInstalledPackages(android.content.pm.PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
                    com.victor.student.applock.backend.entitys.FreezeApp row = com.victor.student.applock.backend.AppDatabase
                            .getInstance(RuntimeEnvironment.getApplication()).freezeAppDao().getFreezeAppByPackageName(p.packageName);
                    System.out.println("   " + p.packageName + (pm.getApplicationHiddenSettingAsUser(p.packageName, android.os.Process.myUserHandle())
                            ? " hidden" : "") + (row == null ? "" : row.isFrozen() ? " (lock list: frozen)" : " (lock list: open)"));
                }
                break;
            }
            case "push":
            case "open": {
                // A push as JPush's service delivers it: arrived (push) or tapped (open).
                Intent p = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(RuntimeEnvironment.getApplication().getPackageName())
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                        .putExtra("cn.jpush.android.KIND", w[0].equals("push") ? "notification_arrived" : "notification_opened")
                        .putExtra("cn.jpush.android.EXTRA", "{\"scene\":\"" + w[1] + "\",\"params\":" + (w.length > 2 ? w[2] : "{}") + "}");
                RuntimeEnvironment.getApplication().sendBroadcast(p);
                settle(1000);
                break;
            }
            case "screen":
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent("on".equals(w[1]) ? Intent.ACTION_SCREEN_ON
                        : "off".equals(w[1]) ? Intent.ACTION_SCREEN_OFF : Intent.ACTION_USER_PRESENT));
                settle(1000);
                break;
            case "teacher":
                stubserver.RtmRoutes.teacherSend(w.length > 2 ? w[1] + " " + w[2] : w[1]);
                settle(1000);
                break;
            case "page": {
                // The page in the topmost web view posts a message to the app, as its script does.
                android.webkit.WebView top = null;
                for (Deque<View> todo = new ArrayDeque<>(java.util.Collections.singleton(current().getWindow().getDecorView())); !todo.isEmpty(); ) {
                    View v = todo.poll();
                    if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getJavascriptInterface("app") != null) {
                        top = (android.webkit.WebView) v;
                    }
                    if (v instanceof ViewGroup) {
                        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                            todo.add(((ViewGroup) v).getChildAt(i));
                        }
                    }
                }
                Object bridge = shadowOf(top).getJavascriptInterface("app");
                java.lang.reflect.Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
                post.setAccessible(true);
                post.invoke(bridge, w.length > 2 ? w[1] + " " + w[2] : w[1]);
                settle(1000);
                break;
            }
            case "pick": {
                // The user picks a file in the open picker (the gallery, or another app's).
                java.io.File f = new java.io.File(w[1]);
                DeviceMedia.picked(f); // the device reads its media data from the file
                if (current().getClass().getName().startsWith("com.luck.picture")) {
                    List<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
                    com.luck.picture.lib.entity.LocalMedia m = com.luck.picture.lib.entity.LocalMedia.parseLocalMedia(f.getPath(), 0, 0);
                    m.setAndroidQToPath(f.getPath()); // the picker's copy for Android Q and later
                    m.setMimeType(java.net.URLConnection.guessContentTypeFromName(f.getName()));
                    picked.add(m);
                    current().finish();
                    com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(picked);
                } else {
                    shadowOf(current()).receiveResult(outside, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
                }
                settle(1000);
                break;
            }
            case "camera":
                // A face comes in front of the device's camera (camera off: it goes away): from now
                // on the open cameras get preview frames, as a device's do.
                face = !(w.length > 1 && "off".equals(w[1]));
                settle(1000);
                break;
            case "touch": {
                // A finger on the view: down at the first point, moves through the next, up at the last.
                View v = find(w[1], 0);
                String[] points = w[2].split("\\s+");
                long t = android.os.SystemClock.uptimeMillis();
                for (int i = 0; i < points.length; i++) {
                    String[] xy = points[i].split(",");
                    int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == points.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * i, action, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
                }
                settle(1000);
                break;
            }
            case "network": {
                // The device loses its network (off) or has it back (on).
                android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
                network = cm.getActiveNetworkInfo() != null ? cm.getActiveNetworkInfo() : network;
                shadowOf(cm).setActiveNetworkInfo("off".equals(w[1]) ? null : network);
                settle(1000);
                break;
            }
            case "post": {
                // Another client's request to the server (e.g. the parent's app): post PATH a=1&b=2
                System.out.println(AppTestRunner.post(w[1], w.length > 2 ? w[2] : ""));
                settle(300);
                break;
            }
            default:
                System.out.println("? commands: tap ID [N] | link ID [N] | item ID N | type ID TEXT | back | wait [MS] | server | apps | push SCENE JSON | open SCENE JSON | screen on|off|unlock | post PATH A=1&B=2 | pick FILE | camera [off] | touch ID X,Y X,Y.. | network off|on | page JSON | teacher JSON");
        }
    }

    /** Lets time pass on the main looper and in real time (for the server's replies). */
    private void settle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            follow();
            frame();
            if (!stack.isEmpty()) {
                surfaces(root());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Once something is before the camera: one preview frame to each open camera. */
    private void frame() {
        Cameras.opened.removeIf(cam -> shadowOf(cam).isReleased());
        if (face == null) {
            return;
        }
        for (android.hardware.Camera cam : Cameras.opened) {
            android.hardware.Camera.Size size = cam.getParameters().getPreviewSize();
            shadowOf(cam).invokePreviewCallback(scene(size.width, size.height, face));
        }
    }

    /** What the camera sees (NV21): a grey room, with the face a bright oval in the middle. */
    public static byte[] scene(int w, int h, boolean face) {
        byte[] nv21 = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(nv21, 0, w * h, (byte) 60);
        java.util.Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        for (int y = 0; face && y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = (x - w / 2f) / (w / 10f);
                float dy = (y - h / 2f) / (h / 4f);
                if (dx * dx + dy * dy <= 1f) {
                    nv21[y * w + x] = (byte) 200;
                }
            }
        }
        return nv21;
    }

    /** A device's web view gets the frame its parent lays out (Robolectric's web view leaves it 0x0). */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class WebViews extends org.robolectric.shadows.ShadowWebView {
        @org.robolectric.annotation.RealObject
        private android.webkit.WebView real;

        @org.robolectric.annotation.Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return org.robolectric.util.reflector.Reflector.reflector(ViewFrame.class, real).setFrame(left, top, right, bottom);
        }
    }

    @org.robolectric.util.reflector.ForType(View.class)
    interface ViewFrame {
        @org.robolectric.util.reflector.Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    /** The device's cameras: each one the app opens is kept, to get the preview frames. */
    @org.robolectric.annotation.Implements(android.hardware.Camera.class)
    public static class Cameras extends org.robolectric.shadows.ShadowCamera {
        static final List<android.hardware.Camera> opened = new java.util.concurrent.CopyOnWriteArrayList<>();

        @org.robolectric.annotation.Implementation
        protected static android.hardware.Camera open(int id) {
            android.hardware.Camera cam = org.robolectric.shadows.ShadowCamera.open(id);
            opened.add(cam);
            return cam;
        }
    }

    /** The display gives each shown TextureView of the top window its surface, as it does when first drawing it. */
    private void surfaces(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof android.view.TextureView && !((android.view.TextureView) v).isAvailable() && ((android.view.TextureView) v).getSurfaceTextureListener() != null) {
            android.graphics.SurfaceTexture surface = new android.graphics.SurfaceTexture(false);
            ((android.view.TextureView) v).setSurfaceTexture(surface);
            ((android.view.TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, v.getWidth(), v.getHeight());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            surfaces(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Opens the activities the current one started, and drops the ones that finished. */
    private void follow() {
        while (!stack.isEmpty() && current().isFinishing()) {
            ActivityController<? extends Activity> c = stack.pop();
            c.pause().stop().destroy();
            if (!stack.isEmpty()) {
                try {
                    // The screen below gets the finished one's result, if it asked for one.
                    shadowOf(stack.peek().get()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without startActivityForResult
                }
                stack.peek().restart().resume();
            }
        }
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // The user allows what the screen asks for.
                org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(current()).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
                current().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
                continue;
            }
            if (next.getComponent() == null) {
                // Another app's screen (a picker, the camera): answered by "pick FILE".
                outside = next;
                System.out.println("   (asks another app: " + next.getAction() + ")");
                continue;
            }
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            open(next);
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (Exception | LinkageError e) {
            System.out.println("! cannot open " + intent.getComponent() + ": " + e);
        }
    }

    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup goes with its screen: once that activity has finished, its windows are gone.
        Activity a = p == null || p.getContentView() == null ? null : owner(p.getContentView().getContext());
        return a != null && a.isFinishing() ? null : p;
    }

    /** The latest dialog, if it is showing over the current screen. */
    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        Activity a = d == null ? null : owner(d.getContext());
        return d != null && d.isShowing() && (a == null || a == current()) ? d : null;
    }

    private static Activity owner(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** The topmost window's views: the latest popup, a dialog, an earlier popup, else the activity. */
    private View root() {
        PopupWindow p = popup();
        if (p != null && p.isShowing()) {
            return p.getContentView().getRootView();
        }
        Dialog d = dialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        // A later popup has closed: an earlier one of this screen may still be showing.
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).getClass().getName().endsWith("PopupDecorView") && owner(windows.get(i).getContext()) == current()) {
                return windows.get(i);
            }
        }
        return current().getWindow().getDecorView();
    }

    private View find(String idName, int nth) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        int[] left = {nth};
        View v = find(root(), id, left);
        if (v == null && root() != current().getWindow().getDecorView()) {
            left[0] = nth;
            v = find(current().getWindow().getDecorView(), id, left);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + (nth > 0 ? " #" + nth : "") + " on screen");
        }
        return v;
    }

    private View find(View v, int id, int[] left) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id && left[0]-- == 0) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, left);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== (no screen)");
            return;
        }
        View root = root();
        String where = root == current().getWindow().getDecorView() ? "" : " + " + (dialog() == null
                || root != dialog().getWindow().getDecorView() ? "popup" : dialog().getClass().getSimpleName());
        System.out.println("== " + current().getClass().getSimpleName() + where);
        print(root, 1);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   (toast) " + toast);
            lastToast = toast;
        }
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 ? name(v.getId()) : null;
        String text = null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) {
                t = "[" + ((EditText) v).getHint() + "]";
            }
            text = t.toString().replace('\n', ' ');
            if (v instanceof CompoundButton) {
                text = (((CompoundButton) v).isChecked() ? "(x) " : "( ) ") + text;
            }
        }
        boolean shown = id != null || (text != null && !text.isEmpty());
        if (shown) {
            System.out.println("  ".repeat(depth) + (id != null ? id : "-") + " " + v.getClass().getSimpleName()
                    + (text != null && !text.isEmpty() ? " \"" + text + "\"" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), shown ? depth + 1 : depth);
            }
        }
    }

    private static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
