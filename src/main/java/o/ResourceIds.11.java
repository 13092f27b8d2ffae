package o;

public final class ResourceIds {

    /**
     * Each *_xxx constant indexes the array below. For example, max_alpha = 3 selects the fourth
     * entry.
     */
    public static final class Styleable {
        public static int SetAlphaOnRecyclerViewScrollBehavior_dependency_id = 0;
        public static int SetAlphaOnRecyclerViewScrollBehavior_end_percent = 1;
        public static int SetAlphaOnRecyclerViewScrollBehavior_interpolator = 2;
        public static int SetAlphaOnRecyclerViewScrollBehavior_max_alpha = 3;
        public static int SetAlphaOnRecyclerViewScrollBehavior_min_alpha = 4;
        public static int SetAlphaOnRecyclerViewScrollBehavior_reverse_interpolation = 5;
        public static int SetAlphaOnRecyclerViewScrollBehavior_scroll_axis = 6;
        public static int SetAlphaOnRecyclerViewScrollBehavior_start_percent = 7;
        /**
         * Order must match the index constants above. Reordering one side without the other reads
         * the wrong attribute.
         */
        public static int[] SetAlphaOnRecyclerViewScrollBehavior = {2130969605, 2130969666, 2130969851, 2130970187, 2130970224, 2130970476, 2130970506, 2130970632};
        private static int initFlag = 1;
        private static int pendingFlag;

        static {
            initFlag = 61 % 128;
            if (61 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    public static final class Animation {
        /**
         * These fields are public and non-final, so any code can reassign them at runtime.
         */
        public static int fade_in = 2130771998;
        public static int fade_out = 2130771999;
        public static int slide_down = 2130772031;
        public static int slide_down_fade_out = 2130772032;
        public static int slide_up = 2130772042;
        public static int slide_up_fade_in = 2130772043;
    }

    public static final class Strings {
        public static int hour_min_sec_format = 2131952892;
        /**
         * Each count from 2 to 10 has an "and" variant and an "or" variant, in that order.
         */
        public static int list_10_items_and = 2131953255;
        public static int list_10_items_or = 2131953256;
        public static int list_2_items_and = 2131953257;
        public static int list_2_items_or = 2131953258;
        public static int list_3_items_and = 2131953259;
        public static int list_3_items_or = 2131953260;
        public static int list_4_items_and = 2131953261;
        public static int list_4_items_or = 2131953262;
        public static int list_5_items_and = 2131953263;
        public static int list_5_items_or = 2131953264;
        public static int list_6_items_and = 2131953265;
        public static int list_6_items_or = 2131953266;
        public static int list_7_items_and = 2131953267;
        public static int list_7_items_or = 2131953268;
        public static int list_8_items_and = 2131953269;
        public static int list_8_items_or = 2131953270;
        public static int list_9_items_and = 2131953271;
        public static int list_9_items_or = 2131953272;
        public static int min_sec_format = 2131953718;
        public static int sec_format = 2131954463;
    }
}
