package app;

public final class R {

    public final static class id {

        public static int inclass_container_activity_indicator = 2131429581;
        public static int inclass_error_close_button = 2131429582;
        public static int inclass_fragment = 2131429583;
        public static int inclass_fragment_container = 2131429584;
        public static int inclass_overlays_container = 2131429627;
        public static int request_global_settings_button = 2131431007;
        public static int request_permission_button = 2131431009;
    }
    public final static class layout {

        public static int dialog_location_global_toggle_prompt = 2131624497;
        public static int dialog_location_permission_prompt = 2131624498;
        public static int fragment_inclass = 2131624633;
        public static int fragment_inclass_error = 2131624634;
    }
    public final static class string {

        public static int close = 2131952061;
        public static int freestyle_end_workout_offline_error_message = 2131952549;
        public static int freestyle_end_workout_offline_error_primary_button = 2131952550;
        public static int freestyle_end_workout_offline_error_title = 2131952551;
        public static int freestyle_end_workout_offline_message = 2131952552;
        public static int freestyle_end_workout_offline_primary_button = 2131952553;
        public static int freestyle_end_workout_offline_title = 2131952554;
        public static int inclass_error_label = 2131952904;
        public static int inclass_location_global_toggle_prompt_body = 2131952907;
        public static int inclass_location_global_toggle_prompt_button_text = 2131952908;
        public static int inclass_location_global_toggle_prompt_title = 2131952909;
        public static int inclass_location_permissions_prompt_body = 2131952910;
        public static int inclass_location_permissions_prompt_button_text = 2131952911;
        public static int inclass_location_permissions_prompt_title = 2131952912;
    }
    public final static class style {

        public static int LocationDialogStyle = 2132018291;
    }
}
