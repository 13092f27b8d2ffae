package com.calmevan.notifications;

public final class R {
    private R() {
    }

    public static final class color {
        public static int notification_text_color = 2131100632;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_location_notification = 2131233272;
        public static int ic_pause_notification = 2131233479;
        public static int ic_play_notification = 2131233491;
        public static int ic_preload = 2131233502;
        public static int ic_stat_name = 2131233564;

        private drawable() {
        }
    }


    public static final class id {
        public static int notification_large_button = 2131428695;
        public static int notification_large_content = 2131428700;
        public static int notification_large_title = 2131428702;
        public static int notification_small_content = 2131430423;

        private id() {
        }
    }


    public static final class layout {
        public static int notification_large = 2131625241;
        public static int notification_small = 2131625244;

        private layout() {
        }
    }


    public static final class string {
        public static int notification_helper_time_format_hours_minutes_seconds = 2131953935;
        public static int notification_helper_time_format_minutes_seconds = 2131953936;
        public static int preload_cancel_preload = 2131954138;
        public static int preload_downloading_class_with_name = 2131954143;
        public static int preload_preparing_preload = 2131954149;
        public static int workout_in_progress_notification_channel_name = 2131954896;
        public static int workout_in_progress_notification_text = 2131954897;
        public static int workout_in_progress_notification_time_title = 2131954898;
        public static int workout_in_progress_notification_title = 2131954899;

        private string() {
        }
    }
}
