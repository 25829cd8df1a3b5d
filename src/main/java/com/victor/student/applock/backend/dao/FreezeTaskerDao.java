package com.victor.student.applock.backend.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.victor.student.applock.backend.entitys.FreezeTasker;

import java.util.List;

/** The timed tasks of the app lock (freeze_tasker); FreezeTaskerDao_Impl implements it. */
@Dao
public interface FreezeTaskerDao {
    @Insert
    long[] insertTasks(FreezeTasker... tasks);

    @Query("DELETE FROM freeze_tasker")
    void deleteAllTasks();

    @Query("SELECT * FROM freeze_tasker WHERE enable=1 ORDER BY id")
    List<FreezeTasker> getEnabledTasks();
}
