/*
 * Maps resource names to Int ids, grouped by kind into eight nested objects (color, dimen,
 * drawable, id, layout, defaults, string, style) inside a class R that has no other members. Each
 * entry is a @JvmField var inside an object, so Kotlin reads R.dimen.x and Java reads the same
 * static field directly, with no getter and no INSTANCE step. Nothing here loads, computes or
 * checks anything: a caller takes an id and hands it to whatever resolves resources, and the field
 * name is the only link between a call site and the resource it means. Within each object the
 * values ascend from top to bottom, and the eight ranges do not overlap, running from 2131099679
 * in color up to 2132019146 in style. As a result, no id in one object equals an id in another,
 * even where two fields share a name.
 */
package home

/** Generated resource ids used by the home screen. */
class R {
    /**
     * Seven color ids, from 2131099679 to 2131100487. Each value names a color and is not a color
     * itself. Because both kinds are plain Int, the compiler accepts one of these wherever a raw
     * color Int is expected, so the lookup step is easy to skip by mistake.
     */
    object color {
        /**
         * Like every field in R, this is a var, so any code can reassign it at runtime, and every
         * later reader sees the new value. It is also not a const, so it cannot be used as a Java
         * switch case label or as a Kotlin annotation argument. A Kotlin when branch is fine.
         */
        @JvmField var activity_trend_card_loading_text_color = 2131099679
        @JvmField var bottom_sheet_slide_indicator_color = 2131099734
        @JvmField var featured_collection_row_title_text_color = 2131099955
        @JvmField var featured_fragment_background = 2131099956
        @JvmField var featured_row_background = 2131099957
        @JvmField var homescreen_row_background = 2131100110
        @JvmField var member_profile_item_follow_button_background_color = 2131100487
    }

