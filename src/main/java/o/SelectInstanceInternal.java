/*
 * Constant int resource IDs for a location privacy prompt and a privacy quiz screen, grouped by
 * kind into nested string, id and layout classes.
 */
package o;

public final class SelectInstanceInternal {

    /**
     * These are text resource IDs; the fields are public static but not final, so any code can
     * reassign them.
     */
    public static final class string {
        public static int location_privacy_prompt_age_confirm_cta_text = 2131953278;
        public static int location_privacy_prompt_age_dismiss_cta_text = 2131953279;
        public static int location_privacy_prompt_age_footer_text = 2131953280;
        public static int location_privacy_prompt_age_not_now_cta_text = 2131953281;
        public static int location_privacy_prompt_body_text = 2131953282;
        public static int location_privacy_prompt_location_footer_text = 2131953283;
        public static int location_privacy_prompt_title_text = 2131953284;
        public static int privacy_location_prompt_age_transparency_message = 2131954158;
        public static int privacy_location_prompt_dismiss_button_final_text = 2131954159;
        public static int privacy_location_prompt_dismiss_button_initial_text = 2131954160;
        public static int privacy_location_prompt_location_transparency_message = 2131954161;
        public static int privacy_quiz_test_question_1 = 2131954162;
        public static int privacy_quiz_test_question_subtext_1 = 2131954163;
        public static int privacy_quiz_title = 2131954164;
    }

    public static final class id {
        public static int compose_view = 2131428434;
    }

    /**
     * This is the layout ID for the privacy quiz fragment; like the fields above, it is not final.
     */
    public static final class layout {
        public static int fragment_privacy_quiz = 2131624680;
    }
}
