/*
 * Holds integer IDs for string resources: an authentication prompt, a default notification channel
 * name, media playback control descriptions and a notification overflow label.
 */
package o;

public final class DateMidnightProperty {

    public static final class string {
        /**
         * These are public static but not final, so the compiler does not inline them and they are
         * read at run time.
         */
        public static int authentication_required = 2131951813;
        public static int default_notification_channel_name = 2131952280;
        public static int media3_controls_pause_description = 2131953351;
        public static int media3_controls_play_description = 2131953352;
        public static int media3_controls_seek_back_description = 2131953353;
        public static int media3_controls_seek_forward_description = 2131953354;
        public static int media3_controls_seek_to_next_description = 2131953355;
        public static int media3_controls_seek_to_previous_description = 2131953356;
        public static int status_bar_notification_info_overflow = 2131954579;
    }
}
