package o;

/**
 * Resource identifiers grouped by kind. The fields are static but not final, so they are not
 * compile-time constants and cannot be used as switch case labels.
 */
public final class ResourceIds {
  /**
   * Identifiers of dimension resources, not sizes themselves. Sizes are looked up by id when used.
   */
  public static final class Dimen {
    public static int large_text_padding = 2131166022;

    public static int onboarding_quiz_image_text_question_option_vertical_padding = 2131166408;

    public static int onboarding_quiz_progress_bar_horizontal_margin = 2131166409;

    public static int onboarding_quiz_survey_container_width = 2131166410;

    public static int onboarding_quiz_text_subtext_question_option_vertical_padding = 2131166411;

    /**
     * The survey sizes have their own group of ids, apart from the onboarding quiz sizes above.
     */
    public static int survey_button_margin = 2131166758;

    public static int survey_max_width_tablet = 2131166759;

    public static int survey_summary_error_card_height = 2131166760;
  }

  /**
   * Identifiers of drawable resources. The names pair onboarding quiz icons with workout types,
   * alongside backgrounds and button states.
   */
  public static final class Drawable {
    /**
     * current, empty and filled progress sections are three separate drawables. A progress bar
     * that shows every state needs all three ids.
     */
    public static int current_progress_section = 2131231884;

    public static int empty_progress_section = 2131231925;

    public static int filled_progress_section = 2131232022;

    public static int gradient_overlay_black = 2131232087;

    public static int gradient_welcome_animation_onboarding_quiz = 2131232095;

    public static int ic_barre_onboarding_quiz = 2131232168;

    public static int ic_bodyweight_strength_onboarding_quiz = 2131232192;

    public static int ic_hiit_cardio_onboarding_quiz = 2131232391;

    public static int ic_indoor_cycling_onboarding_quiz = 2131232432;

    public static int ic_meditation_onboarding_quiz = 2131233287;

    public static int ic_outdoor_running_onboarding_quiz = 2131233471;

    public static int ic_outdoor_walking_onboarding_quiz = 2131233472;

    public static int ic_pilates_onboarding_quiz = 2131233485;

    public static int ic_rowing_onboarding_quiz = 2131233540;

    public static int ic_strength_onboarding_quiz = 2131233568;

    public static int ic_stretching_onboarding_quiz = 2131233569;

    public static int ic_treadmill_running_onboarding_quiz = 2131233614;

    public static int ic_treadmill_walking_onboarding_quiz = 2131233615;

    public static int ic_yoga_onboarding_quiz = 2131233662;

    public static int navigate_back_icon = 2131233901;

    /**
     * The _light suffix marks a second variant of the same background. Code that picks a theme has
     * to choose between the two ids.
     */
    public static int option_template_selectable_background = 2131233936;

    public static int option_template_selectable_background_light = 2131233937;

    public static int us_button_gray_selector = 2131234191;

    public static int us_button_solid_white_default = 2131234192;

    public static int us_button_solid_white_pressed = 2131234193;
  }

  /**
   * Identifiers of views inside the survey, summary and onboarding layouts. Each id has to exist
   * in the layout it is looked up in.
   */
  public static final class Id {
    public static int back_button_survey_container = 2131427617;

    public static int close_button_survey_container = 2131428224;

    public static int imageview_image_and_text = 2131429525;

    public static int loading_indicator_onboarding_quiz_welcome_overlay = 2131429907;

    public static int next_button_survey_background_container = 2131430384;

    public static int next_button_survey_container = 2131430385;

    public static int options_recyclerview_survey_question = 2131430511;

    public static int primary_textview_text_and_subtext = 2131430869;

    public static int progress_bar_survey_container = 2131430964;

    public static int progress_textview_survey_container = 2131430984;

    public static int subtext_textview_text_and_subtext = 2131431503;

    public static int survey_container_layout = 2131431527;

    public static int survey_error_refresh_cta = 2131431528;

    public static int survey_error_title = 2131431529;

    public static int survey_fragment_container_view = 2131431530;

    public static int survey_question_sub_title = 2131431536;

    public static int survey_question_title = 2131431537;

    public static int survey_summary_back_button = 2131431561;

    public static int survey_summary_description = 2131431562;

    public static int survey_summary_heading = 2131431563;

    public static int survey_summary_question_label = 2131431564;

    public static int survey_summary_question_root = 2131431565;

    public static int survey_summary_question_select = 2131431566;

    public static int survey_summary_question_sublabel = 2131431567;

    public static int survey_summary_questions_recycler_view = 2131431568;

    public static int survey_summary_title = 2131431569;

    public static int survey_weekly_plan_explanation = 2131431570;

    public static int textview_image_and_text = 2131431739;

    public static int title_for_personalized_plans_progress_textview_survey_container = 2131431817;

    public static int welcome_background_gradient_onboarding_quiz = 2131432077;

    public static int welcome_overlay_group_onboarding_quiz = 2131432078;

    public static int welcome_textview_onboarding_quiz = 2131432079;
  }

  /**
   * Layout identifiers. Most survey layouts come as a pair, a default one and one ending in
   * _light. Choosing a theme means choosing the matching member of the pair.
   */
  public static final class Layout {
    public static int fragment_survey_container = 2131624707;

    public static int fragment_survey_container_light = 2131624708;

    public static int fragment_survey_error = 2131624709;

    public static int fragment_survey_question = 2131624710;

    public static int fragment_survey_question_light = 2131624711;

    public static int fragment_unified_preferences = 2131624722;

    public static int survey_summary_header = 2131625954;

    public static int survey_summary_question = 2131625955;

    public static int view_image_and_text_template = 2131626075;

    public static int view_image_and_text_template_light = 2131626076;

    public static int view_large_text_and_subtext_template = 2131626093;

    public static int view_large_text_and_subtext_template_light = 2131626094;

    public static int view_survey_question_header = 2131626173;

    public static int view_survey_question_header_light = 2131626174;

    public static int view_text_and_subtext_template = 2131626180;

    public static int view_text_and_subtext_template_light = 2131626181;

    /**
     * Only a _light variant of the text-only template appears here. Code that picks the non-light
     * variant of every template has no id to use for this one.
     */
    public static int view_text_only_template_light = 2131626182;
  }

  /**
   * Named Str rather than String, so inside ResourceIds the plain name String still means
   * java.lang.String.
   */
  public static final class Str {
    public static int bottom_cta_done = 2131951842;

    public static int bottom_cta_next = 2131951843;

    public static int current_step_label_survey_container = 2131952262;

    public static int placeholder_title_survey_container = 2131954051;

    public static int quiz_complete_animation_text_onboarding_quiz = 2131954291;

    public static int summary_button_explanation = 2131954613;

    public static int summary_description = 2131954615;

    public static int survey_edit_preferences = 2131954620;

    public static int survey_save_error_message = 2131954629;

    public static int survey_save_success_message = 2131954630;

    public static int survey_submission_error_message = 2131954631;

    public static int survey_weekly_plan_preferences = 2131954632;

    public static int user_surveys_error = 2131954747;

    public static int user_surveys_error_retry = 2131954748;

    public static int welcome_animation_text_onboarding_quiz = 2131954811;
  }
}
