package com.mitedex.fivesupdater.ble

import java.util.UUID

object MitedexGATT {

    /**
     * Tail of the Bluetooth base UUID. Each 16-bit assigned number fills the first group, so
     * 0x180A gives 0000180a-0000-1000-8000-00805f9b34fb.
     */
    private const val BASE_GATT_UUID = "0000-1000-8000-00805f9b34fb"

    object Service {

        /**
         * Service to contain other device info characteristics.
         */
        val DeviceInformation: UUID =
            UUID.fromString("0000180a-$BASE_GATT_UUID")

        /**
         * Battery service.
         */
        val Battery: UUID =
            UUID.fromString("0000180f-$BASE_GATT_UUID")
    }

    /**
     * 0x2A23 to 0x2A29 belong to the DeviceInformation service and 0x2A19 belongs to the Battery
     * service.
     */
    object Characteristic {
        //region Device Service Characteristics
        /**
         * The system ID of the device.
         */
        val SystemID: UUID =
            UUID.fromString("00002a23-$BASE_GATT_UUID")
        /**
         * Model number string of the speaker.
         */
        val ModelNumber: UUID =
            UUID.fromString("00002a24-$BASE_GATT_UUID")
        /**
         * Serial number of the speaker.
         */
        val SerialNumber: UUID =
            UUID.fromString("00002a25-$BASE_GATT_UUID")
        /**
         * Firmware revision of the speaker.
         */
        val FirmwareRevision: UUID =
            UUID.fromString("00002a26-$BASE_GATT_UUID")
        /**
         * Hardware revision of the speaker.
         */
        val HardwareRevision: UUID =
            UUID.fromString("00002a27-$BASE_GATT_UUID")
        /**
         * Software revision of the speaker.
         */
        val SoftwareRevision: UUID =
            UUID.fromString("00002a28-$BASE_GATT_UUID")
        /**
         * Name of the manufacturer.
         */
        val ManufacturerName: UUID =
            UUID.fromString("00002a29-$BASE_GATT_UUID")
        //endregion
        //region Battery Service Characteristics
        /**
         * The charge percentage of the speaker's internal battery.
         */
        val BatteryLevel: UUID =
            UUID.fromString("00002a19-$BASE_GATT_UUID")
        //endregion
    }

    object Descriptor {
        /**
         * Standard 0x2904 descriptor describing the format of a characteristic's value.
         */
        val CharacteristicPresentationFormat: UUID =
            UUID.fromString("00002904-$BASE_GATT_UUID")
    }

    /**
     * Descriptions of some of the characteristics.
     * We can use these to determine which side of the speaker is connected to.
     */
    object Description {
        /**
         * The right side of the speaker.
         */
        const val Right = 0x010E
        /**
         * The left side of the speaker.
         */
        const val Left = 0x010D
    }

    object Command {
        const val GaiaGetLeakThroughMode = 0x01A3
        const val GaiaSetLeakThroughMode = 0x0123
        const val GaiaGetLeakThroughControl = 0x02AF
        const val GaiaSetLeakThroughControl = 0x022f
    }

}
