/*
 * Public static int values grouped into nested classes named id, layout and string, one field per
 * name; the fields are not final, so any code can reassign them.
 */
package o;

public final class WireFormatUtf8Validation2 {

    /**
     * Eight values, consecutive from 2131427557 to 2131427564 in declaration order.
     */
    public static final class id {
        public static int audio_cues_setup_model_cancel_btn = 2131427557;
        public static int audio_cues_setup_model_close_btn = 2131427558;
        public static int audio_cues_setup_model_description = 2131427559;
        public static int audio_cues_setup_model_radio_button_off = 2131427560;
        public static int audio_cues_setup_model_radio_button_on = 2131427561;
        public static int audio_cues_setup_model_radio_group = 2131427562;
        public static int audio_cues_setup_model_save_btn = 2131427563;
        public static int audio_cues_setup_model_title = 2131427564;
    }

    public static final class layout {
        public static int audio_cues_setup_model = 2131623980;
    }

    /**
     * Thirteen values that rise by one from 2131951797 to 2131951806, then jump to 2131951809 for
     * the last three.
     */
    public static final class string {
        public static int audio_cues_distance_kilometer = 2131951797;
        public static int audio_cues_distance_kilometers = 2131951798;
        public static int audio_cues_distance_mile = 2131951799;
        public static int audio_cues_distance_miles = 2131951800;
        public static int audio_cues_setup_audio_cues_off = 2131951801;
        public static int audio_cues_setup_audio_cues_on = 2131951802;
        public static int audio_cues_setup_cancel = 2131951803;
        public static int audio_cues_setup_description = 2131951804;
        public static int audio_cues_setup_save = 2131951805;
        public static int audio_cues_setup_title = 2131951806;
        public static int audio_cues_workout_paused = 2131951809;
        public static int audio_cues_workout_resumed = 2131951810;
        public static int audio_cues_workout_started = 2131951811;
    }
}
