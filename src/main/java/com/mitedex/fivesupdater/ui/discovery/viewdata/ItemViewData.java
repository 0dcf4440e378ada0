package com.mitedex.fivesupdater.ui.discovery.viewdata;

import androidx.annotation.IntDef;

import com.mitedex.fivesupdater.ui.common.ListAdapterItemData;

import java.lang.annotation.Retention;

import static java.lang.annotation.RetentionPolicy.SOURCE;

/**
 * Base for every row in the discovery list. The type tells the adapter which view holder renders
 * the row.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ItemViewData implements ListAdapterItemData {

    /**
     * ViewHolder types.
     *
     * Use one of the following annotations:
     * - `@StringDef` if you want to use strings as types.
     * - `IntDef` if you want to use integers as types.
     */
    @Retention(SOURCE)
    @IntDef({
            ItemType.TITLE,
            ItemType.DEVICE
    })
    public @interface ItemType {
        int TITLE = 0;
        int DEVICE = 1;
    }

    /**
     * This is fixed at construction, so a row never changes its view type after it is created.
     */
    private final @ItemType int type;

    public ItemViewData(@ItemType int type) {
        this.type = type;
    }

    /**
     * @return The type of this item.
     */
    public @ItemType int getType() {
        return type;
    }

}
