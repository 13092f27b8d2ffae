package app;

public final class R {

    public static final class layout {
        public static int body_activity = 2131623990;
        public static int equipment = 2131624517;
        public static int equipment_item = 2131624518;
        public static int equipment_list = 2131624519;
        public static int more_info = 2131625167;
    }

    public static final class id {
        public static int body_activity_title = 2131427687;
        public static int body_focus_diagram = 2131427692;
        public static int body_focus_percentages = 2131427696;
        public static int class_description_text = 2131428119;
        public static int container = 2131428494;
        public static int equipment_chip_group = 2131428928;
        public static int equipment_item_icon = 2131428929;
        public static int equipment_item_title = 2131428930;
        public static int equipment_list_divider = 2131428931;
        public static int equipment_list_header = 2131428932;
        public static int equipment_list_recycler = 2131428933;
        public static int instructors = 2131429660;
        public static int more_info_header = 2131430146;
    }

    public static final class string {
        public static int equipment_list_title = 2131952358;
        public static int workout_details_navigation_body_activity_tab = 2131954569;
        public static int workout_details_navigation_class_breakdown_tab = 2131954570;
        public static int workout_details_navigation_class_plan_tab = 2131954571;
        public static int workout_details_navigation_equipment_tab = 2131954572;
        public static int workout_details_navigation_featured_music_tab = 2131954573;
        public static int workout_details_navigation_member_activity_tab = 2131954574;
        public static int workout_details_navigation_more_info_tab = 2131954575;
        public static int workout_details_navigation_notes_tab = 2131954576;
        public static int workout_details_navigation_overview_tab = 2131954577;
        public static int workout_details_navigation_strive_score_tab = 2131954578;
        public static int workout_details_navigation_workout_plan_tab = 2131954579;
    }

    public static final class integer {
        public static int equipment_list_column_count = 2131492893;
    }
}
