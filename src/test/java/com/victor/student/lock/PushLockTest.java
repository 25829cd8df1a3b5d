/*
 * Drives the app's JPush handling by broadcasting the intents JPush delivers, with the parent's
 * side played by posting to the stub server. setUp gives user u1001 a token, clears the static
 * lock flags, and makes sure the block-list category exists. Lock pushes lead to a server lookup
 * whose result becomes an enabled FreezeTasker. Screen-on broadcasts then open TimerDialog on the
 * first wake and KeyGuardActivity on later ones, and an unlock push finishes them. App-status
 * pushes freeze or open a device app through DevicePolicyManager. push and waitFor run the main
 * looper so receivers, started activities and database writes complete before the assertions.
 */
package com.victor.student.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.victor.student.AppTestRunner;
import com.victor.student.SchoolDevice;
import com.victor.student.applock.backend.AppDatabase;
import com.victor.student.applock.backend.entitys.AppsCategory;
import com.victor.student.applock.backend.entitys.FreezeTasker;
import com.victor.student.applock.backend.viewmodel.HomeViewModel;
import com.victor.student.applock.lockact.KeyGuardActivity;
import com.victor.student.applock.lockact.Parser;
import com.victor.student.applock.receiver.ScreenReceiver;
import com.victor.student.applock.utils.DeviceMethod;
import com.victor.student.location.activity.TracingActivityDialog;
import com.victor.student.main.activity.MyLoginActivity;
import com.victor.student.main.dialog.TimerDialog;
import com.victor.student.main.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;

import stubserver.LockRoutes;
import stubserver.StubServer;

/** P1 and P2: pushes as JPush delivers them, the lock they set, and the screen wakes after. */
@RunWith(AppTestRunner.class)
public class PushLockTest {
    /**
     * The format of the lock window's start_at_text and end_at_text sent to the server.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Application app;
    private StubServer server;
    private AppDatabase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.shared();
        // The stub server is shared, and its state is read and written under its own monitor here,
        // in login and around LockRoutes.
        synchronized (server) {
            PrefUtils.putString("user_token", server.newToken("u1001"), app);
        }
        PrefUtils.putString("user_uuid", "u1001", app);
        // Static state survives between tests, so it is reset before each one as well as after.
        ScreenReceiver.isLockScreen = false;
        Parser.KEY_GUARD_INSTANCES.clear();
        db = AppDatabase.getInstance(app);
        // The category that the login screen makes ("禁用列表").
        HomeViewModel model = new HomeViewModel(app);
        // The category is inserted only when none exists, so the lock handling finds exactly one
        // block-list category.
        if (model.getAppsCategorys().isEmpty()) {
            AppsCategory category = new AppsCategory();
            category.setCategoryName("禁用列表");
            model.insertAppsCategory(category);
        }
    }

    /** The lock's flags are static: leave them open for the next test. */
    @After
    public void tearDown() {
        ScreenReceiver.isLockScreen = false;
        Parser.KEY_GUARD_INSTANCES.clear();
    }

    @Test
    public void lockPushLocksOnWakeAndUnlockPushClosesKeyguard() throws Exception {
        long now = System.currentTimeMillis();
        // The window started a minute ago and ends in 30 minutes, so it is in force now.
        setLock(1, TIME.format(new Date(now - 60_000)), TIME.format(new Date(now + 30 * 60_000)));
        push("notification_arrived", "updateStudentLockScreenStatus", "{}");
        waitFor(() -> tasks().size() == 1);
        assertEquals("锁屏", tasks().get(0).getDescription());

        // First wake: TimerDialog counts 5 s down, then locks through DevicePolicyManager.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Lets the screen receiver run; on the first wake it starts TimerDialog.
        idle();
        Intent timer = shadowOf(app).getNextStartedActivity();
        assertEquals(TimerDialog.class.getName(), timer.getComponent().getClassName());
        ActivityController<TimerDialog> dialog = Robolectric.buildActivity(TimerDialog.class, timer).setup();
        // Six seconds of looper time covers the 5 s countdown, after which the device is locked
        // and the dialog finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(app.getSystemService(KeyguardManager.class).isKeyguardLocked());
        assertTrue(dialog.get().isFinishing());

        // Later wakes: the keyguard screen.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        Intent guard = shadowOf(app).getNextStartedActivity();
        assertEquals(KeyGuardActivity.class.getName(), guard.getComponent().getClassName());
        KeyGuardActivity keyGuard = Robolectric.buildActivity(KeyGuardActivity.class, guard).setup().get();
        // KeyGuardActivity registers itself in KEY_GUARD_INSTANCES, which is how an unlock push
        // can later finish it.
        assertTrue(Parser.KEY_GUARD_INSTANCES.contains(keyGuard));

        // Status 0 with empty times lifts the lock; the push then removes the task and finishes
        // the keyguard.
        setLock(0, "", "");
        push("notification_arrived", "updateStudentLockScreenStatus", "{}");
        waitFor(keyGuard::isFinishing);
        assertTrue(tasks().isEmpty());
        assertFalse(ScreenReceiver.isLockScreen);
    }

