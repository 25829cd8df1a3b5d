/*
 * Room maps these fields to freeze_tasker; HomeViewModel.updateAllMemoryData reads the enabled
 * rows and calls isActiveAt with the current time to decide the lock flag.
 */
package com.victor.student.applock.backend.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A timed task (freeze_tasker) on a category: between startTime and endTime it freezes the
 * category's apps, or locks the screen when lockScreen is set. Only enabled tasks act.
 */
@Entity(tableName = "freeze_tasker")
public class FreezeTasker {
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "category_id")
    private long categoryId;
    /**
     * The category's name is stored in the task row itself rather than read from apps_category.
     */
    @ColumnInfo(name = "category_name")
    private String categoryName;
    /**
     * Stored as 1 or 0; getEnabledTasks returns only rows with 1.
     */
    private boolean enable;
    @ColumnInfo(name = "lock_screen")
    private boolean lockScreen;
    private String description;
    private boolean frozen;
    /** Stored as epoch milliseconds. */
    @ColumnInfo(name = "start_time")
    private Date startTime;
    /**
     * The end is exclusive: the task stops being active at this very millisecond.
     */
    @ColumnInfo(name = "end_time")
    private Date endTime;

    /** True while now lies in [startTime, endTime). */
    public boolean isActiveAt(long now) {
        // With start 1000 and end 5000, now 1000 and 4999 give true and 5000 gives false; a
        // missing time, or a start not before the end, gives false for every now.
        return startTime != null && endTime != null && startTime.getTime() <= now && now < endTime.getTime();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isLockScreen() {
        return lockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
