package o;

public final class R {
  public static final class id {
    public static int compose_view = 2131428434;

    public static int recommendation_card_background = 2131431012;

    public static int recommendation_card_background_gradient = 2131431013;

    public static int recommendation_card_bookmark = 2131431014;

    public static int recommendation_card_buttons = 2131431015;

    public static int recommendation_card_class_title = 2131431016;

    public static int recommendation_card_day_pill = 2131431017;

    public static int recommendation_card_exclusive_pill = 2131431018;

    public static int recommendation_card_exclusive_title = 2131431019;

    public static int recommendation_card_hot_area = 2131431020;

    public static int recommendation_card_instructor_name = 2131431021;

    public static int recommendation_card_instructor_profile_image = 2131431022;

    public static int recommendation_card_loading_view = 2131431023;

    public static int recommendation_card_pill_icon = 2131431024;

    public static int recommendation_card_pill_title = 2131431025;

    public static int recommendation_card_preview = 2131431026;

    public static int recommendation_card_preview_stub = 2131431027;

    public static int recommendation_card_refresh = 2131431028;

    public static int recommendation_card_start_class = 2131431029;

    public static int recommendation_card_workout_summary = 2131431030;
  }

  public static final class layout {
    public static int compose_view_fragment = 2131624439;

    public static int recommendation_card = 2131625411;

    public static int recommendation_card_buttons = 2131625412;

    public static int recommendation_card_loading = 2131625413;
  }

  public static final class plurals {
    public static int overview_module_goal_achieved_description = 2131820648;

    public static int overview_module_progress_description = 2131820649;
  }

  public static final class raw {
    public static int final_kinetic_gif_1 = 2131886091;

    public static int final_kinetic_gif_2 = 2131886092;

    public static int final_kinetic_gif_3 = 2131886093;

    public static int final_kinetic_gif_4 = 2131886094;

    public static int flag_final = 2131886096;
  }

  public static final class string {
    public static int education_modal_done_button = 2131952370;

    public static int education_modal_next_button = 2131952371;

    public static int education_modal_preTitle_page1 = 2131952372;

    public static int education_modal_subtitle_page1 = 2131952373;

    public static int education_modal_subtitle_page2 = 2131952374;

    public static int education_modal_subtitle_page3 = 2131952375;

    public static int education_modal_subtitle_page4 = 2131952376;

    public static int education_modal_title_page1 = 2131952377;

    public static int education_modal_title_page2 = 2131952378;

    public static int education_modal_title_page3 = 2131952379;

    public static int education_modal_title_page4 = 2131952380;

    public static int overview_module_edit_preference = 2131953978;

    public static int overview_module_edit_your_preferences = 2131953979;

    public static int overview_module_edit_your_preferences_reason = 2131953980;

    public static int overview_module_goal_achieved_title = 2131953981;

    public static int overview_module_no_goal_title = 2131953982;

    public static int overview_module_set_preference = 2131953983;

    public static int overview_module_title = 2131953984;

    public static int overview_module_view_plan = 2131953985;

    public static int recommendation_card_preview_aspect_ratio = 2131954308;

    public static int recommendation_card_start = 2131954309;

    public static int recommendation_card_view_workout_summary = 2131954310;
  }
}