    @Test
    public void appStatusPushFreezesTheDevicesApp() throws Exception {
        // The school device: the login screen stores its apps, the login sends them and the
        // push registration id to the server.
        SchoolDevice.provision();
        // A new process on a device: no view-model factory left over from an earlier test's application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Waits until the server holds this device's apps, so the push below can find the game.
        login();
        assertFalse(db.freezeAppDao().getFreezeAppByPackageName("com.example.game").isFrozen());
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        ComponentName admin = new ComponentName(app, DeviceMethod.AdminReceiver.class);
        // Only the server's status changes here; the push carries just the app_mark, and the app
        // looks up the status itself.
        setApp(1);

        push("notification_arrived", "updateStudentDeviceAppStatus", "{\"app_mark\":\"com.example.game\"}");
        waitFor(() -> db.freezeAppDao().getFreezeAppByPackageName("com.example.game").isFrozen());
        // Freezing hides the app through DevicePolicyManager as the app's device admin.
        assertTrue(dpm.isApplicationHidden(admin, "com.example.game"));

        // Logging in again while the game is frozen: it is still on the device, so it is sent
        // again and keeps its status, and the parent can open it.
        login();
        synchronized (server) {
            // The second login sent the frozen game again, and the server kept its status 1.
            assertEquals(1, LockRoutes.app(server, "u1001", "com.example.game").get("status").getAsInt());
        }
        setApp(0);
        push("notification_arrived", "updateStudentDeviceAppStatus", "{\"app_mark\":\"com.example.game\"}");
        waitFor(() -> !db.freezeAppDao().getFreezeAppByPackageName("com.example.game").isFrozen());
        assertFalse(dpm.isApplicationHidden(admin, "com.example.game"));
    }