    /**
     * Dimension ids: 75 entries, the largest object here, ascending from 2131165298 to 2131166829.
     * As everywhere in R, each entry holds an id, not a size. Any pixel or dp value comes from
     * resolving the id, not from reading the field.
     */
    object dimen {
        @JvmField var activity_trends_carousel_horizontal_padding = 2131165298
        @JvmField var activity_trends_carousel_item_spacing = 2131165299
        @JvmField var activity_trends_carousel_vertical_padding = 2131165300
        @JvmField var activity_trends_error_card_height = 2131165301
        @JvmField var activity_trends_loading_card_label_text_width = 2131165302
        @JvmField var activity_trends_loading_card_total_text_width = 2131165303
        @JvmField var activity_trends_strive_icon_height = 2131165304
        @JvmField var activity_trends_tab_horizontal_padding = 2131165305
        @JvmField var activity_trends_tab_layout_horizontal_padding = 2131165306
        @JvmField var activity_trends_tab_vertical_padding = 2131165307
        @JvmField var avatar_side_size = 2131165318
        @JvmField var browse_classes_cta_bottom_padding = 2131165344
        @JvmField var class_pic_height = 2131165507
        @JvmField var class_tab_image_height = 2131165514
        @JvmField var class_tab_image_width = 2131165515
        @JvmField var extra_avatars_button_height = 2131165763
        @JvmField var extra_avatars_button_width = 2131165764
        @JvmField var featured_collection_carousel_item_spacing = 2131165769
        @JvmField var featured_collection_row_bottom_padding = 2131165770
        @JvmField var featured_collection_row_horizontal_padding = 2131165771
        @JvmField var featured_collection_row_sub_label_top_padding = 2131165772
        @JvmField var featured_collection_row_top_padding = 2131165773
        @JvmField var featured_thumbnail_width = 2131165774
        @JvmField var featured_top_row_spacing = 2131165775
        @JvmField var free_experience_modal_padding_horizontal = 2131165827
        @JvmField var free_experience_row_item_spacing = 2131165828
        @JvmField var free_modal_metrics_background_height = 2131165829
        @JvmField var free_modal_metrics_background_width = 2131165830
        @JvmField var greeting_calendar_margin_top = 2131165839
        /**
         * greeting_calendar_margin_top (2131165839) and this _old field (2131165840) are separate
         * entries with adjacent values. Nothing here chooses between them. A caller that switches
         * from one to the other changes which resource it reads, and editing one entry leaves the
         * other untouched.
         */
        @JvmField var greeting_calendar_margin_top_old = 2131165840
        @JvmField var greeting_guideline_start = 2131165841
        @JvmField var greeting_horizontal_padding = 2131165842
        @JvmField var greeting_icon_size = 2131165843
        /**
         * greeting_left_padding_old and greeting_right_padding_old have no plain-named
         * counterparts in this object. The plain greeting horizontal and vertical paddings are
         * separate fields, so each call site names the exact variant it uses.
         */
        @JvmField var greeting_left_padding_old = 2131165844
        @JvmField var greeting_message_margin_top = 2131165845
        @JvmField var greeting_right_padding_old = 2131165846
        @JvmField var greeting_vertical_padding = 2131165847
        @JvmField var home_item_padding = 2131165872
        @JvmField var homescreen_active_challenge_item_width = 2131165873
        @JvmField var homescreen_greeting_bottom_padding = 2131165874
        @JvmField var homescreen_greeting_start_trial_prompt_cta_button_width = 2131165875
        @JvmField var homescreen_module_bottom_padding = 2131165876
        @JvmField var homescreen_program_card_width = 2131165878
        @JvmField var homescreen_row_bottom_padding = 2131165879
        @JvmField var homescreen_sample_classes_album_carousel_horizontal_padding = 2131165880
        @JvmField var homescreen_sample_classes_album_carousel_item_spacing = 2131165881
        @JvmField var homescreen_sample_classes_album_carousel_vertical_padding = 2131165882
        @JvmField var homescreen_sample_classes_album_cover_size = 2131165883
        @JvmField var homescreen_sample_classes_card_width = 2131165884
        @JvmField var live_thumbnail_default_width = 2131166036
        @JvmField var personalized_filter_space_between_items = 2131166439
        @JvmField var personalized_filter_wrap_content = 2131166440
        @JvmField var quick_filter_item_default_width = 2131166553
        @JvmField var quick_filter_item_height = 2131166554
        @JvmField var quick_filter_row_bottom_padding = 2131166555
        @JvmField var quick_filter_row_carousel_spacing = 2131166556
        /**
         * Three scale-factor entries, for phone, tablet default and tablet landscape, take the
         * consecutive ids 2131166557 to 2131166559. Each holds an Int id, so the factor itself is
         * not stored here. Choosing among the three by device or orientation is left to callers.
         */
        @JvmField var quick_filter_row_phone_scale_factor = 2131166557
        @JvmField var quick_filter_row_tablet_scale_factor_default = 2131166558
        @JvmField var quick_filter_row_tablet_scale_factor_landscape = 2131166559
        @JvmField var quick_filter_row_top_padding = 2131166560
        @JvmField var set_goal_cta_bottom_padding = 2131166640
        @JvmField var set_goal_cta_horizontal_padding = 2131166641
        @JvmField var top_bar_end_margin = 2131166764
        @JvmField var top_bar_start_margin = 2131166765
        @JvmField var wod_be_the_first_min_size = 2131166800
        @JvmField var wod_be_the_first_text_padding_end = 2131166801
        @JvmField var wod_class_card_max_width = 2131166802
        @JvmField var wod_completed_class_thumbnail_height = 2131166803
        @JvmField var wod_completed_class_width = 2131166804
        @JvmField var wod_completion_status_max_width = 2131166805
        @JvmField var wod_hero_card_height = 2131166806
        @JvmField var wod_title_view_height = 2131166807
        /**
         * This name begins with work_out_of_the_day, unlike the workout_of_the_day entries just
         * below it. A text search on either prefix will miss the other.
         */
        @JvmField var work_out_of_the_day_custom_44dp = 2131166808
        @JvmField var workout_of_the_day_avatar_margin_overlap = 2131166828
        @JvmField var workout_of_the_day_tick_size = 2131166829
    }

