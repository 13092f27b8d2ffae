/*
 * Holds integer resource identifiers for the freestyle workout layouts and views, grouped so
 * callers write R.layout.name or R.id.name.
 */
package app

object R {
    object layout {
        @JvmField var fragment_freestyle_workout: Int = 2131624614
        @JvmField var fragment_location_prompt_modal: Int = 2131624641
        @JvmField var view_freestyle_workout_playback_view: Int = 2131626033
    }

    /**
     * These are view ids for widgets inside the layouts above, such as the playback timer
     * controls, the tabs container and the location prompt buttons.
     */
    object id {
        @JvmField var count_down_animation_view: Int = 2131428524
        @JvmField var enable_location_button: Int = 2131428910
        @JvmField var freestyle_workout_playback_player_group: Int = 2131429276
        @JvmField var freestyle_workout_playback_view: Int = 2131429277
        @JvmField var freestyle_workout_playback_view_fitness_discipline: Int = 2131429278
        @JvmField var freestyle_workout_playback_view_timer_play: Int = 2131429279
        @JvmField var freestyle_workout_playback_view_timer_stop: Int = 2131429280
        @JvmField var freestyle_workout_playback_view_timer_text: Int = 2131429281
        @JvmField var freestyle_workout_tabs_container: Int = 2131429282
        @JvmField var inclass_tabs_freestyle: Int = 2131429637
        @JvmField var location_prompt_body: Int = 2131429897
        @JvmField var location_prompt_title: Int = 2131429901
        @JvmField var not_now_button: Int = 2131430380
    }
}
