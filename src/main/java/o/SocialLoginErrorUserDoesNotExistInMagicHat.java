/*
 * Holds int identifiers grouped in the style of an Android R class: drawables, view ids, layouts,
 * plurals, strings and styleable attribute arrays for survey, recommendation, exit-modal and
 * first-class screens. Other code reads these fields to name resources instead of using literal
 * numbers. The fields are public static but not final, so they are not compile-time constants:
 * they cannot serve as switch case labels, and callers read their current value at run time
 * instead of having it inlined.
 */
package o;

public final class SocialLoginErrorUserDoesNotExistInMagicHat {
    /**
     * Drawable ids; within a shared name prefix the values are consecutive and follow name order,
     * so the order of ids reflects spelling, not meaning.
     */
    public static final class Drawable {
        public static int banner_background = 2131231520;
        /**
         * Handset and tablet variants of one header sit on adjacent ids, 2131232038 and
         * 2131232039, with handset first because it sorts first by name.
         */
        public static int find_first_class_modal_header_handset = 2131232038;
        public static int find_first_class_modal_header_tablet = 2131232039;
        public static int gradient_overlay = 2131232086;
        public static int gradient_overlay_black = 2131232087;
        /**
         * The bookmark icon has a separate drawable for its activated and pressed look, one id
         * above the plain icon.
         */
        public static int ic_bookmark = 2131232193;
        public static int ic_bookmark_activated_pressed = 2131232194;
        public static int ic_edit_preferences = 2131232295;
        /**
         * Eleven equipment icons run without gaps from 2131232304 for foam_roller to 2131232314
         * for yoga_strap, in name order; dumbbells appear as three separate weights.
         */
        public static int ic_equipment_foam_roller = 2131232304;
        public static int ic_equipment_heavy_dumbbells = 2131232305;
        public static int ic_equipment_indoor_bike = 2131232306;
        public static int ic_equipment_light_dumbbells = 2131232307;
        public static int ic_equipment_medium_dumbbells = 2131232308;
        public static int ic_equipment_resistance_bands = 2131232309;
        public static int ic_equipment_treadmill = 2131232310;
        public static int ic_equipment_workout_mat = 2131232311;
        public static int ic_equipment_yoga_blocks = 2131232312;
        public static int ic_equipment_yoga_mat = 2131232313;
        public static int ic_equipment_yoga_strap = 2131232314;
        /**
         * The three intensity indicators go easy, hard, medium by id (2131232429, 2131232430,
         * 2131232431), which is name order and not the order of intensity, so code that ranks them
         * cannot sort by id.
         */
        public static int ic_indicator_easy = 2131232429;
        public static int ic_indicator_hard = 2131232430;
        public static int ic_indicator_medium = 2131232431;
        /**
         * Thirteen interest icons run from 2131232437 to 2131232449; tread_bootcamp (2131232447)
         * comes before treadmill_running (2131232448) because an underscore sorts before a letter.
         */
        public static int ic_interest_bike_bootcamp = 2131232437;
        public static int ic_interest_hiit_cardio = 2131232438;
        public static int ic_interest_indoor_cycling = 2131232439;
        public static int ic_interest_indoor_walking = 2131232440;
        public static int ic_interest_meditation = 2131232441;
        public static int ic_interest_outdoor_running = 2131232442;
        public static int ic_interest_outdoor_walking = 2131232443;
        public static int ic_interest_strength = 2131232444;
        public static int ic_interest_stretching = 2131232445;
        public static int ic_interest_toning = 2131232446;
        public static int ic_interest_tread_bootcamp = 2131232447;
        public static int ic_interest_treadmill_running = 2131232448;
        public static int ic_interest_yoga = 2131232449;
        public static int survey_response_template_bg = 2131234128;
    }

