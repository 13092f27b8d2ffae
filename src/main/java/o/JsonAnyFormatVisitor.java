/*
 * Holds two nested tables of integer constants, id and layout. The values are fixed literals that
 * are only read, never computed.
 */
package o;

public final class JsonAnyFormatVisitor {

    public static final class id {
        /**
         * These fields are static but not final, so they are not compile-time constants. Callers
         * read them at run time, cannot use them as switch case labels, and would see any
         * reassignment.
         */
        public static int count_down_animation_view = 2131428520;
        public static int enable_location_button = 2131428902;
        public static int freestyle_workout_playback_player_group = 2131429277;
        public static int freestyle_workout_playback_view = 2131429278;
        public static int freestyle_workout_playback_view_fitness_discipline = 2131429279;
        public static int freestyle_workout_playback_view_timer_play = 2131429280;
        public static int freestyle_workout_playback_view_timer_stop = 2131429281;
        public static int freestyle_workout_playback_view_timer_text = 2131429282;
        public static int freestyle_workout_tabs_container = 2131429283;
        public static int inclass_tabs_freestyle = 2131429629;
        public static int location_prompt_body = 2131429912;
        public static int location_prompt_title = 2131429916;
        public static int not_now_button = 2131430404;
    }

    public static final class layout {
        public static int fragment_freestyle_workout = 2131624611;
        public static int fragment_location_prompt_modal = 2131624641;
        public static int view_freestyle_workout_playback_view = 2131626056;
    }
}
