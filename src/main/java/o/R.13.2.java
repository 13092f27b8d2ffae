package o;

public final class R {

    public static final class dimen {
        public static int achievement_tooltip_arrow_height = 2131165270;
        public static int achievement_tooltip_arrow_width = 2131165271;
        public static int achievement_tooltip_divider_height = 2131165272;
        public static int achievement_tooltip_divider_width = 2131165273;
        public static int achievement_tooltip_max_width = 2131165274;
        public static int achievement_tooltip_vertical_offset = 2131165275;
        public static int profile_recycler_padding_bottom = 2131166480;
    }

    public static final class drawable {
        public static int workout_card_freestyle_avatar = 2131234026;
    }

    public static final class id {
        public static int arrow_down = 2131427551;
        public static int arrow_up = 2131427553;
        public static int count = 2131428523;
        public static int description = 2131428639;
        public static int name = 2131430317;
        public static int tooltip = 2131431710;
    }

    public static final class layout {
        public static int view_achievement_tooltip = 2131625981;
    }

    public static final class string {
        public static int achievement_count_message = 2131951671;
        public static int fitness_discipline_name_bike_bootcamp = 2131952485;
        public static int fitness_discipline_name_cardio = 2131952486;
        public static int fitness_discipline_name_cycling = 2131952487;
        public static int fitness_discipline_name_floor = 2131952488;
        public static int fitness_discipline_name_meditation = 2131952489;
        public static int fitness_discipline_name_outdoor = 2131952490;
        public static int fitness_discipline_name_row_bootcamp = 2131952491;
        public static int fitness_discipline_name_rowing = 2131952492;
        public static int fitness_discipline_name_running = 2131952493;
        public static int fitness_discipline_name_strength = 2131952494;
        public static int fitness_discipline_name_stretching = 2131952495;
        public static int fitness_discipline_name_tread_bootcamp = 2131952496;
        public static int fitness_discipline_name_walking = 2131952497;
        public static int fitness_discipline_name_yoga = 2131952498;
        public static int profile_circuits_card_label = 2131953963;
        public static int workout_class_date_time = 2131954510;
    }
}
