/*
 * Groups Android resource ids and styleable attribute tables into nested classes, so other code
 * can refer to a resource by field name instead of a raw number. Every field is a public static
 * int or int[] that is not final, so values are read at run time rather than inlined into callers,
 * and any code could reassign them. Several nested classes share a theme, such as id, Id, Ids and
 * Views, or string, Strings and Str, and one value can appear under two names, as with search_bar.
 * In the styleable classes each int field indexes its class's attribute array.
 */
package o;

public final class ResourceIds {

    /**
     * Each value must equal the id that Android assigned to the resource of that name; otherwise
     * calls passing it to the Resources API load a different item or throw
     * Resources.NotFoundException.
     */
    public static final class drawable {
        /**
         * The plain, dark and light check icons are three separate ids, and nothing here maps one
         * variant to another, so picking a theme variant means picking the field.
         */
        public static int ic_check = 2131232228;
        public static int ic_counted_in_members = 2131232274;
        public static int ic_dark_check = 2131232276;
        public static int ic_invite_friends = 2131232451;
        public static int ic_invite_user_already_selected_check = 2131232454;
        public static int ic_invite_user_selected_check = 2131232455;
        public static int ic_invite_user_unselected = 2131232456;
        public static int ic_invite_user_unselected_white = 2131232457;
        public static int ic_light_check = 2131233270;
        public static int ic_trash = 2131233613;
        public static int invite_user_background_already_selected = 2131233761;
        public static int invite_user_background_selected = 2131233762;
        public static int invite_user_background_selector = 2131233763;
        public static int invite_user_check_selector = 2131233764;
        public static int invite_user_selected_background = 2131233765;
        public static int super_red_circle = 2131234127;
        public static int user_list_pending_background = 2131234196;
        public static int user_list_remove_icon = 2131234197;
        /**
         * Listed last though its value is lower than the others; position in the class has no
         * effect on the value or on lookups.
         */
        public static int coach_icon = 2131231796;
    }

    /**
     * View ids for user list rows, follower removal and selection states, matched against
     * android:id values when passed to findViewById.
     */
    public static final class id {
        /**
         * Named like a colour but declared in the id class, so, like white below, it is a view id
         * and not a colour value.
         */
        public static int gray = 2131429316;
        public static int remove_follower = 2131431073;
        public static int remove_follower_view = 2131431074;
        public static int riders_in_class_row_root = 2131431113;
        public static int user_list_already_invited = 2131431936;
        public static int user_list_divider = 2131431937;
        public static int user_list_header_title = 2131431938;
        public static int user_list_row_current_button_touch_area = 2131431939;
        public static int user_list_row_follow_button = 2131431940;
        public static int user_list_row_location = 2131431941;
        public static int user_list_row_profile = 2131431942;
        public static int user_list_row_remove_confirmation = 2131431943;
        public static int user_list_row_selection_button = 2131431944;
        public static int user_list_row_user_name = 2131431945;
        public static int user_select_accessibility_overlay = 2131431946;
        public static int user_selection_selected_state = 2131431948;
        public static int user_selection_selected_state_background = 2131431949;
        public static int user_selection_unselected_state = 2131431950;
        public static int white = 2131432082;
    }

    /**
     * Single layout id, the kind of value LayoutInflater.inflate and setContentView take.
     */
    public static final class layout {
        public static int user_selection_button = 2131625994;
    }

    /**
     * Plural resource id, for Resources.getQuantityString, which picks the wording from a count
     * passed with it.
     */
    public static final class plurals {
        public static int workout_plural = 2131820708;
    }

    /**
     * String resource ids; Resources.getString or Context.getString turns one into text for the
     * current locale.
     */
    public static final class string {
        public static int accept_follow_click_hint = 2131951670;
        public static int find_members_empty = 2131952552;
        public static int follow_user_click_hint = 2131952577;
        public static int invite_friends_already_invited = 2131953092;
        public static int invite_friends_member_selection_empty_header = 2131953096;
        public static int invite_friends_member_selection_empty_text = 2131953097;
        public static int invite_friends_member_selection_error = 2131953098;
        public static int invite_friends_member_selection_try_again = 2131953100;
        public static int invite_friends_talkback_check = 2131953107;
        public static int invite_friends_talkback_checked = 2131953108;
        public static int invite_friends_talkback_member_select_row = 2131953112;
        public static int invite_friends_talkback_member_select_row_already_invited = 2131953113;
        public static int invite_friends_talkback_uncheck = 2131953114;
        public static int invite_friends_talkback_unchecked = 2131953115;
        public static int others = 2131953969;
        public static int pending_follow_requests = 2131954030;
        public static int unfollow_user_click_hint = 2131954711;
        public static int upcoming_live_classes_discipline_spacer = 2131954734;
        public static int user_list_remove = 2131954742;
        public static int user_list_remove_follower_prompt = 2131954743;
        /**
         * The two virtual coach tab labels have adjacent values, 2131954758 and 2131954759, but
         * each is still a separate id and must be referenced by name.
         */
        public static int virtual_coach_home_this_week_tab = 2131954758;
        public static int virtual_coach_home_today_tab = 2131954759;
        /**
         * Four consecutive ids, 2131952099 to 2131952102, one for each combination of units in its
         * name.
         */
        public static int class_segment_duration_hours_minutes_seconds = 2131952099;
        public static int class_segment_duration_minutes = 2131952100;
        public static int class_segment_duration_minutes_seconds = 2131952101;
        public static int class_segment_duration_seconds = 2131952102;
      /**
       * Has no initializer, but the static block below assigns it when string is first
       * initialized, and reading the field triggers that initialization, so an outside reader sees
       * the assigned id rather than 0.
       */
      public static int common_google_play_services_unknown_issue;