    /**
     * Drawable ids: 31 entries, from 2131231994 to 2131234031, all above every dimen value and
     * below every id value.
     */
    object drawable {
        @JvmField var featured_chevron = 2131231994
        @JvmField var feed_experience_modal_activity_feed_image_v2 = 2131231996
        @JvmField var free_experience_modal_background = 2131232029
        @JvmField var free_experience_modal_circuits_image = 2131232030
        @JvmField var free_experience_modal_done_button_gradient = 2131232031
        @JvmField var free_experience_modal_just_workout_image = 2131232032
        @JvmField var free_experience_modal_slide_indicator = 2131232033
        @JvmField var ic_activity_trend_green_arrow_up = 2131232141
        @JvmField var ic_activity_trend_grey_arrow_down = 2131232142
        @JvmField var ic_activity_trend_grey_arrow_up = 2131232143
        @JvmField var ic_album_art_placeholder = 2131232147
        @JvmField var ic_freemium_jwo_button = 2131232294
        @JvmField var ic_indicator_easy = 2131232380
        @JvmField var ic_indicator_hard = 2131232381
        @JvmField var ic_indicator_medium = 2131232382
        @JvmField var ic_play_workout_button = 2131233362
        @JvmField var ic_workout_of_the_day_tick = 2131233510
        @JvmField var logo_translucent = 2131233624
        /**
         * This is the only field holding 2131233765. The id object has a field with the same name
         * but a different value. Code that imports one of them directly instead of writing
         * R.drawable or R.id can change which resource it gets just by changing the import.
         */
        @JvmField var raltabex_logo = 2131233765
        @JvmField var rounded_rectangle_gray = 2131233870
        @JvmField var sample_class_card_background = 2131233872
        @JvmField var sample_class_graphic_v2 = 2131233873
        @JvmField var survey_response_template_bg = 2131233932
        @JvmField var wod_box_background = 2131234019
        @JvmField var wod_class_completed_bg = 2131234020
        @JvmField var wod_compled_check = 2131234021
        @JvmField var wod_ic_completed_checkmark = 2131234022
        @JvmField var wod_ic_pelo = 2131234023
        @JvmField var wod_ic_pelo_padded = 2131234024
        @JvmField var wod_share = 2131234025
        @JvmField var workout_of_the_day_background = 2131234031
    }

