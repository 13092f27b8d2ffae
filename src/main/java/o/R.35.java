package o;

public final class R {
    public R() {
    }

    public static final class drawable {
        public static int ic_generic_bluetooth_device_info;
        public static int ic_heart_rate_monitor_info;

        static {
            ic_generic_bluetooth_device_info = 2131232339;
            ic_heart_rate_monitor_info = 2131232389;
        }
    }

    public static final class string {
        public static int inclass_connect_devices_cadence_sensor_found_title;
        public static int inclass_connect_devices_cadence_sensor_info;
        public static int inclass_connect_devices_cadence_sensor_searching_subtitle;
        public static int inclass_connect_devices_heart_rate_monitor_found_title;
        public static int inclass_connect_devices_heart_rate_monitor_info;
        public static int inclass_connect_devices_heart_rate_monitor_searching_subtitle;
        public static int inclass_connect_devices_rower_found_title;
        public static int inclass_connect_devices_rower_info;
        public static int inclass_connect_devices_rower_searching_subtitle;
        public static int inclass_connect_devices_treadmill_found_title;
        public static int inclass_connect_devices_treadmill_info;
        public static int inclass_connect_devices_treadmill_searching_subtitle;

        static {
            inclass_connect_devices_cadence_sensor_found_title = 2131952974;
            inclass_connect_devices_cadence_sensor_info = 2131952975;
            inclass_connect_devices_cadence_sensor_searching_subtitle = 2131952976;
            inclass_connect_devices_heart_rate_monitor_found_title = 2131952977;
            inclass_connect_devices_heart_rate_monitor_info = 2131952978;
            inclass_connect_devices_heart_rate_monitor_searching_subtitle = 2131952979;
            inclass_connect_devices_rower_found_title = 2131952982;
            inclass_connect_devices_rower_info = 2131952983;
            inclass_connect_devices_rower_searching_subtitle = 2131952984;
            inclass_connect_devices_treadmill_found_title = 2131952986;
            inclass_connect_devices_treadmill_info = 2131952987;
            inclass_connect_devices_treadmill_searching_subtitle = 2131952988;
        }
    }
}