      static {
         common_google_play_services_unknown_issue = 2131952162;
      }
    }

    /**
     * Attribute table for UserSelectionView: the int[] lists attribute ids in the order
     * obtainStyledAttributes returns them, and each UserSelectionView_ int is an index into that
     * TypedArray.
     */
    public static final class styleable {
        private static int flowState;
        /**
         * Never assigned, so it keeps the default 0, which indexes the array's only entry.
         */
        public static int UserSelectionView_defaultBackground;
        /**
         * Has one element, so index 0 is the only valid TypedArray index for it, and it is
         * non-null once the static block has run.
         */
        public static int[] UserSelectionView;
        private static int flowCounter;

        static {
            flowCounter = 1;
            UserSelectionView = new int[]{2130969593};
            flowCounter = 19 % 128;
            if (19 % 2 == 0) {
                throw null;
            }
        }
    }



    /**
     * Raw resource id, for Resources.openRawResource, which returns the file's bytes unchanged.
     */
    public static final class raw {
        public static int chat_thinking = 2131886081;
    }


  /**
   * A second view-id class covering accessibility actions, action bars, dialog panels,
   * notifications and transitions, followed by survey and onboarding quiz ids; the constructor in
   * the middle does not split the class, and all fields are initialized in textual order.
   */
  public static final class Id {
    /**
     * Sits before the alphabetical block; like every field here, its value does not depend on its
     * position.
     */
    public static int view_coroutine_scope_manager=2131431986;

