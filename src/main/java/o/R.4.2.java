package o;

public final class R {
    public static final class drawable {
        public static int button_solid_light_grey_default = 2131231642;
        public static int button_solid_light_grey_pressed = 2131231643;
        public static int button_solid_light_grey_selector = 2131231644;
        public static int ic_status_accepted = 2131233426;
        public static int ic_status_unkonwn = 2131233427;
        public static int premiere_education_background = 2131233785;
    }

    public static final class id {
        public static int group_class_cancelled = 2131429325;
        public static int group_class_cancelled_img = 2131429326;
        public static int group_class_cancelled_text = 2131429327;
        public static int group_class_header_container = 2131429328;
        public static int group_class_header_info_center_text = 2131429330;
        public static int group_class_header_info_left_text = 2131429331;
        public static int group_class_header_info_right_text = 2131429332;
        public static int group_class_header_inviter_img = 2131429333;
        public static int group_class_header_occasion_container = 2131429334;
        public static int group_class_header_occasion_img = 2131429335;
        public static int premiere_education = 2131430794;
        public static int premiere_education_copy = 2131430795;
        public static int premiere_education_dismiss_button = 2131430796;
        public static int premiere_education_header = 2131430797;
        public static int scheduled_class_details_bottom_container = 2131431106;
        public static int scheduled_class_details_button_container = 2131431107;
        public static int scheduled_class_details_class_original_air_Date = 2131431109;
        public static int scheduled_class_details_class_type = 2131431110;
        public static int scheduled_class_details_class_type_details = 2131431111;
        public static int scheduled_class_details_counted_in_container = 2131431112;
        public static int scheduled_class_details_difficulty_label = 2131431113;
        public static int scheduled_class_details_edit_button = 2131431114;
        public static int scheduled_class_details_has_ended = 2131431115;
        public static int scheduled_class_details_image = 2131431117;
        public static int scheduled_class_details_members_counted_in = 2131431120;
        public static int scheduled_class_details_members_counted_in_container = 2131431121;
        public static int scheduled_class_details_start_now_button = 2131431126;
        public static int scheduled_class_details_start_time = 2131431127;
        public static int scheduled_class_details_status_button = 2131431128;
        public static int scheduled_class_details_subtitle = 2131431129;
        public static int scheduled_class_details_timer = 2131431130;
        public static int scheduled_class_details_title = 2131431131;
        public static int scheduled_class_details_toolbar = 2131431132;
        public static int scheduled_class_details_toolbar_title = 2131431133;
        public static int scheduled_class_details_view_class_button = 2131431134;
        public static int scheduled_class_details_view_schedule_button = 2131431135;
    }

    public static final class dimen {
        public static int class_status_button_corner_radius = 2131165513;
        public static int scheduled_class_image_size = 2131166619;
    }

    public static final class string {
        public static int schedule_class_zero_members_counted_in = 2131954120;
        public static int scheduled_class_details_elapsed = 2131954150;
        public static int scheduled_class_details_encore_has_ended = 2131954151;
        public static int scheduled_class_details_live_has_ended = 2131954153;
        public static int scheduled_class_details_premiere_has_ended = 2131954154;
        public static int scheduled_class_details_scheduled_for = 2131954155;
        public static int scheduled_class_details_scheduled_has_ended = 2131954156;
        public static int scheduled_class_details_scheduled_to_start = 2131954157;
        public static int scheduled_class_details_start_now = 2131954159;
        public static int scheduled_class_details_starting_in = 2131954161;
        public static int scheduled_class_details_view_class = 2131954162;
        public static int scheduled_class_details_view_your_schedule = 2131954164;
        public static int scheduled_class_from_air_date = 2131954165;
        public static int scheduled_class_header_encore = 2131954166;
        public static int scheduled_class_header_live = 2131954167;
        public static int scheduled_class_header_premiere = 2131954168;
        public static int scheduled_class_header_scheduled = 2131954169;
        public static int scheduled_class_premiere_education_button = 2131954170;
        public static int scheduled_class_premiere_education_copy = 2131954171;
        public static int scheduled_class_premiere_education_header = 2131954172;
        public static int scheduled_class_you_are_counted_in = 2131954184;
    }

    public static final class plurals {
        public static int details_invited_users_count = 2131820570;
        public static int schedule_class_members_counted_in = 2131820650;
        public static int schedule_class_you_and_members_counted_in = 2131820651;
    }
}
