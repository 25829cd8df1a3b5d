/*
 * Checks the app-lock storage behind HomeViewModel and AppDatabase, without a server. The first
 * test opens the login screen twice and expects a single 禁用列表 category whose id is also saved in
 * the "config" preferences. The second inserts two categories and one app in each, reads the apps
 * back by category, and checks that a frozen flag written through updateFreezeApp is stored.
 */
package com.victor.student.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.victor.student.AppTestRunner;
import com.victor.student.applock.backend.AppDatabase;
import com.victor.student.applock.backend.entitys.AppsCategory;
import com.victor.student.applock.backend.entitys.FreezeApp;
import com.victor.student.applock.backend.viewmodel.HomeViewModel;
import com.victor.student.main.activity.MyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** P3: the app-lock storage (AppDatabase with FreezeAppDao_Impl) and the category login makes. */
@RunWith(AppTestRunner.class)
public class LockStorageTest {

    @Test
    public void loginScreenMakesTheBlockListCategoryOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting up the login screen twice checks that the category is made only once, not once
        // per opening.
        Robolectric.buildActivity(MyLoginActivity.class).setup();
        Robolectric.buildActivity(MyLoginActivity.class).setup();
        List<AppsCategory> categories = new HomeViewModel(app).getAppsCategorys();
        assertEquals(1, categories.size());
        assertEquals("禁用列表", categories.get(0).getCategoryName());
        // The default of -1 makes the check fail when no id was saved.
        assertEquals(categories.get(0).getId(), app.getSharedPreferences("config", Context.MODE_PRIVATE).getLong("category_id", -1));
    }

    @Test
    public void appsAreKeptPerCategoryAndUpdatesStay() {
        Application app = RuntimeEnvironment.getApplication();
        HomeViewModel model = new HomeViewModel(app);
        AppsCategory blocked = new AppsCategory();
        blocked.setCategoryName("禁用列表");
        // Inserting writes the generated id back into the entity; the next assert relies on that
        // and on ids rising with each insert.
        model.insertAppsCategory(blocked);
        AppsCategory other = new AppsCategory();
        other.setCategoryName("其他");
        model.insertAppsCategory(other);
        assertTrue(blocked.getId() > 0 && other.getId() > blocked.getId());

        FreezeApp game = app(blocked.getId(), "com.example.game");
        FreezeApp video = app(other.getId(), "com.example.video");
        AppDatabase.getInstance(app).freezeAppDao().insertApps(game, video);

        List<FreezeApp> inBlocked = model.getAppsByCategory(blocked.getId());
        assertEquals(1, inBlocked.size());
        assertEquals("com.example.game", inBlocked.get(0).getPackageName());
        // A new app starts unfrozen.
        assertFalse(inBlocked.get(0).isFrozen());

        inBlocked.get(0).setFrozen(true);
        model.updateFreezeApp(inBlocked.get(0));
        assertTrue(model.getAppsByCategory(blocked.getId()).get(0).isFrozen());
        // Counts frozen apps across all categories: only the game was frozen, so one.
        assertEquals(1, AppDatabase.getInstance(app).freezeAppDao().getAllFrozenApps().size());
    }

    private static FreezeApp app(long categoryId, String packageName) {
        FreezeApp a = new FreezeApp();
        a.setCategoryId(categoryId);
        a.setPackageName(packageName);
        // The app name reuses the package name; only the package is checked.
        a.setAppName(packageName);
        return a;
    }
}