    /**
     * The 32 custom action ids, 0 to 31, are sorted as text, and their values rise by one in that
     * text order. So action_0 plus 2 is 2131427358, which is action_10 and not action_2
     * (2131427368); reach each action through its own field, never by adding n to a base.
     */
    public static int accessibility_action_clickable_span = 2131427355;
    public static int accessibility_custom_action_0 = 2131427356;
    public static int accessibility_custom_action_1 = 2131427357;
    public static int accessibility_custom_action_10 = 2131427358;
    public static int accessibility_custom_action_11 = 2131427359;
    public static int accessibility_custom_action_12 = 2131427360;
    public static int accessibility_custom_action_13 = 2131427361;
    public static int accessibility_custom_action_14 = 2131427362;
    public static int accessibility_custom_action_15 = 2131427363;
    public static int accessibility_custom_action_16 = 2131427364;
    public static int accessibility_custom_action_17 = 2131427365;
    public static int accessibility_custom_action_18 = 2131427366;
    public static int accessibility_custom_action_19 = 2131427367;
    public static int accessibility_custom_action_2 = 2131427368;
    public static int accessibility_custom_action_20 = 2131427369;
    public static int accessibility_custom_action_21 = 2131427370;
    public static int accessibility_custom_action_22 = 2131427371;
    public static int accessibility_custom_action_23 = 2131427372;
    public static int accessibility_custom_action_24 = 2131427373;
    public static int accessibility_custom_action_25 = 2131427374;
    public static int accessibility_custom_action_26 = 2131427375;
    public static int accessibility_custom_action_27 = 2131427376;
    public static int accessibility_custom_action_28 = 2131427377;
    public static int accessibility_custom_action_29 = 2131427378;
    public static int accessibility_custom_action_3 = 2131427379;
    public static int accessibility_custom_action_30 = 2131427380;
    public static int accessibility_custom_action_31 = 2131427381;
    public static int accessibility_custom_action_4 = 2131427382;
    public static int accessibility_custom_action_5 = 2131427383;
    public static int accessibility_custom_action_6 = 2131427384;
    public static int accessibility_custom_action_7 = 2131427385;
    public static int accessibility_custom_action_8 = 2131427386;
    public static int accessibility_custom_action_9 = 2131427387;
    public static int action_bar = 2131427421;
    public static int action_bar_activity_content = 2131427422;
    public static int action_bar_container = 2131427423;
    public static int action_bar_root = 2131427424;
    public static int action_bar_spinner = 2131427425;
    public static int action_bar_subtitle = 2131427426;
    public static int action_bar_title = 2131427427;
    public static int action_container = 2131427440;
    public static int action_context_bar = 2131427441;
    public static int action_divider = 2131427442;
    public static int action_image = 2131427443;
    public static int action_menu_divider = 2131427444;
    public static int action_menu_presenter = 2131427445;
    public static int action_mode_bar = 2131427446;
    public static int action_mode_bar_stub = 2131427447;
    public static int action_mode_close_button = 2131427448;
    public static int action_text = 2131427449;
    public static int actions = 2131427450;
    public static int activity_chooser_view_content = 2131427459;
    public static int add = 2131427498;
    public static int alertTitle = 2131427507;
    public static int async = 2131427554;
    public static int blocking = 2131427671;
    public static int bottom = 2131427691;
    public static int buttonPanel = 2131427759;
    public static int checkbox = 2131427910;
    public static int chronometer = 2131428008;
    public static int content = 2131428481;
    public static int contentPanel = 2131428482;
    public static int custom = 2131428570;
    public static int customPanel = 2131428571;
    public static int decor_content_parent = 2131428620;
    public static int default_activity_button = 2131428622;
    public static int dialog_button = 2131428740;
    public static int edit_query = 2131428831;
    public static int end = 2131428904;
    public static int expand_activities_button = 2131428993;
    public static int expanded_menu = 2131428995;
    public static int forever = 2131429184;
    public static int fragment_container_view_tag = 2131429213;
    public static int ghost_view = 2131429305;
    public static int ghost_view_holder = 2131429306;
    public static int group_divider = 2131429328;
    public static int home = 2131429464;
    public static int icon = 2131429502;
    public static int icon_group = 2131429507;
    public static int image = 2131429519;
    public static int info = 2131429636;
    public static int italic = 2131429690;
    public static int left = 2131429818;
    /**
     * line3 directly follows line1 with consecutive values, and this class has no line2 field.
     */
    public static int line1 = 2131429877;
    public static int line3 = 2131429878;
    public static int listMode = 2131429880;
    public static int list_item = 2131429885;
    public static int message = 2131430079;
    public static int multiply = 2131430320;
    public static int none = 2131430400;
    public static int normal = 2131430401;
    public static int notification_background = 2131430407;
    public static int notification_main_column = 2131430414;
    public static int notification_main_column_container = 2131430415;
    public static int parentPanel = 2131430631;
    public static int parent_matrix = 2131430637;
    public static int progress_circular = 2131430965;
    public static int progress_horizontal = 2131430968;
    public static int radio = 2131431005;
    public static int right = 2131431114;
    public static int right_icon = 2131431127;
    public static int right_side = 2131431129;
    public static int save_non_transition_alpha = 2131431167;
    public static int save_overlay_view = 2131431168;
    public static int screen = 2131431217;
    public static int scrollIndicatorDown = 2131431219;
    public static int scrollIndicatorUp = 2131431220;
    public static int scrollView = 2131431221;
    public static int search_badge = 2131431232;
    public static int search_bar = 2131431233;
    public static int search_button = 2131431234;
    public static int search_close_btn = 2131431235;
    public static int search_edit_frame = 2131431237;
    public static int search_go_btn = 2131431245;
    public static int search_mag_icon = 2131431250;
    public static int search_plate = 2131431252;
    public static int search_src_text = 2131431256;
    public static int search_voice_btn = 2131431262;
    public static int select_dialog_listview = 2131431301;
    public static int shortcut = 2131431357;
    public static int spacer = 2131431410;
    public static int split_action_bar = 2131431417;
    public static int src_atop = 2131431422;
    public static int src_in = 2131431423;
    public static int src_over = 2131431424;
    public static int start = 2131431432;
    public static int submenuarrow = 2131431494;
    public static int submit_area = 2131431495;
    public static int tabMode = 2131431586;
    /**
     * tag_ ids work as keys for View.setTag(int, Object), which rejects keys that are not resource
     * ids.
     */
    public static int tag_accessibility_actions = 2131431593;
    public static int tag_accessibility_clickable_spans = 2131431594;
    public static int tag_accessibility_heading = 2131431595;
    public static int tag_accessibility_pane_title = 2131431596;
    public static int tag_screen_reader_focusable = 2131431619;
    public static int tag_transition_group = 2131431624;
    public static int tag_unhandled_key_event_manager = 2131431625;
    public static int tag_unhandled_key_listeners = 2131431626;
    public static int text = 2131431679;
    public static int text2 = 2131431680;
    public static int textSpacerNoButtons = 2131431703;
    public static int textSpacerNoTitle = 2131431704;
    public static int time = 2131431783;
    public static int title = 2131431810;
    public static int titleDividerNoCustom = 2131431811;
    public static int title_template = 2131431826;
    public static int top = 2131431851;
    public static int topPanel = 2131431857;
    public static int transition_current_scene = 2131431893;
    public static int transition_layout_save = 2131431894;
    public static int transition_position = 2131431895;
    public static int transition_scene_layoutid_cache = 2131431896;
    public static int transition_transform = 2131431897;
    public static int uniform = 2131431905;
    public static int up = 2131431913;
    public static int visible_removing_fragment_view_tag = 2131432010;
    public static int wrap_content = 2131432123;

