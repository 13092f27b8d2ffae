package o;

public final class BodyFocusResources {
    
    public static final class Colors {
        public static int body_focus_background_default      = 2131099728;
        public static int body_focus_muscle_bucket_1         = 2131099729;
        public static int body_focus_muscle_bucket_2         = 2131099730;
        public static int body_focus_muscle_bucket_3         = 2131099731;
        public static int body_focus_muscle_default          = 2131099732;
    }
    
    public static final class Drawables {
        public static int ic_muscle_workload_1  = 2131233451;
        public static int ic_muscle_workload_2  = 2131233452;
        public static int ic_muscle_workload_3  = 2131233453;
    }
    
    public static final class Ids {
        public static int bars                       = 2131427631;
        public static int body_area                  = 2131427678;
        public static int body_focus_diagram_parent  = 2131427682;
        public static int body_focus_percentages_list = 2131427686;
        public static int divider                    = 2131428789;
        public static int focus_bucket_bar           = 2131429166;
        public static int muscle_tag_text            = 2131430322;
        public static int percent                    = 2131430681;
    }
    
    public static final class Layouts {
        public static int body_activity_row        = 2131623985;
        public static int muscle_group_tag         = 2131625231;
        public static int muscle_groups_focused_list = 2131625232;
        public static int view_body_focus_diagram  = 2131626018;
    }
    
    public static final class Strings {
        public static int body_activity                    = 2131951836;
        public static int body_activity_other              = 2131951837;
        public static int movements_tracked                = 2131953755;
        public static int movements_tracked_equal          = 2131953756;
        public static int movements_tracked_less           = 2131953757;
        public static int movements_tracked_medal_bronze   = 2131953758;
        public static int movements_tracked_medal_gold     = 2131953759;
        public static int movements_tracked_medal_silver   = 2131953760;
        public static int movements_tracked_more           = 2131953761;
        public static int muscle_group_biceps              = 2131953846;
        public static int muscle_group_calves              = 2131953847;
        public static int muscle_group_chest               = 2131953848;
        public static int muscle_group_core                = 2131953849;
        public static int muscle_group_forearms            = 2131953850;
        public static int muscle_group_glutes              = 2131953851;
        public static int muscle_group_hamstrings          = 2131953852;
        public static int muscle_group_hips                = 2131953853;
        public static int muscle_group_lats                = 2131953854;
        public static int muscle_group_low_back            = 2131953855;
        public static int muscle_group_mid_back            = 2131953856;
        public static int muscle_group_obliques            = 2131953857;
        public static int muscle_group_percentage          = 2131953858;
        public static int muscle_group_quads               = 2131953859;
        public static int muscle_group_shoulders           = 2131953860;
        public static int muscle_group_traps               = 2131953861;
        public static int muscle_group_triceps             = 2131953862;
        public static int muscle_groups_text               = 2131953863;
        public static int versus_latest_workouts_label     = 2131954751;
    }
    
    public static final class Styles {
        public static int BodyActivityLargePercentStyle  = 2132017458;
        public static int BodyActivityLargeStyle         = 2132017459;
        public static int BodyActivityLargeTitleStyle    = 2132017460;
        public static int BodyActivitySmallPercentStyle  = 2132017461;
        public static int BodyActivitySmallStyle         = 2132017462;
        public static int BodyActivitySmallTitleStyle    = 2132017463;
    }
}
