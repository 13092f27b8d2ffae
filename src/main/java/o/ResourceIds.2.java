package o;

/**
 * Resource ids grouped by resource type. The fields are static but not final.
 */
public final class ResourceIds {

    public static final class drawable {
        public static int coach_icon = 2131231796;
    }

    public static final class string {
        public static int virtual_coach_home_this_week_tab = 2131954758;
        public static int virtual_coach_home_today_tab = 2131954759;
    }

    public static final class raw {
        public static int chat_thinking = 2131886081;
    }
}