    /**
     * Public no-arg constructor; all members are static, so an instance carries nothing.
     */
    public Id() {
    }
    /**
     * Fields after the constructor still belong to Id, so survey code reads them as
     * Id.back_button_survey_container and so on.
     */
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
     * Style resource ids, for Android APIs that take a style id, such as
     * TextView.setTextAppearance.
     */
    public static final class Styles {
        public static int FeaturedRowSubLabel = 2132017873;
        public static int FeaturedRowLabel = 2132017871;
        public static int FeaturedRowLabelKinetic = 2132017872;

        public static int HomeButton = 2132017990;
        public static int HomescreenBrowseAllClassesCta = 2132017991;
    }


    /**
     * A third view-id class, for home and featured screens.
     */
    public static final class Ids {
        /**
         * Same value, 2131431233, as Id.search_bar, so both fields find the same view.
         */
        public static int search_bar = 2131431233;
        public static int timer_label = 2131431809;

        public static int sample_class_music_artist_group = 2131431164;
        public static int sample_class_music_artist_names = 2131431165;
        public static int sample_class_music_artist_album_covers = 2131431162;
        public static int sample_class_music_artist_album_covers_click_overlay = 2131431163;

        public static int collection_thumbnail_label = 2131428245;
        public static int collection_thumbnail_image = 2131428244;

        public static int abbv_day_text = 2131427353;
        public static int activity_trend_carousel = 2131427468;
        public static int activity_trend_label_text = 2131427469;
        public static int activity_trend_total_text = 2131427470;
        public static int activity_trends_view_container = 2131427471;
        public static int class_info = 2131428133;
        public static int class_name = 2131428154;
        public static int class_title = 2131428195;
        public static int context_icon = 2131428490;
        public static int context_text = 2131428491;
        public static int date_info = 2131428577;
        public static int date_num_text = 2131428578;
        public static int featured_collection_row_carousel = 2131429035;
        public static int featured_collection_row_label = 2131429036;
        public static int featured_collection_row_sub_label = 2131429037;
        public static int fitness_discipline_icon = 2131429143;
        public static int fitness_discipline_title = 2131429146;
        public static int home_button = 2131429466;
        public static int home_button_container = 2131429467;
        public static int homescreen_schedule_card_membership_label = 2131429490;
        public static int instructor_name = 2131429645;
        public static int invite_friends_info = 2131429678;
        public static int inviter_avatar = 2131429687;
        public static int raltabex_logo = 2131430654;
        public static int personalized_filter_title = 2131430699;
        public static int personalized_filter_root = 2131430696;
        public static int quick_filter_row_carousel = 2131430995;
        public static int sample_class_album_cover = 2131431159;
        public static int sample_class_card_container = 2131431160;
        public static int sample_class_hero = 2131431161;
        public static int save_button = 2131431166;
        public static int schedule_class_first_item = 2131431173;
        public static int schedule_class_row_label = 2131431175;
        public static int schedule_class_second_item = 2131431176;
        public static int start_class = 2131431437;
        public static int personalized_plan_module_overview = 2131430702;
        public static int time_text = 2131431787;
        public static int top_nav_divider = 2131431868;
        public static int fragment_featured_top_nav = 2131429215;
        public static int featured_stacks_banner = 2131429043;
        public static int featured_recycler = 2131429042;
        public static int free_experience_modal_recycler = 2131429273;
        public static int free_experience_modal_content = 2131429266;
        public static int free_experience_modal_done_button = 2131429267;
        public static int free_experience_modal_header_logo = 2131429268;
        public static int free_experience_modal_header_title = 2131429269;
        public static int free_experience_modal_root = 2131429274;
        public static int free_experience_modal_slide_indicator = 2131429275;
        public static int free_experience_modal_module_cta = 2131429270;
        public static int free_experience_modal_module_description = 2131429271;
        public static int free_experience_modal_module_image = 2131429272;
        public static int homescreen_browse_classes_cta_container = 2131429470;
        public static int homescreen_browse_all_classes_cta = 2131429469;

