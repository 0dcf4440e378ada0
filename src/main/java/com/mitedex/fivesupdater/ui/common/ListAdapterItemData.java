/*
 * Lets list items tell a diff whether two entries match by identity or by content.
 */
package com.mitedex.fivesupdater.ui.common;

import androidx.annotation.NonNull;

public interface ListAdapterItemData {

    boolean isSameItem(@NonNull ListAdapterItemData other);

    boolean isSameContent(@NonNull ListAdapterItemData other);
}