    /**
     * View ids, ordered by value, which mostly but not fully follows name order. For example,
     * raltabex_logo (2131430612) sits between pelo_subtract_logo (2131430611) and
     * personalized_filter_icon (2131430650). An entry placed here by name alone may therefore
     * break the ascending-value order.
     */
    object id {
        @JvmField var abbv_day_text = 2131427353
        @JvmField var activity_trend_carousel = 2131427473
        @JvmField var activity_trend_change_icon = 2131427474
        @JvmField var activity_trend_change_text = 2131427475
        @JvmField var activity_trend_error_card_button = 2131427476
        @JvmField var activity_trend_error_card_text = 2131427477
        @JvmField var activity_trend_label_text = 2131427478
        @JvmField var activity_trend_total_text = 2131427479
        @JvmField var activity_trends_time_period_tab = 2131427480
        /**
         * Shares its name with layout.activity_trends_view. The two values differ: 2131427481 here
         * against 2131623978 there. One names a view and the other a layout, so passing the wrong
         * one compiles but points at a different resource.
         */
        @JvmField var activity_trends_view = 2131427481
        @JvmField var activity_trends_view_container = 2131427482
        /**
         * Three fixed view ids with the consecutive values 2131427620 to 2131427622. Code that
         * indexes avatars by number has no avatar_4 or higher in this object.
         */
        @JvmField var avatar_1 = 2131427620
        @JvmField var avatar_2 = 2131427621
        @JvmField var avatar_3 = 2131427622
        @JvmField var class_info = 2131428143
        @JvmField var class_name = 2131428164
        @JvmField var class_title = 2131428209
        @JvmField var collection_thumbnail_image = 2131428259
        @JvmField var collection_thumbnail_label = 2131428260
        @JvmField var date_info = 2131428580
        @JvmField var date_num_text = 2131428581
        @JvmField var featured_collection_row_carousel = 2131429036
        @JvmField var featured_collection_row_label = 2131429037
        @JvmField var featured_collection_row_sub_label = 2131429038
        @JvmField var featured_recycler = 2131429043
        /**
         * Same name as layout.featured_stacks_banner, but 2131429044 here against 2131624539
         * there.
         */
        @JvmField var featured_stacks_banner = 2131429044
        @JvmField var fitness_discipline_icon = 2131429146
        @JvmField var fitness_discipline_title = 2131429149
        @JvmField var fragment_featured_top_nav = 2131429212
        @JvmField var fragment_home_recycler = 2131429240
        @JvmField var fragment_home_top_nav_app_bar_layout = 2131429241
        @JvmField var fragment_home_top_nav_bar = 2131429242
        @JvmField var fragment_home_top_nav_collapsing_toolbar = 2131429243
        @JvmField var fragment_home_top_nav_container = 2131429244
        @JvmField var fragment_home_top_nav_divider = 2131429245
        @JvmField var fragment_home_top_nav_raltabex_logo = 2131429246
        @JvmField var fragment_home_top_nav_search_bar = 2131429247
        @JvmField var free_experience_modal_content = 2131429266
        /**
         * Same name as string.free_experience_modal_done_button (2131952531). This one is
         * 2131429267, so the view and its label text are reached through different objects.
         */
        @JvmField var free_experience_modal_done_button = 2131429267
        @JvmField var free_experience_modal_header_logo = 2131429268
        /**
         * Paired by name with string.free_experience_modal_header_title (2131952532). The string
         * object also has a _v2 title (2131952533), which has no matching field in id.
         */
        @JvmField var free_experience_modal_header_title = 2131429269
        @JvmField var free_experience_modal_module_cta = 2131429270
        @JvmField var free_experience_modal_module_description = 2131429271
        @JvmField var free_experience_modal_module_image = 2131429272
        @JvmField var free_experience_modal_recycler = 2131429273
        @JvmField var free_experience_modal_root = 2131429274
        @JvmField var free_experience_modal_slide_indicator = 2131429275
        @JvmField var greeting_calendar = 2131429319
        /**
         * Same name as layout.greeting_content (2131625001). This view id is 2131429320. The
         * layout object also has greeting_content_old, while id has no _old counterpart.
         */
        @JvmField var greeting_content = 2131429320
        @JvmField var greeting_guideline = 2131429321
        @JvmField var greeting_message = 2131429322
        @JvmField var greeting_profile_icon = 2131429323
        @JvmField var greeting_title = 2131429324
        @JvmField var hero_card = 2131429418
        @JvmField var hero_quick_play_button = 2131429443
        @JvmField var home_button = 2131429473
        @JvmField var home_button_container = 2131429474
        @JvmField var homescreen_app_bar_layout = 2131429475
        @JvmField var homescreen_browse_all_classes_cta = 2131429476
        @JvmField var homescreen_browse_classes_cta_container = 2131429477
        @JvmField var homescreen_collapsing_toolbar = 2131429478
        @JvmField var homescreen_schedule_card_membership_label = 2131429497
        @JvmField var homescreen_workout_of_the_day_root = 2131429498
        @JvmField var imageView2 = 2131429529
        @JvmField var instructor_name = 2131429653
        @JvmField var invite_friends_info = 2131429686
        @JvmField var inviter_avatar = 2131429695
        @JvmField var listview_background_shape = 2131429872
        @JvmField var pelo_subtract_logo = 2131430611
        /**
         * This shares its name with drawable.raltabex_logo but not its value (2131430612 against
         * 2131233765). Both are plain Int, so the compiler will not catch one used where the other
         * is meant; only the enclosing object says which resource is meant.
         */
        @JvmField var raltabex_logo = 2131430612
        @JvmField var personalized_filter_icon = 2131430650
        @JvmField var personalized_filter_root = 2131430651
        /**
         * Same name as layout.personalized_filter_row_carousel, but 2131430652 here against
         * 2131625255 there.
         */
        @JvmField var personalized_filter_row_carousel = 2131430652
        @JvmField var personalized_filter_row_root = 2131430653
        @JvmField var personalized_filter_title = 2131430654
        @JvmField var quick_filter_icon = 2131430943
        /**
         * Same name as layout.quick_filter_row_carousel, but 2131430944 here against 2131625302
         * there.
         */
        @JvmField var quick_filter_row_carousel = 2131430944
        @JvmField var quick_filter_title = 2131430945
        @JvmField var sample_class_album_cover = 2131431079
        @JvmField var sample_class_card_container = 2131431080
        @JvmField var sample_class_hero = 2131431081
        @JvmField var sample_class_music_artist_album_covers = 2131431082
        @JvmField var sample_class_music_artist_album_covers_click_overlay = 2131431083
        @JvmField var sample_class_music_artist_group = 2131431084
        @JvmField var sample_class_music_artist_names = 2131431085
        @JvmField var schedule_class_first_item = 2131431093
        @JvmField var schedule_class_row_label = 2131431095
        @JvmField var schedule_class_second_item = 2131431096
        @JvmField var search_bar = 2131431153
        @JvmField var start_class = 2131431348
        @JvmField var textView = 2131431584
        @JvmField var tick = 2131431621
        @JvmField var time_text = 2131431660
        @JvmField var timer_label = 2131431682
        @JvmField var top_nav_bar_homescreen = 2131431728
        @JvmField var top_nav_divider = 2131431732
        @JvmField var total_completed_group = 2131431740
        @JvmField var total_completed_number = 2131431741
        @JvmField var total_completed_title = 2131431742
        @JvmField var wod_barrier_top = 2131431947
        /**
         * wod_be_the_first appears in three forms with three values. It is 2131431948 here and
         * 2132019146 in style. The dimen object has wod_be_the_first_min_size and
         * wod_be_the_first_text_padding_end, and id also has wod_be_the_first_text (2131431949).
         */
        @JvmField var wod_be_the_first = 2131431948
        @JvmField var wod_be_the_first_text = 2131431949
        @JvmField var wod_card = 2131431950
        @JvmField var wod_card_container = 2131431951
        @JvmField var wod_card_view = 2131431952
        @JvmField var wod_checkmark = 2131431953
        @JvmField var wod_class_barrier = 2131431954
        @JvmField var wod_community_taken_facepileview = 2131431955
        @JvmField var wod_completed_class = 2131431956
        @JvmField var wod_completed_class_thumbnail = 2131431957
        @JvmField var wod_completed_class_view_root = 2131431958
        @JvmField var wod_completed_stats = 2131431959
        @JvmField var wod_completion_status = 2131431960
        @JvmField var wod_facepile_alignment_barrier = 2131431961
        @JvmField var wod_free_header_group = 2131431962
        @JvmField var wod_free_subtitle_text_view = 2131431963
        @JvmField var wod_free_title_text_view = 2131431964
        @JvmField var wod_hero_start = 2131431965
        @JvmField var wod_item_workout_medium_thumbnail_barrier = 2131431966
        @JvmField var wod_my_profile_image = 2131431967
        @JvmField var wod_number_completed_box = 2131431968
        @JvmField var wod_play_class_button = 2131431969
        @JvmField var wod_right_column_start_barrier = 2131431970
        @JvmField var wod_share_button = 2131431971
        @JvmField var wod_tablet_bottom_barrier_for_title = 2131431972
        @JvmField var wod_top_guide = 2131431973
        @JvmField var wod_workout_instructor = 2131431974
        @JvmField var wod_workout_title = 2131431975
        @JvmField var workout_of_the_day_title = 2131431995
    }