        public static int homescreen_app_bar_layout = 2131429468;
        public static int homescreen_collapsing_toolbar = 2131429471;

        public static int fragment_home_recycler = 2131429243;
        public static int fragment_home_top_nav_bar = 2131429245;
        public static int fragment_home_top_nav_container = 2131429247;
        /**
         * A different id from search_bar above, so findViewById with one will not return a view
         * whose android:id uses the other.
         */
        public static int fragment_home_top_nav_search_bar = 2131429248;
        public static int fragment_home_top_nav_app_bar_layout = 2131429244;
        public static int fragment_home_top_nav_collapsing_toolbar = 2131429246;
        public static int top_nav_bar_homescreen = 2131431864;

        public static int personalized_plans_view_weekly_plan = 2131430703;

        public static int personalized_filter_icon = 2131430695;
        public static int personalized_filter_row_root = 2131430698;
        public static int personalized_filter_row_carousel = 2131430697;

        public static int workout_card = 2131432087;

        /**
         * Named like a shape but declared among view ids; use it where a view id is expected.
         */
        public static int listview_background_shape = 2131429886;
        public static int hero_card = 2131429407;
        public static int hero = 2131429403;
    }


    /**
     * Colour resource ids, not colour values: pass one to ContextCompat.getColor or
     * Resources.getColor to get the ARGB int.
     */
    public static final class Colors {
        public static int featured_fragment_background = 2131099985;
        public static int featured_row_background = 2131099986;

        public static int featured_collection_row_title_text_color = 2131099984;
        public static int activity_trend_card_loading_text_color = 2131099679;
        public static int bottom_sheet_slide_indicator_color = 2131099738;
        public static int homescreen_row_background = 2131100129;

    }


    /**
     * Layout ids for inflating home, featured and free-experience modal views; fragment_home and
     * fragment_home_tv are separate layouts with adjacent values, 2131624620 and 2131624621.
     */
    public static final class Layouts {
        public static int sample_class_card_view = 2131625900;
        public static int sample_class_album_item = 2131625899;
        public static int collection_thumbnail = 2131624303;

        public static int quick_filter_row_carousel = 2131625315;
        public static int personalized_filter_row_carousel = 2131625268;
        public static int personalized_filter_item = 2131625266;

        public static int activity_trend_card_view = 2131623972;
        public static int activity_trends_view = 2131623973;
        public static int featured_collection_row = 2131624532;
        public static int featured_stacks_banner = 2131624534;
        public static int fragment_featured = 2131624603;
        public static int home_button_view = 2131625027;
        public static int homescreen_browse_classes_cta_view = 2131625029;
        public static int homescreen_browse_all_workouts_cta = 2131625028;
        public static int homescreen_scheduled_classes_row = 2131625031;
        public static int first_class_recs = 2131624547;
        public static int fragment_home = 2131624620;
        public static int fragment_home_tv = 2131624621;
        public static int free_experience_modal_fragment = 2131624741;
        public static int free_experience_modal_header_item = 2131624742;
        public static int free_experience_modal_module_item = 2131624743;
        public static int homescreen_cooldown_banner_view = 2131625030;
        public static int homescreen_scheduled_classes_thumbnail = 2131625032;
        public static int item_fitness_discipline = 2131625062;
        public static int personalized_plans = 2131625269;
        public static int personalized_filter_item_rich_design = 2131625267;
        public static int view_featured_row_top_margin = 2131626044;
    }


    /**
     * Dimension ids; Resources.getDimensionPixelSize or getDimension turns one into pixels for the
     * current display density.
     */
    public static final class Dimens {
        public static int activity_trends_carousel_horizontal_padding = 2131165302;
        public static int activity_trends_carousel_item_spacing = 2131165303;
        public static int activity_trends_carousel_vertical_padding = 2131165304;
        public static int activity_trends_error_card_height = 2131165305;
        public static int activity_trends_loading_card_label_text_width = 2131165306;
        public static int activity_trends_loading_card_total_text_width = 2131165307;
        public static int avatar_side_size = 2131165319;
        public static int class_pic_height = 2131165515;
        public static int class_tab_image_width = 2131165523;
        public static int class_tab_image_height = 2131165522;
        public static int extra_avatars_button_height = 2131165776;
        public static int extra_avatars_button_width = 2131165777;
        public static int featured_thumbnail_width = 2131165787;

        public static int first_class_recs_target_width = 2131165816;

        public static int home_item_padding = 2131165881;
        public static int live_thumbnail_default_width = 2131166050;

