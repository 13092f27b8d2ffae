package app;

public final class R {

    public static final class Id {
        public static int date_time_class_subtitle = 2131428589;
        public static int date_time_class_title = 2131428590;
        public static int date_time_difficulty = 2131428592;
        public static int date_time_instructor_image = 2131428593;
        public static int date_time_original_air_Date = 2131428595;
        public static int invite_count_bg = 2131429674;
        public static int invite_count_label = 2131429675;
        public static int invite_friends_action_view = 2131429676;
        public static int invite_friends_back_button = 2131429678;
        public static int invite_friends_empty_state_view = 2131429680;
        public static int invite_friends_footer = 2131429681;
        public static int invite_friends_forward_button = 2131429682;
        public static int invite_friends_header_text = 2131429685;
        public static int invite_friends_member_count = 2131429687;
        public static int invite_friends_member_count_wrapper = 2131429688;
        public static int invite_friends_member_selection_recycler = 2131429689;
        public static int invite_friends_page_count = 2131429690;
        public static int occasion_background = 2131430421;
        public static int occasion_icon = 2131430423;
        public static int occasion_recycler = 2131430424;
        public static int occasion_title = 2131430425;
        public static int user_selection_error_layout = 2131431816;
    }

    public static final class Color {
        public static int premiere_tag_gradient_end = 2131100599;
        public static int premiere_tag_gradient_start = 2131100600;
    }

    public static final class Drawable {
        public static int invite_count_bg_without_border = 2131233588;
        public static int invite_count_bg_without_border_v2 = 2131233589;
        public static int invite_friends_forward_continue = 2131233590;
        public static int invite_friends_forward_disabled = 2131233591;
        public static int invite_friends_forward_submit = 2131233592;
    }

    public static final class Talkback {
        public static int invite_friends_button_submit = 2131820590;
        public static int invite_friends_talkback_continue_from_member_select = 2131820591;
        public static int invite_friends_talkback_send_invites = 2131820592;
    }

    public static final class Strings {
        public static int encore_class = 2131952353;
        public static int invite_friends_button_continue = 2131952992;
        public static int invite_friends_creation_error = 2131952993;
        public static int invite_friends_date_and_time_header = 2131952994;
        public static int invite_friends_member_selection_header = 2131952998;
        public static int invite_friends_occasion_header = 2131953000;
        public static int invite_friends_page_count = 2131953001;
        public static int invite_friends_send_invites = 2131953002;
        public static int invite_friends_talkback_back_to_class_details = 2131953003;
        public static int invite_friends_talkback_back_to_date_select = 2131953004;
        public static int invite_friends_talkback_back_to_member_select = 2131953005;
        public static int invite_friends_talkback_continue_from_date_select = 2131953008;
        public static int invite_friends_talkback_continue_from_member_select_disabled = 2131953009;
        public static int invite_friends_talkback_continue_generic = 2131953010;
        public static int invite_member_count = 2131953017;
        public static int invited_by_host_encore = 2131953019;
        public static int invited_by_host_live = 2131953020;
        public static int invited_by_host_occasion = 2131953021;
        public static int invited_by_host_premiere = 2131953022;
        public static int invited_by_host_scheduled = 2131953023;
        public static int invited_by_inviter_encore = 2131953024;
        public static int invited_by_inviter_live = 2131953025;
        public static int invited_by_inviter_occasion = 2131953026;
        public static int invited_by_inviter_premiere = 2131953027;
        public static int invited_by_inviter_scheduled = 2131953028;
        public static int invited_by_self_encore = 2131953029;
        public static int invited_by_self_live = 2131953030;
        public static int invited_by_self_occasion = 2131953031;
        public static int invited_by_self_premiere = 2131953032;
        public static int invited_by_self_scheduled = 2131953033;
        public static int invited_cancelled_by_host = 2131953034;
        public static int live_class = 2131953159;
        public static int scheduled_class = 2131954147;
        public static int scheduled_class_from_air_date = 2131954165;
    }
}