    /**
     * Layout ids: 34 entries, from 2131623976 to 2131626195. Several names repeat entries in id
     * with different values.
     */
    object layout {
        @JvmField var activity_trend_card_view = 2131623976
        @JvmField var activity_trend_error_card_view = 2131623977
        @JvmField var activity_trends_view = 2131623978
        @JvmField var avatars_group = 2131623988
        @JvmField var collection_thumbnail = 2131624308
        @JvmField var featured_collection_row = 2131624537
        @JvmField var featured_stacks_banner = 2131624539
        @JvmField var fragment_featured = 2131624606
        @JvmField var fragment_home = 2131624623
        @JvmField var free_experience_modal_fragment = 2131624726
        @JvmField var free_experience_modal_header_item = 2131624727
        @JvmField var free_experience_modal_module_item = 2131624728
        @JvmField var greeting = 2131624998
        /**
         * greeting_content (2131625001) and greeting_content_old (2131625002) are both present as
         * separate layouts. Whichever one a caller passes decides which layout it gets, and
         * neither entry refers to the other.
         */
        @JvmField var greeting_content = 2131625001
        @JvmField var greeting_content_old = 2131625002
        @JvmField var home_button_view = 2131625016
        /**
         * Same name as string.homescreen_browse_all_workouts_cta (2131952787). This layout id is
         * 2131625017.
         */
        @JvmField var homescreen_browse_all_workouts_cta = 2131625017
        @JvmField var homescreen_browse_classes_cta_view = 2131625018
        @JvmField var homescreen_cooldown_banner_view = 2131625019
        @JvmField var homescreen_scheduled_classes_row = 2131625020
        @JvmField var homescreen_scheduled_classes_thumbnail = 2131625021
        @JvmField var homescreen_workout_of_the_day_card_view = 2131625022
        @JvmField var item_fitness_discipline = 2131625050
        @JvmField var personalized_filter_item = 2131625253
        @JvmField var personalized_filter_item_rich_design = 2131625254
        @JvmField var personalized_filter_row_carousel = 2131625255
        @JvmField var quick_filter_item_view = 2131625301
        @JvmField var quick_filter_row_carousel = 2131625302
        @JvmField var sample_class_album_item = 2131625879
        @JvmField var sample_class_card_quick_play_button = 2131625880
        @JvmField var sample_class_card_view = 2131625881
        @JvmField var view_featured_row_top_margin = 2131626021
        @JvmField var workout_of_the_day_completed_class_view = 2131626195
        @JvmField var workout_of_the_day_play_button = 2131626196
    }