        public static int browse_classes_cta_bottom_padding = 2131165351;
        public static int featured_collection_carousel_item_spacing = 2131165782;
        public static int featured_collection_row_bottom_padding = 2131165783;
        public static int featured_collection_row_horizontal_padding = 2131165784;
        public static int featured_collection_row_sub_label_top_padding = 2131165785;
        public static int featured_collection_row_top_padding = 2131165786;
        public static int free_experience_modal_padding_horizontal = 2131165840;
        public static int free_experience_row_item_spacing = 2131165841;
        public static int greeting_calendar_margin_top = 2131165849;
        public static int greeting_calendar_margin_top_old = 2131165850;
        public static int greeting_guideline_start = 2131165851;
        public static int greeting_horizontal_padding = 2131165852;
        public static int greeting_icon_size = 2131165853;
        public static int greeting_message_margin_top = 2131165854;
        public static int greeting_vertical_padding = 2131165855;
        public static int homescreen_active_challenge_item_width = 2131165882;
        public static int homescreen_greeting_start_trial_prompt_cta_button_width = 2131165883;
        public static int homescreen_module_bottom_padding = 2131165884;
        public static int homescreen_program_card_width = 2131165886;
        public static int homescreen_row_bottom_padding = 2131165887;
        public static int homescreen_sample_classes_album_carousel_horizontal_padding = 2131165888;
        public static int homescreen_sample_classes_album_carousel_item_spacing = 2131165889;
        public static int homescreen_sample_classes_album_carousel_vertical_padding = 2131165890;
        public static int homescreen_sample_classes_album_cover_size = 2131165891;
        public static int homescreen_sample_classes_card_width = 2131165892;
        public static int personalized_filter_space_between_items = 2131166469;
        public static int personalized_filter_wrap_content = 2131166470;
        public static int quick_filter_item_default_width = 2131166582;
        public static int quick_filter_item_height = 2131166583;
        public static int quick_filter_row_bottom_padding = 2131166584;
        public static int quick_filter_row_carousel_spacing = 2131166585;
        /**
         * Named as scale factors, but these three are declared with the dimension ids, so their
         * numbers live in the resource and not in this class.
         */
        public static int quick_filter_row_phone_scale_factor = 2131166586;
        public static int quick_filter_row_tablet_scale_factor_default = 2131166587;
        public static int quick_filter_row_tablet_scale_factor_landscape = 2131166588;
        public static int quick_filter_row_top_padding = 2131166589;
        public static int set_goal_cta_bottom_padding = 2131166676;
        public static int set_goal_cta_horizontal_padding = 2131166677;
        public static int spotlight_thumbnail_width = 2131166744;
        public static int top_bar_end_margin = 2131166812;
        public static int top_bar_start_margin = 2131166813;
        /**
         * The 44dp in the name is not enforced here; the actual size comes from the resource this
         * id points to.
         */
        public static int work_out_of_the_day_custom_44dp = 2131166847;
        public static int free_modal_metrics_background_height = 2131165842;
        public static int free_modal_metrics_background_width = 2131165843;
    }


    /**
     * String ids for the home screen, the free-experience modal and activity trends, plus weekday
     * names and list templates.
     */
    public static final class Strings {
        public static int accessibility_start_workout = 2131951671;
        public static int homescreen_scheduled_classes = 2131952885;
        public static int homescreen_sample_classes_row_header = 2131952883;
        public static int homescreen_sample_classes_row_sub_header = 2131952884;
        public static int homescreen_scheduled_starts_in = 2131952889;
        public static int homescreen_scheduled_invite_class_name = 2131952887;
        public static int homescreen_scheduled_start_class = 2131952888;
        public static int homescreen_scheduled_for_time_ago = 2131952886;
        public static int homescreen_scheduled_your_class = 2131952890;

        public static int free_experience_modal_sample_class_cta = 2131952621;
        public static int free_experience_modal_sample_class_description = 2131952622;
        /**
         * A _v2 entry is a separate string with its own id, and nothing here switches between a
         * base string and its _v2 form.
         */
        public static int free_experience_modal_sample_class_description_v2 = 2131952623;
        public static int free_experience_modal_circuits_description = 2131952605;
        public static int free_experience_modal_circuits_cta_text = 2131952603;

        public static int activity_trends_active_days_label = 2131951739;
        public static int milestone_trends_progress_text_slash = 2131953715;
        public static int saved = 2131954370;
        public static int activity_trends_workouts_label = 2131951771;
        public static int free_experience_modal_circuits_cta_text_v2 = 2131952604;

        public static int first_class_recs_hero_ratio = 2131952558;

        public static int homescreen_fitness_categories = 2131952873;
        public static int featured_stacks_label = 2131952531;
        public static int featured_live_and_upcoming_label = 2131952529;

