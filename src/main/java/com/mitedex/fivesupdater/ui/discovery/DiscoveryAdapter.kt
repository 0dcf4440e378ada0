/*
 * Shows discovered devices in a RecyclerView, diffing submitted lists through
 * ListAdapterDataItemCallback. Each row shows the device name, plus a signal label from
 * getPowerPercentage when its RSSI is non-zero. A tap passes that row's device to the
 * DeviceClickCallback given at construction.
 */
package com.mitedex.fivesupdater.ui.discovery

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.fivesupdater.databinding.RowDeviceListBinding
import com.mitedex.fivesupdater.ui.common.ListAdapterDataItemCallback
import com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData
import com.mitedex.fivesupdater.ui.discovery.viewdata.ItemViewData

class DiscoveryAdapter(private val mDeviceClickCallback: DeviceClickCallback) : ListAdapter<ItemViewData, DiscoveryAdapter.ViewHolder>(ListAdapterDataItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RowDeviceListBinding =
            RowDeviceListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every submitted item must be a DeviceViewData; any other ItemViewData subtype makes this
        // cast throw.
        val device = getItem(position) as DeviceViewData
        holder.bind(device, position)
    }

    /**
     * Maps RSSI linearly as (power + 100) * 2, e.g. -60 gives 40 * 2 = 80, and -50 gives 100;
     * stronger or weaker signals stay within 0..100.
     */
    fun getPowerPercentage(power: Int): String {
        // Clamping to 0..50 before doubling bounds the output: -120 clamps to 0 and shows 0%,
        // while -30 clamps to 50 and shows 100%.
        var strInt = (power + 100).coerceIn(0, 50).toString()
        strInt = strInt.toInt().times(2).toString()
        return  "Signal Strength\n $strInt%"
    }

    inner class ViewHolder(
        private val binding: RowDeviceListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(device: DeviceViewData, pos: Int) {
            binding.tvDeviceName.text = device.name
            Log.e("SIganl1", device.rssi.toString())
            Log.e("SIganl2", getPowerPercentage(device.rssi))
            if (device.rssi == 0) {
                binding.tvSignalStrength.visibility = View.INVISIBLE
            }
            else {
                // Setting VISIBLE again is needed because a recycled holder may have been hidden
                // by an earlier bind with RSSI 0.
                binding.tvSignalStrength.visibility = View.VISIBLE
                binding.tvSignalStrength.setText(getPowerPercentage(device.rssi))
            }
            // The listener is replaced on each bind, so a recycled row reports the device now
            // bound to it.
            binding.root.setOnClickListener { mDeviceClickCallback.onClick(device) }
        }
    }

    interface DeviceClickCallback {
        fun onClick(device: DeviceViewData?)
    }
}