    /**
     * Holds a single entry, 2131820677, whose value lies between the layout and string ranges. It
     * is not in string, although the related wod completion formats are. Code that refers to it
     * must go through R.defaults.
     */
    object defaults {
        @JvmField var wod_completed_text = 2131820677
    }

    /**
     * String ids: 65 entries, from 2131951664 to 2131954593. Each value names a text and is not
     * the text itself, so any formatting arguments are supplied where the id is resolved.
     */
    object string {
        @JvmField var accessibility_start_workout = 2131951664
        @JvmField var activity_trends_active_days_label = 2131951731
        @JvmField var activity_trends_calories_label = 2131951732
        @JvmField var activity_trends_distance_label = 2131951733
        @JvmField var activity_trends_error_loading_text = 2131951734
        @JvmField var activity_trends_error_retry_button_text = 2131951735
        @JvmField var activity_trends_strive_score_label = 2131951736
        @JvmField var activity_trends_time_frame_tab_label = 2131951737
        @JvmField var activity_trends_time_hours_body = 2131951738
        @JvmField var activity_trends_time_label = 2131951739
        @JvmField var activity_trends_time_minutes_body = 2131951740
        @JvmField var activity_trends_workouts_label = 2131951763
        @JvmField var featured_error_body_text = 2131952460
        @JvmField var featured_error_button_text = 2131952461
        @JvmField var featured_live_and_upcoming_label = 2131952462
        @JvmField var featured_stacks_label = 2131952464
        @JvmField var featured_trial_prompt_cta_text_free_trial = 2131952465
        @JvmField var featured_trial_prompt_cta_text_no_free_trial = 2131952466
        @JvmField var featured_weekly_line_up_sublabel = 2131952467
        @JvmField var free_experience_modal_activity_feed_cta_text = 2131952524
        @JvmField var free_experience_modal_activity_feed_description_v2 = 2131952525
        @JvmField var free_experience_modal_activity_feed_workout_description = 2131952526
        @JvmField var free_experience_modal_circuits_cta_text = 2131952527
        @JvmField var free_experience_modal_circuits_cta_text_v2 = 2131952528
        @JvmField var free_experience_modal_circuits_description = 2131952529
        @JvmField var free_experience_modal_circuits_description_v2 = 2131952530
        @JvmField var free_experience_modal_done_button = 2131952531
        @JvmField var free_experience_modal_header_title = 2131952532
        @JvmField var free_experience_modal_header_title_v2 = 2131952533
        @JvmField var free_experience_modal_just_workout_avg_label = 2131952534
        @JvmField var free_experience_modal_just_workout_avg_value = 2131952535
        @JvmField var free_experience_modal_just_workout_best_label = 2131952536
        @JvmField var free_experience_modal_just_workout_best_value = 2131952537
        @JvmField var free_experience_modal_just_workout_cta_text = 2131952538
        @JvmField var free_experience_modal_just_workout_cta_text_v2 = 2131952539
        @JvmField var free_experience_modal_just_workout_description = 2131952540
        @JvmField var free_experience_modal_just_workout_description_v2 = 2131952541
        @JvmField var free_experience_modal_just_workout_mobile_only_note = 2131952542
        @JvmField var free_experience_modal_just_workout_pace_label = 2131952543
        @JvmField var free_experience_modal_just_workout_pace_value = 2131952544
        @JvmField var free_experience_modal_sample_class_cta = 2131952545
        @JvmField var free_experience_modal_sample_class_description = 2131952546
        @JvmField var free_experience_modal_sample_class_description_v2 = 2131952547
        @JvmField var homescreen_active_challenges = 2131952786
        @JvmField var homescreen_browse_all_workouts_cta = 2131952787
        @JvmField var homescreen_fitness_categories = 2131952788
        @JvmField var homescreen_sample_classes_row_header = 2131952798
        @JvmField var homescreen_sample_classes_row_sub_header = 2131952799
        @JvmField var homescreen_scheduled_classes = 2131952800
        @JvmField var homescreen_scheduled_for_time_ago = 2131952801
        @JvmField var homescreen_scheduled_invite_class_name = 2131952802
        @JvmField var homescreen_scheduled_start_class = 2131952803
        @JvmField var homescreen_scheduled_starts_in = 2131952804
        @JvmField var homescreen_scheduled_your_class = 2131952805
        @JvmField var homescreen_workout_of_the_day_title = 2131952806
        /**
         * Two separate format ids, 2131954494 and 2131954495, are told apart only by the thousand
         * in their names. Nothing here sets the threshold or picks between them; that choice
         * belongs to the caller.
         */
        @JvmField var wod_completed_above_thousand_format = 2131954494
        @JvmField var wod_completed_below_thousand_format = 2131954495
        /**
         * Four ordinal ids, nd, rd, st and th, are listed in that order with the consecutive
         * values 2131954503 to 2131954506. Mapping a number to one of them happens outside R.
         */
        @JvmField var wod_ordinal_nd = 2131954503
        @JvmField var wod_ordinal_rd = 2131954504
        @JvmField var wod_ordinal_st = 2131954505
        @JvmField var wod_ordinal_th = 2131954506
        /**
         * Same name as drawable.wod_share (2131234025). This string id is 2131954508, so the share
         * label and the share image come from different objects.
         */
        @JvmField var wod_share = 2131954508
        @JvmField var wod_workout_of_the_day = 2131954509
        @JvmField var workout_of_the_day_be_the_first = 2131954592
        @JvmField var workout_of_the_day_total_completed = 2131954593
    }

