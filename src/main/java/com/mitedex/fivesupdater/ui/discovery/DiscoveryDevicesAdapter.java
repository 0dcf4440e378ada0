/*
 * Shows a mixed list of title and device rows built from ItemViewData, with ListAdapter diffing
 * successive lists through ListAdapterDataItemCallback. Each item's own type picks the row layout.
 * Binding then dispatches on the holder's class and casts the item, so a TITLE item must be a
 * TitleViewData and any other item a DeviceViewData. Taps on device rows go to the callback given
 * at construction.
 */
package com.mitedex.fivesupdater.ui.discovery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mitedex.fivesupdater.databinding.DeviceItemBinding;
import com.mitedex.fivesupdater.databinding.TitleItemBinding;
import com.mitedex.fivesupdater.ui.common.ListAdapterDataItemCallback;
import com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData;
import com.mitedex.fivesupdater.ui.discovery.viewdata.ItemViewData;
import com.mitedex.fivesupdater.ui.discovery.viewdata.TitleViewData;

/**
 * Discovery list with a title row per device type followed by its devices.
 */
public class DiscoveryDevicesAdapter extends ListAdapter<ItemViewData, RecyclerView.ViewHolder> {

    private final DeviceClickCallback mDeviceClickCallback;

    public DiscoveryDevicesAdapter(@NonNull DeviceClickCallback callback) {
        super(new ListAdapterDataItemCallback<>());
        mDeviceClickCallback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is used as the view type, which onCreateViewHolder reads back.
        return getItem(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than TITLE gets a device row.
        if (viewType == ItemViewData.ItemType.TITLE) {
            return new TitleViewHolder(TitleItemBinding.inflate(inflater, parent, false));
        }
        return new DeviceViewHolder(DeviceItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewData item = getItem(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((TitleViewData) item);
        } else {
            ((DeviceViewHolder) holder).bind((DeviceViewData) item);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TitleItemBinding binding;

        TitleViewHolder(@NonNull TitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TitleViewData data) {
            binding.setData(data);
            // Applies the data now rather than at the next frame, so a recycled row does not show
            // its old item.
            binding.executePendingBindings();
        }
    }

    /**
     * Not static, so it can reach the adapter's mDeviceClickCallback.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {
        private final DeviceItemBinding binding;

        DeviceViewHolder(@NonNull DeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DeviceViewData device) {
            binding.setDevice(device);
            // Set again on every bind so a recycled row reports the device it now shows.
            binding.getRoot().setOnClickListener(v -> mDeviceClickCallback.onClick(device));
            binding.executePendingBindings();
        }
    }

    public interface DeviceClickCallback {
        void onClick(DeviceViewData device);
    }
}