    /**
     * View ids for widgets in the survey, results, banner and modal layouts; a few generic names
     * such as description, divider, imageView and title carry no screen prefix.
     */
    public static final class Id {
        public static int description = 2131428636;
        public static int divider = 2131428789;
        /**
         * The results footer has two button ids, done and edit preferences, at 2131428803 and
         * 2131428824.
         */
        public static int done_button_survey_results_footer = 2131428803;
        public static int edit_preferences_survey_results_footer = 2131428824;
        /**
         * Exit modal ids take four adjacent values, the two buttons first, then message and title,
         * matching name order.
         */
        public static int exit_modal_exit_button = 2131428939;
        public static int exit_modal_keep_going_button = 2131428940;
        public static int exit_modal_message = 2131428941;
        public static int exit_modal_title = 2131428942;
        /**
         * The six find-first-class view ids run from 2131429123 to 2131429128 without gaps.
         */
        public static int find_first_class_description = 2131429123;
        public static int find_first_class_dismiss_button = 2131429124;
        public static int find_first_class_header_image = 2131429125;
        public static int find_first_class_start_button = 2131429126;
        public static int find_first_class_start_container = 2131429127;
        public static int find_first_class_title = 2131429128;
        public static int imageView = 2131429520;
        public static int item_banner_text = 2131429691;
        public static int item_close = 2131429692;
        /**
         * Recommendation detail text and reason chip text share a prefix and differ by one.
         */
        public static int recommendation_details_text = 2131431031;
        public static int recommendation_reason_chip_text = 2131431032;
        public static int recommendations_avatar_img = 2131431035;
        /**
         * Three set-preferences view ids, avatar, button and item text, are consecutive from
         * 2131431324.
         */
        public static int set_preferences_avatar_img = 2131431324;
        public static int set_preferences_button = 2131431325;
        public static int set_preferences_item_text = 2131431326;
        /**
         * Survey question ids for close, description, next-or-done and the responses list are
         * consecutive, while the title id 2131431538 is higher than the list id rather than lower.
         */
        public static int survey_question_close_button = 2131431532;
        public static int survey_question_description_textview = 2131431533;
        public static int survey_question_next_or_done_button = 2131431534;
        public static int survey_question_responses_recycler = 2131431535;
        public static int survey_question_title_textview = 2131431538;
        /**
         * Survey response views take six adjacent ids from 2131431539 to 2131431544: icon, info
         * image, label, label text, label sub text and sublabel.
         */
        public static int survey_response_icon = 2131431539;
        public static int survey_response_info_imageview = 2131431540;
        public static int survey_response_label = 2131431541;
        public static int survey_response_label_textview = 2131431542;
        public static int survey_response_label_textview_sub_text = 2131431543;
        public static int survey_response_sublabel = 2131431544;
        /**
         * Ids for one recommended class in the results, from album list to reason text, are eleven
         * in a row from 2131431545 to 2131431555.
         */
        public static int survey_result_album_list = 2131431545;
        public static int survey_result_artists = 2131431546;
        public static int survey_result_bookmark_button = 2131431547;
        public static int survey_result_class_difficulty = 2131431548;
        public static int survey_result_class_ride_title = 2131431549;
        public static int survey_result_coach = 2131431550;
        public static int survey_result_difficulty_indicator = 2131431551;
        public static int survey_result_recommendation_card = 2131431552;
        public static int survey_result_recommendation_class_image = 2131431553;
        public static int survey_result_recommendation_reason_chips = 2131431554;
        public static int survey_result_recommendation_reason_textview = 2131431555;
        /**
         * Ids for the results screen as a whole, album art, close button, list, subtitle and
         * title, follow directly at 2131431556 to 2131431560.
         */
        public static int survey_results_album_art = 2131431556;
        public static int survey_results_close_button = 2131431557;
        public static int survey_results_recycler_view = 2131431558;
        public static int survey_results_subtitle = 2131431559;
        public static int survey_results_title = 2131431560;
        public static int title = 2131431810;
    }

    public static final class Layout {
        /**
         * Checkable and selectable constraint layouts have separate ids, 2131624237 and
         * 2131625923.
         */
        public static int checkable_constraint_layout = 2131624237;
        /**
         * Start-survey and banner layouts each exist in a plain form and a workouts-prefixed form,
         * for example 2131624501 and 2131626227 for the dismissable start survey item.
         */
        public static int dismissable_start_survey_item = 2131624501;
        /**
         * The three find-first-class modals, exit, start and tool tip, are adjacent from
         * 2131624541.
         */
        public static int find_first_class_exit_modal = 2131624541;
        public static int find_first_class_start_modal = 2131624542;
        public static int find_first_class_tool_tip_modal = 2131624543;
        public static int fragment_find_first_class_results = 2131624608;
        public static int fragment_find_first_class_survey_container = 2131624609;
        public static int item_album_art = 2131625054;
        public static int item_recommendation_reason_chips = 2131625079;
        public static int item_survey_results_footer = 2131625085;
        public static int item_survey_ride_recommendation = 2131625086;
        public static int recommendations_banner = 2131625414;
        public static int selectable_constraint_layout = 2131625923;
        /**
         * Three option views differ in what they show: title only, title with caption, and title
         * with tooltip and caption, ids 2131626175 to 2131626177.
         */
        public static int view_survey_title_only_option = 2131626175;
        public static int view_survey_title_with_caption_option = 2131626176;
        public static int view_survey_title_with_tooltip_and_caption_option = 2131626177;
        public static int workouts_dismissable_start_survey_item = 2131626227;
        public static int workouts_recommendations_banner = 2131626228;
    }