        public static int featured_error_button_text = 2131952528;
        public static int featured_error_body_text = 2131952527;
        public static int activity_trends_error_retry_button_text = 2131951743;
        public static int activity_trends_error_loading_text = 2131951742;
        public static int free_experience_modal_done_button = 2131952607;
        public static int free_experience_modal_header_title = 2131952608;
        public static int free_experience_modal_header_title_v2 = 2131952609;
        public static int homescreen_active_challenges = 2131952871;
        public static int free_experience_modal_activity_feed_description_v2 = 2131952601;
        public static int featured_weekly_line_up_sublabel = 2131952534;
        public static int featured_trial_prompt_cta_text_no_free_trial = 2131952533;
        public static int free_experience_modal_activity_feed_workout_description = 2131952602;
        public static int free_experience_modal_just_workout_avg_label = 2131952610;
        public static int free_experience_modal_just_workout_avg_value = 2131952611;
        public static int free_experience_modal_just_workout_best_label = 2131952612;
        public static int free_experience_modal_just_workout_best_value = 2131952613;
        public static int free_experience_modal_just_workout_cta_text = 2131952614;
        public static int free_experience_modal_just_workout_cta_text_v2 = 2131952615;
        public static int free_experience_modal_just_workout_description = 2131952616;
        public static int free_experience_modal_just_workout_description_v2 = 2131952617;
        public static int free_experience_modal_just_workout_mobile_only_note = 2131952618;
        public static int free_experience_modal_just_workout_pace_label = 2131952619;
        public static int free_experience_modal_just_workout_pace_value = 2131952620;
        public static int free_experience_modal_circuits_description_v2 = 2131952606;
        public static int free_experience_modal_activity_feed_cta_text = 2131952600;
        public static int personalized_plans_view_weekly_plan = 2131954048;
        public static int featured_trial_prompt_cta_text_free_trial = 2131952532;
        public static int activity_trends_time_minutes_body = 2131951748;
        public static int activity_trends_time_label = 2131951747;
        public static int activity_trends_time_hours_body = 2131951746;
        public static int activity_trends_time_frame_tab_label = 2131951745;
        public static int activity_trends_strive_score_label = 2131951744;
        public static int activity_trends_distance_label = 2131951741;
        public static int activity_trends_calories_label = 2131951740;
        public static int homescreen_browse_all_workouts_cta = 2131952872;
        /**
         * Each weekday has a full name and an _abbr form whose value is exactly two higher, for
         * example friday 2131952631 and friday_abbr 2131952633, but code should use the named
         * field rather than add 2.
         */
        public static int friday = 2131952631;
        public static int friday_abbr = 2131952633;
        public static int monday = 2131953721;
        public static int monday_abbr = 2131953723;
        public static int saturday = 2131954366;
        public static int saturday_abbr = 2131954368;
        public static int streaks_content_description = 2131954581;
        public static int streaks_empty_content_description = 2131954582;
        public static int sunday = 2131954616;
        public static int sunday_abbr = 2131954618;
        public static int thursday = 2131954673;
        public static int thursday_abbr = 2131954675;
        public static int tuesday = 2131954707;
        public static int tuesday_abbr = 2131954709;
        public static int wednesday = 2131954781;
        public static int wednesday_abbr = 2131954783;
        public static int hour_min_sec_format = 2131952892;
        /**
         * Templates exist for 2 to 10 items in and and or forms, 18 ids in all. Sorted as text,
         * list_10 comes first, and values rise by one from 2131953255 to 2131953272.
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


    /**
     * Two background drawable ids; the extra spaces before the values are alignment only.
     */
    public static final class Backgrounds {
        public static int encore_background                 = 2131231927;
        public static int live_background                   = 2131233787;
    }


    /**
     * View ids for a divider and the parts of a live class thumbnail; divider's value 2131428789
     * differs from Id.group_divider and Ids.top_nav_divider.
     */
    public static final class Views {
        public static int divider                           = 2131428789;

        /**
         * The twelve live_class_thumbnail_ ids run consecutively from 2131429887 to 2131429898 in
         * the order listed.
         */
        public static int live_class_thumbnail_background = 2131429887;
        public static int live_class_thumbnail_class_label = 2131429888;
        public static int live_class_thumbnail_date = 2131429889;
        public static int live_class_thumbnail_difficulty = 2131429890;
        public static int live_class_thumbnail_gating_label = 2131429891;
        public static int live_class_thumbnail_instructor_icon = 2131429892;
        public static int live_class_thumbnail_status_button = 2131429893;
        public static int live_class_thumbnail_status_label = 2131429894;
        public static int live_class_thumbnail_subtitle = 2131429895;
        public static int live_class_thumbnail_timer = 2131429896;
        public static int live_class_thumbnail_timer_label = 2131429897;
        public static int live_class_thumbnail_title = 2131429898;
    }

    
    /**
     * Holds a single id named thumbnail, read as Drawables.thumbnail and separate from every
     * thumbnail id in the other classes.
     */
    public static final class Drawables {
        public static int thumbnail = 2131625979;
    }


