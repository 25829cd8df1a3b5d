/*
 * Declares the queries on the app rows; the queries that return LiveData are refreshed by Room
 * when freeze_app changes.
 */
package com.victor.student.applock.backend.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.victor.student.applock.backend.entitys.FreezeApp;

import java.util.List;

/** The apps of the app lock (freeze_app); FreezeAppDao_Impl implements it. */
@Dao
public interface FreezeAppDao {
    /**
     * An app whose id is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertApps(FreezeApp... frozenApps);

    @Delete
    void deleteApps(FreezeApp... frozenApps);

    @Update
    void updateApps(FreezeApp... frozenApps);

    @Query("DELETE FROM freeze_app")
    void deleteAllFreezeApps();

    /**
     * Writes freeze_tasker, not freeze_app: every task gets the same enable value.
     */
    @Query("UPDATE freeze_tasker SET enable=?")
    void updateFreezeTasksAllEnable(boolean enable);

    @Query("SELECT * FROM freeze_app ORDER BY id")
    LiveData<List<FreezeApp>> getAllAppsLive();

    @Query("SELECT * FROM freeze_app WHERE category_id=? ORDER BY id ")
    List<FreezeApp> getAllAppsByCategoryId(long categoryId);

    @Query("SELECT * FROM freeze_app WHERE category_id=? ORDER BY id ")
    LiveData<List<FreezeApp>> getAllAppsLiveByCategoryId(long categoryId);

    @Query("SELECT * FROM freeze_app WHERE category_id <>? ORDER BY id ")
    LiveData<List<FreezeApp>> getAllAppsLiveNotInCategory(long categoryId);

    @Query("SELECT * FROM freeze_app WHERE isFrozen=1 ORDER BY id ")
    List<FreezeApp> getAllFrozenApps();

    /**
     * The pattern goes to LIKE unchanged and is tried on both the package name and the label, so
     * the caller adds any % wildcards; for example, %cam% matches a label containing cam.
     */
    @Query("SELECT * from (  select * from freeze_app WHERE category_id=?  ) as t  WHERE package_name like ? or appName like ? ")
    LiveData<List<FreezeApp>> getMutableLiveDataFreezeAppListLiveInCategoryWithPattern(long categoryId, String pattern);

    /**
     * Gives null when no row has this package.
     */
    @Query("SELECT * FROM freeze_app WHERE package_name=?")
    FreezeApp getFreezeAppByPackageName(String packageName);
}
