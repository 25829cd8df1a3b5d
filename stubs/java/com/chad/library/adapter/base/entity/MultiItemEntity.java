// Working replacement for BaseRecyclerViewAdapterHelper 2.x (not served): only the members the app calls.
package com.chad.library.adapter.base.entity;

/** An item of a list with several kinds of rows. */
public interface MultiItemEntity {
    int getItemType();
}