    /**
     * Attribute tables for QrCodeImageView and SetAlphaOnRecyclerViewScrollBehavior; each int
     * field indexes its table's TypedArray, so index values and array order must stay in step.
     */
    public static final class Styleable {
        /**
         * Never assigned, so it keeps the default 0 and indexes the first QrCodeImageView
         * attribute, while qrcode_size uses 1 for the second.
         */
        public static int QrCodeImageView_qrcode_radius;
        public static int QrCodeImageView_qrcode_size = 1;
        private static int sScratch;
        public static int[] QrCodeImageView;
        private static int sState;

        static {
            sState = 1;
            // Two entries, matching the two index fields 0 and 1 above.
            QrCodeImageView = new int[]{2130970444, 2130970445};
            sState = 13 % 128;
            int parity = 13 % 2;
        }
        /**
         * Indexes 0 to 7 match the eight attribute ids in the array below; max_alpha, for example,
         * is 3 and reads the fourth entry, 2130970187.
         */
        public static int SetAlphaOnRecyclerViewScrollBehavior_dependency_id = 0;
        public static int SetAlphaOnRecyclerViewScrollBehavior_end_percent = 1;
        public static int SetAlphaOnRecyclerViewScrollBehavior_interpolator = 2;
        public static int SetAlphaOnRecyclerViewScrollBehavior_max_alpha = 3;
        public static int SetAlphaOnRecyclerViewScrollBehavior_min_alpha = 4;
        public static int SetAlphaOnRecyclerViewScrollBehavior_reverse_interpolation = 5;
        public static int SetAlphaOnRecyclerViewScrollBehavior_scroll_axis = 6;
        public static int SetAlphaOnRecyclerViewScrollBehavior_start_percent = 7;
        /**
         * Eight entries in the same order as the index fields above; reordering either side makes
         * a read return another attribute's value.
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

/*
 * Holds one resource id constant in a nested string class, assigned once in its static
 * initializer.
 */


  public ResourceIds() {
  }


    /**
     * Animation resource ids, for AnimationUtils.loadAnimation.
     */
    public static final class Animation {
        public static int fade_in = 2130771998;
        public static int fade_out = 2130771999;
        public static int slide_down = 2130772031;
        public static int slide_down_fade_out = 2130772032;
        /**
         * slide_up and slide_up_fade_in are separate animations with adjacent values, and the same
         * holds for slide_down and slide_down_fade_out.
         */
        public static int slide_up = 2130772042;
        public static int slide_up_fade_in = 2130772043;
    }


  /**
   * Dimension ids for onboarding quiz and survey spacing, separate from Dimens, so read each name
   * from the class that declares it.
   */
  public static final class Dimen {
    public static int large_text_padding = 2131166022;

    public static int onboarding_quiz_image_text_question_option_vertical_padding = 2131166408;

    public static int onboarding_quiz_progress_bar_horizontal_margin = 2131166409;

    public static int onboarding_quiz_survey_container_width = 2131166410;

    public static int onboarding_quiz_text_subtext_question_option_vertical_padding = 2131166411;

    public static int survey_button_margin = 2131166758;

    public static int survey_max_width_tablet = 2131166759;

    public static int survey_summary_error_card_height = 2131166760;
  }


  /**
   * Drawable ids for survey progress sections, quiz discipline icons and button states; only
   * option_template_selectable_background has a _light partner here.
   */
  public static final class Drawable {
    public static int current_progress_section = 2131231884;

    public static int empty_progress_section = 2131231925;

    public static int filled_progress_section = 2131232022;

    public static int gradient_overlay_black = 2131232087;

    public static int gradient_welcome_animation_onboarding_quiz = 2131232095;

    /**
     * The quiz icon values are not consecutive, for example ic_barre 2131232168 and
     * ic_bodyweight_strength 2131232192, so none can be reached from another by adding an offset.
     */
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

    public static int option_template_selectable_background = 2131233936;

    public static int option_template_selectable_background_light = 2131233937;

    public static int us_button_gray_selector = 2131234191;

    public static int us_button_solid_white_default = 2131234192;

    public static int us_button_solid_white_pressed = 2131234193;
  }


  /**
   * Survey layout ids, most in a base form and a _light form whose value is one higher, for
   * example fragment_survey_container 2131624707 and its _light form 2131624708.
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
     * Has no base form without _light in this class, unlike the other templates.
     */
    public static int view_text_only_template_light = 2131626182;
  }


  /**
   * String ids for survey buttons, save and error messages, and quiz animation text.
   */
  public static final class Str {
    /**
     * bottom_cta_done and bottom_cta_next have adjacent values, 2131951842 and 2131951843, but
     * each is a distinct string.
     */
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
