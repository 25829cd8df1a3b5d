/*
 * A category is just an id and a name; an id of 0 means not yet stored, since the insert turns 0
 * into NULL and takes the id SQLite assigns.
 */
package com.victor.student.applock.backend.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A named group of apps (apps_category); FreezeApp and FreezeTasker rows point at it. */
@Entity(tableName = "apps_category")
public class AppsCategory {
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "category_name")
    private String categoryName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
