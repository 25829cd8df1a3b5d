package com.victor.student.applock.backend.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.victor.student.applock.backend.AppDatabase;
import com.victor.student.applock.backend.entitys.AppsCategory;
import com.victor.student.applock.backend.entitys.FreezeApp;
import com.victor.student.applock.backend.entitys.FreezeTasker;
import com.victor.student.applock.receiver.ScreenReceiver;
import com.victor.student.applock.uientity.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app lock's data over AppDatabase: categories, their apps and the timed tasks. Reads and
 * writes run on the calling thread. The memory data is the lock flag (ScreenReceiver.isLockScreen),
 * set from the enabled lock tasks whose window holds the current time.
 */
public class HomeViewModel extends AndroidViewModel {
    private final AppDatabase db;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        db = AppDatabase.getInstance(application);
    }

    public List<AppsCategory> getAppsCategorys() {
        return db.appsCategoryDao().getAllCategories();
    }

    /** Stores the category and gives it the id it was stored under. */
    public void insertAppsCategory(AppsCategory category) {
        category.setId(db.appsCategoryDao().insertCategory(category));
    }

    public List<FreezeApp> getAppsByCategory(long categoryId) {
        return db.freezeAppDao().getAllAppsByCategoryId(categoryId);
    }

    public void insertFreezeApps(FreezeApp... apps) {
        db.freezeAppDao().insertApps(apps);
    }

    /**
     * The device's launchable apps other than this one, each package once; the apps that the lock
     * hid (frozen) are still on the device and are listed too.
     */
    public MutableLiveData<List<AppInfo>> getMyApps() {
        PackageManager pm = getApplication().getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        seen.add(getApplication().getPackageName());
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
            if (!seen.contains(info.activityInfo.packageName)) {
                seen.add(info.activityInfo.packageName);
                AppInfo app = new AppInfo();
                app.setPackageName(info.activityInfo.packageName);
                app.setAppName(String.valueOf(info.loadLabel(pm)));
                apps.add(app);
            }
        }
        return new MutableLiveData<>(apps);
    }

    public void updateFreezeApp(FreezeApp... apps) {
        db.freezeAppDao().updateApps(apps);
    }

    public void insertFreezeTasks(FreezeTasker... tasks) {
        long[] ids = db.freezeTaskerDao().insertTasks(tasks);
        for (int i = 0; i < tasks.length; i++) {
            tasks[i].setId(ids[i]);
        }
        updateAllMemoryData();
    }

    public void deleteAllFreezeTasks() {
        db.freezeTaskerDao().deleteAllTasks();
        updateAllMemoryData();
    }

    /** Reads the enabled tasks again and sets the lock flag from the lock tasks active now. */
    public void updateAllMemoryData() {
        boolean locked = false;
        long now = System.currentTimeMillis();
        for (FreezeTasker task : db.freezeTaskerDao().getEnabledTasks()) {
            if (task.isLockScreen() && task.isActiveAt(now)) {
                locked = true;
            }
        }
        ScreenReceiver.isLockScreen = locked;
    }
}
