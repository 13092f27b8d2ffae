package shared;

public final class R
{
    public static final class id
    {
        public static int camera_texture = 2131427799;
        public static int divider = 2131428789;
        public static int form_correction_list = 2131429185;
        public static int fps = 2131429194;
        public static int hidden = 2131429445;
        public static int leo_pose_id = 2131429861;
        public static int loading_texture = 2131429908;
        public static int maximized = 2131429984;
        public static int minimized = 2131430104;
        public static int rank_text = 2131431009;
        public static int split = 2131431416;
        public static int stacked = 2131431425;
        public static int title_follow_along = 2131431815;
        public static int title_follow_percent = 2131431816;
        public static int title_leonardo = 2131431818;
        public static int title_movement = 2131431819;
        public static int title_predicted_orientation = 2131431820;
        public static int title_rep_occur = 2131431823;
        public static int title_slug = 2131431825;
        public static int value_follow_along = 2131431962;
        public static int value_follow_along_percent = 2131431963;
        public static int value_leonardo = 2131431966;
        public static int value_movement = 2131431967;
        public static int value_predicted_orientation = 2131431969;
        public static int value_rep_occur = 2131431970;
        public static int value_slug = 2131431971;

        public static int interceptor_just_text_without_markup = 0x7f0b091f;

        public static int interceptor_textview_key = 0x7f0b0920;

        public static int interceptor_textview_listener_tag = 0x7f0b0921;

        public static int interceptor_textview_string = 0x7f0b0922;

        public static int interceptor_unmodified_text = 0x7f0b0923;

        public static int language_dev_overlay_textview = 0x7f0b098d;
    }

    public static final class layout
    {
        public static int form_correction_item = 2131624549;
        public static int view_camera = 2131626025;
        public static int view_in_class_debug = 2131626077;
    }

    public static final class string
    {
        public static int current_movement = 2131952261;
        public static int follow_along_percent = 2131952576;
        public static int is_following_along = 2131953142;
        public static int last_rep_position = 2131953207;
        public static int leonardo_id = 2131953252;
        public static int ml_debug_view = 2131953719;
        public static int predicted_orientation = 2131954081;
        public static int score_percent = 2131954443;
        public static int slug = 2131954519;
    }

    public static final class styleable
    {
        private static int counter = 0;
        public static int CameraView_screenMode = 0;
        private static int lastValue = 1;
        public static int[] CameraView = null;
        
        static {
            styleable.CameraView_screenMode = 0;
            lastValue = 1;
            CameraView = new int[] { 2130970502 };
            lastValue = 9 % 128;
            final int i = 9 % 2;
        }
    }
}
