package o;

public final class R {
    public static final class dimen {
        public static int browse_classes_tab_bar_group_padding = 2131165352;
        public static int browse_classes_tab_bar_vertical_padding = 2131165353;
        public static int browse_workouts_gradient_height = 2131165379;
        public static int browse_workouts_horizontal_margin = 2131165380;
        public static int browse_workouts_search_bar_end_margin = 2131165381;
        public static int browse_workouts_search_bar_start_margin = 2131165382;
        public static int browse_workouts_tabs_height = 2131165383;
        public static int browse_workouts_tabs_start_margin = 2131165384;
        public static int browse_workouts_toolbar_height = 2131165385;
    }

    public static final class drawable {
        public static int icon_classes = 2131233678;
        public static int icon_collections = 2131233679;
        public static int icon_programs = 2131233710;
        public static int icon_schedule = 2131233713;
        public static int tab_new_tag_background = 2131234133;
    }

    public static final class id {
        public static int app_bar_layout = 2131427527;
        public static int browse_classes_tab_layout = 2131427747;
        public static int browse_classes_view_pager = 2131427748;
        public static int browse_workouts_pager = 2131427749;
        public static int browse_workouts_tab_app_bar = 2131427750;
        public static int browse_workouts_tab_layout = 2131427751;
        public static int browse_workouts_view_pager = 2131427752;
        public static int classes_navigator_fragment_container_view = 2131428210;
        public static int schedule_tab_toolbar = 2131431181;
        public static int search_bar = 2131431233;
        public static int tab_bar_invite_count = 2131431587;
        public static int top_nav_bar_workouts = 2131431865;
        public static int workouts_filter_button = 2131432118;
    }

    public static final class layout {
        public static int browse_classes = 2131624202;
        public static int browse_classes_navigator = 2131624203;
        public static int browse_workouts = 2131624205;
        public static int browse_workouts_toolbar = 2131624206;
        public static int browse_workouts_view_pager = 2131624207;
        public static int schedule_tab_bar_group = 2131625902;
    }

    public static final class string {
        public static int browse_classes_tab_classes = 2131951848;
        public static int browse_classes_tab_collections = 2131951849;
        public static int browse_classes_tab_programs = 2131951850;
        public static int browse_classes_tab_schedule = 2131951851;
        public static int browse_tab_new_tag_label = 2131951853;
        public static int browse_workouts_search = 2131951854;
        public static int browse_workouts_tab_gym = 2131951855;
        public static int browse_workouts_title = 2131951856;
        public static int workouts_filter = 2131954907;
    }
}
