/*
 * Adapts items that implement ListAdapterItemData to RecyclerView's DiffUtil. Identity checks go
 * to isSameItem and content checks go to isSameContent, so each item type defines its own
 * comparison.
 */
package com.mitedex.fivesupdater.ui.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class ListAdapterDataItemCallback<T extends ListAdapterItemData> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(@NonNull T itemA,
                                   @NonNull T itemB) {
        return itemA.isSameItem(itemB);
    }

    @Override
    public boolean areContentsTheSame(@NonNull T itemA,
                                      @NonNull T itemB) {
        return itemA.isSameContent(itemB);
    }
}