    /**
     * A single plural resource id; Strings holds a separate
     * daily_recommendations_description_exactly_two entry of the same base name.
     */
    public static final class Plurals {
        public static int daily_recommendations_description = 2131820567;
    }

    public static final class Strings {
        public static int daily_recommendations_description_exactly_two = 2131952263;
        /**
         * Each survey question has a description id and a title id, description first since it
         * sorts first.
         */
        public static int duration_survey_question_description = 2131952319;
        public static int duration_survey_question_title = 2131952320;
        /**
         * Duration answers are in name order, not time order: 20_to_30 is 2131952321, 30_to_45 is
         * 2131952322, 45_to_60 is 2131952323, 5_to_10 is 2131952324 and 60_to_90 is 2131952325,
         * because the character 4 sorts before 5 and 5 before 6. Code that lists durations from
         * shortest to longest has to order them itself.
         */
        public static int duration_survey_response_20_to_30_mins_title = 2131952321;
        public static int duration_survey_response_30_to_45_mins_title = 2131952322;
        public static int duration_survey_response_45_to_60_mins_title = 2131952323;
        public static int duration_survey_response_5_to_10_mins_title = 2131952324;
        public static int duration_survey_response_60_to_90_mins_title = 2131952325;
        /**
         * One shared minutes subtitle id sits between the ranged titles and the over-90 title.
         */
        public static int duration_survey_response_mins_subtitle = 2131952326;
        public static int duration_survey_response_over_90_mins_title = 2131952327;
        public static int equipment_survey_question_description = 2131952422;
        public static int equipment_survey_question_title = 2131952423;
        /**
         * Equipment answers; the three dumbbell weights each have separate subtitle and title ids,
         * subtitle first, while the other items have one id each.
         */
        public static int equipment_survey_response_any_indoor_bike = 2131952424;
        public static int equipment_survey_response_any_treadmill = 2131952425;
        public static int equipment_survey_response_foam_roller = 2131952426;
        public static int equipment_survey_response_heavy_dumbbells_subtitle = 2131952427;
        public static int equipment_survey_response_heavy_dumbbells_title = 2131952428;
        public static int equipment_survey_response_i_dont_have_any = 2131952429;
        public static int equipment_survey_response_light_dumbbells_subtitle = 2131952430;
        public static int equipment_survey_response_light_dumbbells_title = 2131952431;
        public static int equipment_survey_response_medium_dumbbells_subtitle = 2131952432;
        public static int equipment_survey_response_medium_dumbbells_title = 2131952433;
        public static int equipment_survey_response_resistance_bands = 2131952434;
        public static int equipment_survey_response_workout_mat = 2131952435;
        public static int equipment_survey_response_yoga_blocks = 2131952436;
        public static int equipment_survey_response_yoga_mat = 2131952437;
        public static int equipment_survey_response_yoga_strap = 2131952438;
        /**
         * Exit modal strings take four adjacent ids: cancel, confirm, message and title.
         */
        public static int exit_modal_cancel_exit = 2131952450;
        public static int exit_modal_confirm_exit = 2131952451;
        public static int exit_modal_message = 2131952452;
        public static int exit_modal_title = 2131952453;
        public static int find_first_class_modal_description = 2131952544;
        public static int find_first_class_modal_dismiss = 2131952545;
        public static int find_first_class_modal_get_started = 2131952546;
        public static int find_first_class_modal_title = 2131952547;
        /**
         * Goals answers take twelve ids from 2131952653 to 2131952664, an other option among them.
         */
        public static int goals_survey_question_description = 2131952651;
        public static int goals_survey_question_title = 2131952652;
        public static int goals_survey_response_endurance = 2131952653;
        public static int goals_survey_response_feel_good = 2131952654;
        public static int goals_survey_response_flexibility = 2131952655;
        public static int goals_survey_response_improve_performance = 2131952656;
        public static int goals_survey_response_improve_strength = 2131952657;
        public static int goals_survey_response_injury_recovery = 2131952658;
        public static int goals_survey_response_look_my_best = 2131952659;
        public static int goals_survey_response_lose_weight = 2131952660;
        public static int goals_survey_response_manage_stress = 2131952661;
        public static int goals_survey_response_muscle = 2131952662;
        public static int goals_survey_response_other = 2131952663;
        public static int goals_survey_response_train_for_race = 2131952664;
        /**
         * The low, medium and high intensity titles carry the interest_ prefix and so sit inside
         * the interest range, for example low at 2131953077.
         */
        public static int intensity_survey_question_description = 2131953068;
        public static int intensity_survey_question_title = 2131953069;
        /**
         * Bike bootcamp, HIIT cardio and tread bootcamp are the three interests with a tooltip
         * string, each one id after its label.
         */
        public static int interest_survey_response_bike_bootcamp = 2131953070;
        public static int interest_survey_response_bike_bootcamp_tooltip = 2131953071;
        public static int interest_survey_response_high_intensity_title = 2131953072;
        public static int interest_survey_response_hiit_cardio = 2131953073;
        public static int interest_survey_response_hiit_cardio_tooltip = 2131953074;
        public static int interest_survey_response_indoor_cycling = 2131953075;
        public static int interest_survey_response_indoor_walking = 2131953076;
        public static int interest_survey_response_low_intensity_title = 2131953077;
        public static int interest_survey_response_meditation = 2131953078;
        public static int interest_survey_response_medium_intensity_title = 2131953079;
        public static int interest_survey_response_outdoor_running = 2131953080;
        public static int interest_survey_response_outdoor_walking = 2131953081;
        public static int interest_survey_response_strength = 2131953082;
        public static int interest_survey_response_stretching = 2131953083;
        public static int interest_survey_response_toning = 2131953084;
        public static int interest_survey_response_tread_bootcamp = 2131953085;
        public static int interest_survey_response_tread_bootcamp_tooltip = 2131953086;
        public static int interest_survey_response_treadmill_running = 2131953087;
        public static int interest_survey_response_yoga = 2131953088;
        public static int interests_survey_question_description = 2131953089;
        public static int interests_survey_question_title = 2131953090;
        /**
         * Music question and genre answers; eleven genres run from 2131953875 to 2131953885, an
         * other option among them.
         */
        public static int music_survey_question_description_title = 2131953873;
        public static int music_survey_question_title = 2131953874;
        public static int music_survey_response_alternative = 2131953875;
        public static int music_survey_response_classic_rock = 2131953876;
        public static int music_survey_response_country = 2131953877;
        public static int music_survey_response_electronic = 2131953878;
        public static int music_survey_response_hip_hop = 2131953879;
        public static int music_survey_response_indie = 2131953880;
        public static int music_survey_response_latin = 2131953881;
        public static int music_survey_response_other = 2131953882;
        public static int music_survey_response_pop = 2131953883;
        public static int music_survey_response_r_and_b = 2131953884;
        public static int music_survey_response_rock = 2131953885;
        /**
         * Recommended-classes text has a not_set variant one id higher.
         */
        public static int recommended_classes = 2131954311;
        public static int recommended_classes_not_set = 2131954312;
        public static int set_preferences = 2131954491;
        public static int survey_close_button = 2131954619;
        public static int survey_next_button = 2131954621;
        /**
         * Bookmark button text has two states, bookmark and bookmarked.
         */
        public static int survey_results_bookmark = 2131954622;
        public static int survey_results_bookmarked = 2131954623;
        /**
         * Two done strings exist, one for the top-right button and one for the footer.
         */
        public static int survey_results_done_button_top_right = 2131954624;
        public static int survey_results_footer_done_button = 2131954625;
        public static int survey_results_footer_edit_preferences_button = 2131954626;
        public static int survey_results_subtitle = 2131954627;
        public static int survey_results_title = 2131954628;
    }

    /**
     * Attribute arrays for two custom views, with index fields that point into them.
     */
    public static final class Styleable {
        /**
         * With no initializer this index is 0, the first entry of RecommendationsItemBanner,
         * 16843087.
         */
        public static int RecommendationsItemBanner_android_text;
        /**
         * Index 1 selects the second entry of RecommendationsItemBanner, 2130969809.
         */
        public static int RecommendationsItemBanner_icon = 1;
        /**
         * Also 0 by default, the single entry of SetPreferencesItem.
         */
        public static int SetPreferencesItem_android_text;
        private static int previousState;
        /**
         * Both arrays begin with the same value 16843087, so android_text is index 0 in each.
         */
        public static int[] RecommendationsItemBanner = new int[]{16843087, 2130969809};
        public static int[] SetPreferencesItem = new int[]{16843087};
        private static int state = 1;

        static {
            state = 93 % 128;
            if (93 % 2 == 0) {
                int i = 61 / 0;
            }
        }
    }
}