    @Test
    public void pushesOpenTheirScreens() throws Exception {
        push("notification_arrived", "accomplishAchievement", "{\"icon\":\"http://x/a.png\",\"name\":\"阅读之星\"}");
        Intent achievement = shadowOf(app).getNextStartedActivity();
        assertEquals("com.victor.student.main.activity.tree.MyAchievementDialog", achievement.getComponent().getClassName());
        assertEquals("阅读之星", achievement.getStringExtra("name"));

        // The push's class_user_task_check_uuid arrives in the intent under the key
        // user_class_task_check_uuid.
        push("notification_opened", "taskSubmit", "{\"class_user_task_check_uuid\":\"ck01\"}");
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals("com.victor.student.main.activity.act.ActionCheckDetail", check.getComponent().getClassName());
        assertEquals("ck01", check.getStringExtra("user_class_task_check_uuid"));

        push("notification_opened", "classStart", "{}");
        assertEquals("com.victor.student.main.activity.HomeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void malformedStartTimeStoresNoTask() throws Exception {
        // "soon" cannot be parsed as a time, while the end time is valid.
        setLock(1, "soon", "2099-01-01 00:00:00");
        push("notification_arrived", "updateStudentLockScreenStatus", "{}");
        // The stored end time shows the push was handled even though no task results; idle then
        // lets any follow-up work run.
        waitFor(() -> "2099-01-01 00:00:00".equals(PrefUtils.getString("OpenLockTime", "", app)));
        idle();
        assertTrue(tasks().isEmpty());
        assertFalse(ScreenReceiver.isLockScreen);
    }

    @Test
    public void missingEndTimeLocksFor600Seconds() throws Exception {
        // With no end time the lock lasts 600 s: 600_000 ms between start and end.
        setLock(1, TIME.format(new Date()), "");
        push("notification_arrived", "updateStudentLockScreenStatus", "{}");
        waitFor(() -> tasks().size() == 1);
        FreezeTasker task = tasks().get(0);
        assertEquals(600_000, task.getEndTime().getTime() - task.getStartTime().getTime());
        assertTrue(ScreenReceiver.isLockScreen);
    }

    @Test
    public void failedStatusRequestUnlocks() throws Exception {
        FreezeTasker task = new FreezeTasker();
        task.setEnable(true);
        task.setLockScreen(true);
        task.setStartTime(new Date(System.currentTimeMillis() - 1000));
        task.setEndTime(new Date(System.currentTimeMillis() + 60_000));
        new HomeViewModel(app).insertFreezeTasks(task);
        // Inserting an enabled lock task raises the static flag without any push.
        assertTrue(ScreenReceiver.isLockScreen);
        // An unknown token makes the status request fail, and the app treats that failure as an
        // unlock.
        PrefUtils.putString("user_token", "no-such-token", app);

        push("notification_arrived", "updateStudentLockScreenStatus", "{}");
        waitFor(() -> tasks().isEmpty());
        assertFalse(ScreenReceiver.isLockScreen);
    }

    @Test
    public void keyguardsCloseWhenTheLockWindowHasPassed() throws Exception {
        FreezeTasker task = new FreezeTasker();
        task.setEnable(true);
        task.setLockScreen(true);
        task.setStartTime(new Date(System.currentTimeMillis() - 1000));
        // The window ends 1.5 s from now.
        task.setEndTime(new Date(System.currentTimeMillis() + 1500));
        new HomeViewModel(app).insertFreezeTasks(task);
        // Clearing isLockScreenFirst skips the TimerDialog path, so this wake opens
        // KeyGuardActivity directly.
        PrefUtils.putBoolean("isLockScreenFirst", false, app);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        KeyGuardActivity keyGuard = Robolectric.buildActivity(KeyGuardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // The end is in wall-clock time, so real time has to pass: up to 5 s, while the looper
        // runs its timers a second at a time.
        long until = System.currentTimeMillis() + 5000;
        while (!keyGuard.isFinishing() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(keyGuard.isFinishing());
        assertFalse(ScreenReceiver.isLockScreen);
    }

    // ---- the host's part and waiting ----

    private void push(String kind, String scene, String params) throws InterruptedException {
        // The extra is JSON with the params inserted raw; for example scene classStart with params
        // {} gives {"scene":"classStart","params":{}}.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.KIND", kind)
                .putExtra("cn.jpush.android.EXTRA", "{\"scene\":\"" + scene + "\",\"params\":" + params + "}"));
        idle();
    }

    /** The parent's side: sets the student's lock window on the server. */
    private void setLock(int status, String start, String end) throws Exception {
        // The times contain spaces and colons, so they are URL-encoded; the server must answer
        // code 0.
        assertTrue(AppTestRunner.post("/guard/user-student-lock-screen/save", "user_uuid=u1001&status=" + status
                + "&start_at_text=" + URLEncoder.encode(start, "UTF-8") + "&end_at_text=" + URLEncoder.encode(end, "UTF-8")).contains("\"code\":0"));
    }

    /**
     * The login screen, then the login (TracingActivityDialog); waits until the server holds the
     * apps that this login sent (a new list of device apps, with the game among u1001's) and the
     * push registration id.
     */
    private void login() throws Exception {
        // The login screen comes first: it makes the category and stores the device's apps.
        Robolectric.buildActivity(MyLoginActivity.class).setup();
        JsonArray before;
        synchronized (server) {
            // The token has to be in place before TracingActivityDialog starts the login.
            PrefUtils.putString("user_token", server.newToken("u1001"), app); // the login's token
            // A snapshot of the list reference; the wait below compares with != so that only a
            // list stored after this point counts.
            before = server.array("device_apps");
        }
        Robolectric.buildActivity(TracingActivityDialog.class).setup();
        waitFor(() -> {
            synchronized (server) {
                return server.array("device_apps") != before && LockRoutes.app(server, "u1001", "com.example.game") != null
                        && JPushInterface.getRegistrationID(app).equals(StubServer.str(StubServer.find(server.array("students"), "user_uuid", "u1001"), "registration_id"));
            }
        });
    }

    /** The parent's side: freezes (1) or opens (0) the game on the student's device. */
    private void setApp(int status) throws Exception {
        assertTrue(AppTestRunner.post("/guard/user-student-device-app/save-status", "user_uuid=u1001&app_mark=com.example.game&status=" + status).contains("\"code\":0"));
    }

    private List<FreezeTasker> tasks() {
        // Only enabled tasks, the ones that still hold a lock.
        return db.freezeTaskerDao().getEnabledTasks();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks before each round and gives up after 250 rounds of about 20 ms, then asserts so a
        // timeout fails the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
