/*
 * List row data for a section title tied to one device type, with the identity and content checks
 * the list adapter needs to match rows and detect changes between updates.
 */
package com.mitedex.fivesupdater.ui.discovery.viewdata;

import androidx.annotation.NonNull;

import com.mitedex.fivesupdater.ui.common.ListAdapterItemData;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import java.util.Objects;

public class TitleViewData extends ItemViewData {

    private final String title;
    private final DeviceType type;

    public TitleViewData(@NonNull DeviceType type, @NonNull String title) {
        // Tagging the row with ItemType.TITLE is what getType later reports, which lets title rows
        // be told apart from device rows.
        super(ItemType.TITLE);
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSameContent(ListAdapterItemData listAdapterItemData) {
        if (listAdapterItemData == null || getClass() != listAdapterItemData.getClass()) {
            return false;
        }
        TitleViewData other = (TitleViewData) listAdapterItemData;
        return Objects.equals(title, other.title) &&
                type == other.type;
    }

    @Override
    public boolean isSameItem(ListAdapterItemData listAdapterItemData) {
        if (this == listAdapterItemData) return true;
        if (listAdapterItemData == null || getClass() != listAdapterItemData.getClass()) return false;
        TitleViewData other = (TitleViewData) listAdapterItemData;
        // Two title rows count as the same item whenever their device type matches, even if the
        // text differs; isSameContent then also compares the title to decide whether the row must
        // be redrawn.
        return type == other.type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TitleViewData data = (TitleViewData) o;
        return Objects.equals(title, data.title) &&
                type == data.type;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects always hash alike.
        return Objects.hash(title, type);
    }
}
