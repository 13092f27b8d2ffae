package o;

/**
 * Android resource identifiers grouped by resource type. The values must match the packaged
 * resource table, so change them only together with it.
 */
public final class AccessibilityManagerCompatTouchExplorationStateChangeListener {
    /**
     * View identifiers looked up from the in-class and location prompt layouts.
     */
    public static final class id {
        public static int inclass_container_activity_indicator = 2131429573;
        public static int inclass_error_close_button = 2131429574;
        public static int inclass_fragment = 2131429575;
        public static int inclass_fragment_container = 2131429576;
        public static int inclass_overlays_container = 2131429619;
        public static int request_global_settings_button = 2131431088;
        public static int request_permission_button = 2131431090;
    }

    /**
     * Layout resources for the in-class screen, its error state and the two location prompts.
     */
    public static final class layout {
        public static int dialog_location_global_toggle_prompt = 2131624493;
        public static int dialog_location_permission_prompt = 2131624494;
        public static int fragment_inclass = 2131624631;
        public static int fragment_inclass_error = 2131624632;
    }

    /**
     * Text resources for the in-class location prompts and the offline end-of-workout dialogs.
     */
    public static final class string {
        public static int close = 2131952110;
        public static int freestyle_end_workout_offline_error_message = 2131952625;
        public static int freestyle_end_workout_offline_error_primary_button = 2131952626;
        public static int freestyle_end_workout_offline_error_title = 2131952627;
        public static int freestyle_end_workout_offline_message = 2131952628;
        public static int freestyle_end_workout_offline_primary_button = 2131952629;
        public static int freestyle_end_workout_offline_title = 2131952630;
        public static int inclass_error_label = 2131952996;
        public static int inclass_location_global_toggle_prompt_body = 2131952999;
        public static int inclass_location_global_toggle_prompt_button_text = 2131953000;
        public static int inclass_location_global_toggle_prompt_title = 2131953001;
        public static int inclass_location_permissions_prompt_body = 2131953002;
        public static int inclass_location_permissions_prompt_button_text = 2131953003;
        public static int inclass_location_permissions_prompt_title = 2131953004;
    }
}
