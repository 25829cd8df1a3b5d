/*
 * Room maps these fields to freeze_app columns; the flag and icon become INTEGER NOT NULL, the two
 * names nullable TEXT.
 */
package com.victor.student.applock.backend.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An app of a category in freeze_app, and whether it is frozen (hidden) now. */
@Entity(tableName = "freeze_app")
public class FreezeApp {
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * The schema has no foreign key, so this id is not checked against apps_category.
     */
    @ColumnInfo(name = "category_id")
    private long categoryId;
    /**
     * The column keeps the name isFrozen, which the frozen-apps query filters on with isFrozen=1.
     */
    @ColumnInfo(name = "isFrozen")
    private boolean frozen;
    @ColumnInfo(name = "package_name")
    private String packageName;
    /**
     * Without ColumnInfo, appName and icon use their field names as column names.
     */
    private String appName;
    private int icon;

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

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
