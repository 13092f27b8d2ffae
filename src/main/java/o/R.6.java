package o;

public final class R {

    public static final class styleable {
        public static int[] Hero = {2130968686, 2130968707, 2130968799, 2130968800, 2130968802, 2130968803, 2130969587, 2130969588, 2130970649, 2130970652, 2130970653, 2130970661, 2130970860, 2130970861};
        public static int Hero_audioTagLocation = 0;
        public static int Hero_backgroundImageDimensionRatio = 1;
        public static int Hero_canShowAirDate = 2;
        public static int Hero_canShowBookmark = 3;
        public static int Hero_canShowTakenByFriends = 4;
        public static int Hero_canShowTakenIndicator = 5;
        public static int Hero_dateMarginBottom = 6;
        public static int Hero_dateTextColor = 7;
        public static int Hero_subtitleMarginBottom = 8;
        public static int Hero_subtitleTextColor = 9;
        public static int Hero_subtitleTextStyle = 10;
        public static int Hero_supplementaryView = 11;
        public static int Hero_titleTextColor = 12;
        public static int Hero_titleTextStyle = 13;
        public static int[] HeroClassDifficulty = {android.R.attr.textColor};
        public static int HeroClassDifficulty_android_textColor;
        // Counters that are only written during class initialization
        private static int guardCounter;
        private static int guardIndex;

        static {
            guardIndex = 1;
            guardIndex = 117 % 128;
            int i = 117 % 2;
        }
    }

    public static final class style {
        public static int BookmarkStyle = 2132017465;
        public static int HeroStyle = 2132017974;
        public static int HeroStyle_Thumbnail = 2132017976;
    }

    public static final class string {
        public static int class_preview_expand_content_description = 2131952097;
        public static int hero_audio_class_label = 2131952750;
        public static int hero_class_difficulty_advanced = 2131952751;
        public static int hero_class_difficulty_beginner = 2131952752;
        public static int hero_class_difficulty_intermediate = 2131952753;
        public static int play_class_preview_label = 2131954052;
        public static int play_class_preview_tooltip_description = 2131954053;
    }

    public static final class layout {
        public static int audio_class_label = 2131623979;
        public static int hero = 2131625023;
        public static int hero_class_difficulty = 2131625024;
        public static int hero_quick_play_button = 2131625026;
    }

    public static final class id {
        public static int bottomRight = 2131427697;
        public static int constraint_layout = 2131428476;
        public static int hero_already_taken = 2131429404;
        public static int hero_background = 2131429405;
        public static int hero_bookmark = 2131429406;
        public static int hero_class_audio_label = 2131429408;
        public static int hero_class_date = 2131429409;
        public static int hero_class_difficulty = 2131429410;
        public static int hero_class_difficulty_badge = 2131429411;
        public static int hero_class_difficulty_label = 2131429412;
        public static int hero_class_membership_label = 2131429413;
        public static int hero_class_subtitle = 2131429414;
        public static int hero_class_title = 2131429415;
        public static int hero_expand_to_fullscreen_player = 2131429416;
        public static int hero_image_gradient = 2131429418;
        public static int hero_play_class_preview = 2131429431;
        public static int hero_quick_play_button = 2131429432;
        public static int hero_taken_by_friends = 2131429433;
        public static int hero_taken_by_friends_badge_text = 2131429434;
        public static int hero_tier_info_and_date_barrier = 2131429435;
        public static int hero_tier_info_and_date_bottom_guideline = 2131429436;
        public static int movement_tracker_icon = 2131430213;
        public static int preview_view_stub = 2131430858;
        public static int supplementary_view_container = 2131431524;
        public static int topLeft = 2131431856;
        public static int topRight = 2131431858;
    }

    public static final class drawable {
        public static int audio_class_label_background = 2131231471;
        public static int collections_header_gradient = 2131231801;
        public static int hero_already_taken = 2131232127;
        public static int hero_background = 2131232128;
        public static int hero_background_gradient = 2131232129;
        public static int hero_class_difficulty_badge = 2131232130;
        public static int hero_default_background = 2131232131;
        public static int hero_taken_by_friends = 2131232135;
        public static int hero_taken_by_friends_badge = 2131232136;
        public static int movement_tracker_icon = 2131233850;
        public static int movement_tracker_tv_icon = 2131233851;
    }
}
