package com.victor.student.applock.backend.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.victor.student.applock.backend.entitys.AppsCategory;

import java.util.List;

/** The categories of the app lock (apps_category); AppsCategoryDao_Impl implements it. */
@Dao
public interface AppsCategoryDao {
    @Insert
    long insertCategory(AppsCategory category);

    @Query("SELECT * FROM apps_category ORDER BY id")
    List<AppsCategory> getAllCategories();
}