    /**
     * Style ids: 16 entries, from 2132017156 to 2132019146. These are the highest values in R. All
     * names but the last use capitalised words.
     */
    object style {
        @JvmField var ActivityTrendsRetryButton = 2132017156
        @JvmField var ActivityTrendsTabsStyle = 2132017157
        @JvmField var ButtonTextTablet = 2132017759
        @JvmField var FeaturedRowLabel = 2132017886
        @JvmField var FeaturedRowSubLabel = 2132017887
        @JvmField var HomeButton = 2132018093
        @JvmField var HomescreenBrowseAllClassesCta = 2132018095
        @JvmField var HomescreenStyle = 2132018096
        @JvmField var MemberProfileItemFollowButtonStyle = 2132018302
        @JvmField var RoundedImageShape = 2132018507
        @JvmField var WodShareButtonStyle = 2132019109
        /**
         * WodShareButtonStyle (2132019109) and this tablet variant (2132019110) are separate ids.
         * The choice between phone and tablet styling is made by the caller, not here.
         */
        @JvmField var WodShareButtonStyleTablet = 2132019110
        @JvmField var WorkoutOfTheDayHeroStyle = 2132019112
        @JvmField var WorkoutOfTheDayMemberCountText = 2132019113
        @JvmField var WorkoutOfTheDayTitleText = 2132019114
        /**
         * Same name as id.wod_be_the_first (2131431948). This style id is 2132019146, the largest
         * value in R.
         */
        @JvmField var wod_be_the_first = 2132019146
    }
}
