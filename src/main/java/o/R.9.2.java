package o;

public final class R {

    public static final class id {
        public static int member_profile_image = 2131429973;
        public static int member_profile_bottom_divider = 2131429972;
        public static int member_profile_image_barrier = 2131429974;
        public static int member_profile_location = 2131429975;
        public static int member_profile_username = 2131429976;
        public static int item_member_profile_plus_other_members_textview = 2131429702;
        public static int member_profiles_modal_close = 2131429977;
        public static int member_profiles_modal_content_root = 2131429978;
        public static int member_profiles_modal_drag_view = 2131429979;
        public static int member_profiles_modal_root = 2131429980;
        public static int member_profiles_modal_title_separator = 2131429981;
        public static int member_profiles_recyclerview = 2131429982;
        public static int member_profiles_title_textview = 2131429983;
    }

    public static final class layout {
        public static int item_member_profile_view = 2131625064;
        public static int member_profiles_bottomsheet = 2131625131;
        public static int member_profiles_bottomsheet_content = 2131625132;
        public static int item_member_profile_plus_other_members = 2131625062;
        public static int item_member_profile = 2131625061;
        public static int item_member_profile_privacy_message = 2131625063;
    }

    public static final class string {
        public static int wod_new_workout_alert_free_secondary_btn_txt = 2131954498;
        public static int wod_public_profiles_message = 2131954507;
        public static int wod_free_workout_of_the_day_subtitle = 2131954496;
        public static int wod_new_workout_alert_primary_btn_txt = 2131954500;
        public static int wod_free_workout_of_the_day_title = 2131954497;
        public static int wod_new_workout_alert_message = 2131954499;
        public static int wod_new_workout_alert_secondary_btn_txt = 2131954501;
        public static int wod_new_workout_alert_title = 2131954502;
    }

    public static final class plurals {
        public static int member_profile_header_number_completed = 2131820613;
        public static int member_profile_plus_other_members = 2131820614;
    }
}
