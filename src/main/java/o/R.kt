/*
 * Groups integer ids for the cadence-sensor and heart-rate-monitor drawables and strings into
 * nested drawable and string objects.
 */
package o

// Resource ids used by the device connection screens.
object R {
    object drawable {
        @JvmField
        var ic_cadence_sensor_info = 2131232187

        @JvmField
        var ic_heart_rate_monitor_info = 2131232341
    }

    object string {
        @JvmField
        var inclass_connect_devices_cadence_sensor_found_title = 2131952889

        @JvmField
        var inclass_connect_devices_cadence_sensor_info = 2131952890

        @JvmField
        var inclass_connect_devices_cadence_sensor_searching_subtitle = 2131952891

        @JvmField
        var inclass_connect_devices_heart_rate_monitor_found_title = 2131952892

        @JvmField
        var inclass_connect_devices_heart_rate_monitor_info = 2131952893

        @JvmField
        var inclass_connect_devices_heart_rate_monitor_searching_subtitle = 2131952894
    }
}
