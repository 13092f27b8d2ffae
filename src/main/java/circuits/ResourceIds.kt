/*
 * Holds the integer resource identifiers that circuits code passes to view, layout, string,
 * dimension, drawable, color, integer, styleable, plural and style lookups, grouped into one
 * nested object per resource kind and keyed by resource name. Every entry is a @JvmField var, so
 * Java code sees each one as a public static field that is not final, and Kotlin code reads the
 * current value instead of inlining a constant. Nothing here computes anything; a value is correct
 * only if it matches the identifier the resource system gave to that name. Several names occur in
 * more than one group with different numbers, so the group a caller picks decides which resource
 * it gets.
 */
package circuits

/**
 * Because these are vars and not const vals, Java code cannot use them as switch case labels, and
 * any assignment to one changes what every later reader gets.
 */
object ResourceIds {
    /**
     * View identifiers; each number has to match the one the resource system gave that view, or
     * lookups return nothing or a different view.
     */
    object id {
        /**
         * Within each group the entries are listed in name order, which here is also ascending
         * value order; the gaps between neighbouring values are not meaningful to this code.
         */
        @JvmField var arrow_up: Int = 2131427553
        @JvmField var barrier: Int = 2131427643
        @JvmField var card_header: Int = 2131427818
        /**
         * The same name also appears in layout with a different value; this one names a view, the
         * other a layout.
         */
        @JvmField var circuit_workout_bookmark_button: Int = 2131428039
        @JvmField var circuits_category_bar: Int = 2131428040
        @JvmField var circuits_creation_date: Int = 2131428041
        @JvmField var circuits_details_bottom_gradient: Int = 2131428042
        @JvmField var circuits_details_overview_creation_date: Int = 2131428043
        @JvmField var circuits_details_overview_difficulty_badge: Int = 2131428044
        @JvmField var circuits_details_overview_instructor_text: Int = 2131428045
        @JvmField var circuits_details_overview_subtitle_text: Int = 2131428046
        @JvmField var circuits_details_overview_taken_badge: Int = 2131428047
        @JvmField var circuits_details_overview_title_text: Int = 2131428048
        /**
         * circuits_notes_header also appears in string, with its own value.
         */
        @JvmField var circuits_notes_header: Int = 2131428051
        @JvmField var circuits_notes_header_layout: Int = 2131428052
        @JvmField var circuits_notes_header_overview: Int = 2131428053
        @JvmField var circuits_notes_instructor_avatar: Int = 2131428054
        @JvmField var circuits_notes_text: Int = 2131428055
        @JvmField var circuits_recycler: Int = 2131428056
        @JvmField var circuits_workout_active_movement_image: Int = 2131428057
        @JvmField var circuits_workout_bookmark: Int = 2131428058
        @JvmField var circuits_workout_details_navigation_bar: Int = 2131428060
        @JvmField var circuits_workout_details_recycler: Int = 2131428061
        @JvmField var circuits_workout_details_title: Int = 2131428062
        @JvmField var circuits_workout_details_toolbar: Int = 2131428063
        /**
         * circuits_workout_difficulty_badge also exists in layout; the two numbers are not
         * interchangeable.
         */
        @JvmField var circuits_workout_difficulty_badge: Int = 2131428064
        @JvmField var circuits_workout_instructor_avatar: Int = 2131428065
        @JvmField var circuits_workout_instructor_group: Int = 2131428066
        @JvmField var circuits_workout_instructor_text: Int = 2131428067
        /**
         * circuits_workout_movement_card and its v2 form are also listed in layout, each with a
         * distinct value.
         */
        @JvmField var circuits_workout_movement_card: Int = 2131428068
        @JvmField var circuits_workout_movement_card_active_subtitle: Int = 2131428069
        @JvmField var circuits_workout_movement_card_carat: Int = 2131428070
        @JvmField var circuits_workout_movement_card_description: Int = 2131428071
        @JvmField var circuits_workout_movement_card_expansion_section: Int = 2131428072
        @JvmField var circuits_workout_movement_card_header: Int = 2131428073
        @JvmField var circuits_workout_movement_card_player_view: Int = 2131428074
        @JvmField var circuits_workout_movement_card_rest_subtitle: Int = 2131428075
        @JvmField var circuits_workout_movement_card_tags_group: Int = 2131428076
        @JvmField var circuits_workout_movement_card_title: Int = 2131428077
        @JvmField var circuits_workout_movement_card_v2: Int = 2131428078
        @JvmField var circuits_workout_movement_card_v2_carat: Int = 2131428079
        @JvmField var circuits_workout_movement_card_v2_expansion_section: Int = 2131428080
        @JvmField var circuits_workout_movement_card_v2_header: Int = 2131428081
        @JvmField var circuits_workout_movement_card_v2_player_view: Int = 2131428082
        @JvmField var circuits_workout_movement_card_v2_subtitle: Int = 2131428083
        @JvmField var circuits_workout_movement_card_v2_tags_group: Int = 2131428084
        @JvmField var circuits_workout_movement_card_v2_title: Int = 2131428085
        @JvmField var circuits_workout_movement_card_v2_video_thumbnail_image: Int = 2131428086
        @JvmField var circuits_workout_movement_card_v2_video_thumbnail_image_play_icon: Int = 2131428087
        @JvmField var circuits_workout_movement_card_video_thumbnail_image: Int = 2131428088
        @JvmField var circuits_workout_movement_card_video_thumbnail_image_full_screen_icon: Int = 2131428089
        @JvmField var circuits_workout_movement_card_video_thumbnail_image_play_icon: Int = 2131428090
        @JvmField var circuits_workout_movement_group_card_description_button: Int = 2131428091
        @JvmField var circuits_workout_movement_group_card_header: Int = 2131428092
        @JvmField var circuits_workout_movement_group_card_note: Int = 2131428093
        @JvmField var circuits_workout_movement_group_card_note_avatar: Int = 2131428094
        @JvmField var circuits_workout_movement_group_card_note_more_info_icon: Int = 2131428095
        @JvmField var circuits_workout_movement_group_card_note_title: Int = 2131428096
        @JvmField var circuits_workout_movement_group_card_subheader: Int = 2131428097
        @JvmField var circuits_workout_movement_group_card_timer_button: Int = 2131428098
        @JvmField var circuits_workout_movement_image_end_barrier: Int = 2131428099
        @JvmField var circuits_workout_rest_movement_image: Int = 2131428100
        @JvmField var circuits_workout_subtitle: Int = 2131428101
        /**
         * circuits_workout_taken_badge is also a layout name; passing this view number where a
         * layout is expected finds the wrong resource or none.
         */
        @JvmField var circuits_workout_taken_badge: Int = 2131428102
        @JvmField var circuits_workout_title_text: Int = 2131428103
        @JvmField var circuits_workout_top_guideline: Int = 2131428104
        @JvmField var description: Int = 2131428639
        @JvmField var description_modal: Int = 2131428640
        @JvmField var education_modal_achievements_item: Int = 2131428845
        @JvmField var education_modal_close: Int = 2131428846
        @JvmField var education_modal_feature_description: Int = 2131428847
        @JvmField var education_modal_heart_rate_item: Int = 2131428848
        @JvmField var education_modal_hero_image: Int = 2131428849
        @JvmField var education_modal_music_item: Int = 2131428850
        @JvmField var education_modal_new_tag: Int = 2131428851
        @JvmField var education_modal_phone_mock_image: Int = 2131428852
        @JvmField var education_modal_phone_mock_image_background: Int = 2131428853
        @JvmField var education_modal_primary_button: Int = 2131428854
        @JvmField var education_modal_secondary_button: Int = 2131428855
        @JvmField var education_modal_start_workout_item: Int = 2131428856
        @JvmField var education_modal_title_text: Int = 2131428857
        /**
         * These two names are used as they stand; their values sit in the same range as the rest
         * of this group.
         */
        @JvmField var exo_pause: Int = 2131428977
        @JvmField var exo_play: Int = 2131428978
        @JvmField var fragment_root: Int = 2131429255
        @JvmField var hero_class_difficulty_badge: Int = 2131429422
        @JvmField var hero_class_difficulty_label: Int = 2131429423
        @JvmField var image_guideline_horizontal: Int = 2131429530
        @JvmField var image_guideline_vertical: Int = 2131429531
        @JvmField var image_guideline_vertical_title: Int = 2131429532
        @JvmField var instructor_notes: Int = 2131429654
        @JvmField var intro_card_close_x: Int = 2131429668
        @JvmField var intro_card_hero_image: Int = 2131429669
        @JvmField var intro_card_subtitle: Int = 2131429670
        @JvmField var intro_card_title: Int = 2131429671
        @JvmField var introducing_text: Int = 2131429672
        @JvmField var item_icon: Int = 2131429701
        @JvmField var item_text: Int = 2131429703
        @JvmField var learn_more_button: Int = 2131429784
        /**
         * more_movements_text is also a string name; the view and the string have different
         * numbers.
         */
        @JvmField var more_movements_text: Int = 2131430152
        /**
         * The numbered cards, names and reps entries are separate fields; code that fills slot n
         * has to map n to its field by hand, because this object defines no arithmetic link
         * between neighbouring values.
         */
        @JvmField var movement_group_card_1: Int = 2131430175
        @JvmField var movement_group_card_2: Int = 2131430176
        @JvmField var movement_group_description_modal_button: Int = 2131430177
        @JvmField var movement_group_description_modal_content: Int = 2131430178
        @JvmField var movement_group_description_modal_description: Int = 2131430179
        @JvmField var movement_group_description_modal_description_separator: Int = 2131430180
        @JvmField var movement_group_description_modal_instructor_avatar: Int = 2131430181
        @JvmField var movement_group_description_modal_instructor_note: Int = 2131430182
        @JvmField var movement_group_description_modal_instructor_note_header: Int = 2131430183
        @JvmField var movement_group_description_modal_separator: Int = 2131430184
        @JvmField var movement_group_description_modal_title: Int = 2131430185
        @JvmField var movement_group_subtitle: Int = 2131430186
        @JvmField var movement_group_title: Int = 2131430187
        @JvmField var movement_groups_recycler: Int = 2131430188
        /**
         * The three movement_name slots and the three movement_reps_or_time slots go in pairs by
         * suffix number; a layout that uses slot 2 for a name needs slot 2 for its reps or time.
         */
        @JvmField var movement_name_1: Int = 2131430191
        @JvmField var movement_name_2: Int = 2131430192
        @JvmField var movement_name_3: Int = 2131430193
        @JvmField var movement_reps_or_time_1: Int = 2131430195
        @JvmField var movement_reps_or_time_2: Int = 2131430196
        @JvmField var movement_reps_or_time_3: Int = 2131430197
        @JvmField var notes_collapse_expand_text: Int = 2131430382
        @JvmField var taken_badge_layout: Int = 2131431530
        @JvmField var taken_check_mark: Int = 2131431531
        @JvmField var taken_text: Int = 2131431532
        @JvmField var the_one_movement_group_card: Int = 2131431614
        @JvmField var title: Int = 2131431683
        @JvmField var tooltip: Int = 2131431710
        @JvmField var workout_details_start_button: Int = 2131431983
        @JvmField var workout_details_start_button_group: Int = 2131431984
        @JvmField var workout_plan_header: Int = 2131431996
        @JvmField var workout_plan_learn_more: Int = 2131431997
        @JvmField var workout_plan_recycler: Int = 2131431998
        @JvmField var workout_plan_subheader_description: Int = 2131431999
        @JvmField var workout_plan_subheader_group: Int = 2131432000
    }

    /**
     * Layout identifiers, passed where a layout is inflated; names shared with the id group still
     * hold different numbers here.
     */
    object layout {
        @JvmField var browse_card_header: Int = 2131624202
        @JvmField var browse_card_multiple_movement_groups: Int = 2131624203
        @JvmField var browse_card_one_movement_group: Int = 2131624204
        @JvmField var browse_card_two_movement_groups: Int = 2131624205
        @JvmField var browse_movement_group_card: Int = 2131624210
        @JvmField var circuit_workout_bookmark_button: Int = 2131624249
        @JvmField var circuits_education_modal: Int = 2131624250
        @JvmField var circuits_education_modal_scrollable_content: Int = 2131624251
        @JvmField var circuits_notes: Int = 2131624254
        @JvmField var circuits_tooltip: Int = 2131624255
        @JvmField var circuits_workout_details_overview: Int = 2131624257
        @JvmField var circuits_workout_details_overview_header: Int = 2131624258
        @JvmField var circuits_workout_details_workout_plan: Int = 2131624259
        @JvmField var circuits_workout_difficulty_badge: Int = 2131624260
        @JvmField var circuits_workout_movement_card: Int = 2131624265
        @JvmField var circuits_workout_movement_card_player_view_controller: Int = 2131624266
        @JvmField var circuits_workout_movement_card_v2: Int = 2131624267
        @JvmField var circuits_workout_movement_group_header: Int = 2131624268
        @JvmField var circuits_workout_taken_badge: Int = 2131624269
        @JvmField var education_modal_feature_list_item: Int = 2131624514
        @JvmField var fragment_circuits_browse: Int = 2131624572
        @JvmField var fragment_circuits_details: Int = 2131624573
        @JvmField var layout_circuits_intro_card_view: Int = 2131625088
        @JvmField var movement_group_description: Int = 2131625169
        @JvmField var movement_group_description_modal: Int = 2131625170
        @JvmField var movement_group_description_modal_content: Int = 2131625171
        @JvmField var movement_group_instructor_notes: Int = 2131625172
    }

    /**
     * String identifiers; a name that matches a view id or layout here still refers to text, not a
     * view.
     */
    object string {
        @JvmField var circuits_all_rounds_timer_complete: Int = 2131951936
        @JvmField var circuits_browse_card_byline: Int = 2131951937
        @JvmField var circuits_browse_intro_subtitle_text: Int = 2131951938
        @JvmField var circuits_browse_intro_title_text: Int = 2131951939
        @JvmField var circuits_details_bookmark: Int = 2131951940
        @JvmField var circuits_details_bookmarked: Int = 2131951941
        @JvmField var circuits_details_workout_plan_subheader: Int = 2131951942
        @JvmField var circuits_duration_minutes: Int = 2131951943
        @JvmField var circuits_edu_modal_achievements_explanation_text: Int = 2131951948
        @JvmField var circuits_edu_modal_heart_rate_explanation_text: Int = 2131951949
        @JvmField var circuits_edu_modal_music_explanation_text: Int = 2131951950
        @JvmField var circuits_edu_modal_start_workout_explanation_text: Int = 2131951951
        @JvmField var circuits_edu_modal_title_text: Int = 2131951952
        @JvmField var circuits_education_modal_browse_workouts_text: Int = 2131951953
        @JvmField var circuits_education_modal_done_text: Int = 2131951954
        @JvmField var circuits_introducing: Int = 2131951955
        @JvmField var circuits_movement_alternating: Int = 2131951956
        @JvmField var circuits_movement_each_side: Int = 2131951957
        @JvmField var circuits_movement_group_close_description_cta: Int = 2131951958
        @JvmField var circuits_movement_group_close_description_got_it: Int = 2131951959
        @JvmField var circuits_movement_group_description_amrap: Int = 2131951960
        @JvmField var circuits_movement_group_description_circuit: Int = 2131951961
        @JvmField var circuits_movement_group_description_complex: Int = 2131951962
        @JvmField var circuits_movement_group_description_compound: Int = 2131951963
        @JvmField var circuits_movement_group_description_drop_set: Int = 2131951964
        @JvmField var circuits_movement_group_description_emom: Int = 2131951965
        @JvmField var circuits_movement_group_description_ladder: Int = 2131951966
        @JvmField var circuits_movement_group_description_pyramid: Int = 2131951967
        @JvmField var circuits_movement_group_description_reverse_pyramid: Int = 2131951968
        @JvmField var circuits_movement_group_description_single_set: Int = 2131951969
        @JvmField var circuits_movement_group_description_superset: Int = 2131951970
        @JvmField var circuits_movement_group_description_tabata_bullet_one: Int = 2131951971
        @JvmField var circuits_movement_group_description_tabata_bullet_three: Int = 2131951972
        @JvmField var circuits_movement_group_description_tabata_bullet_two: Int = 2131951973
        @JvmField var circuits_movement_group_description_tabata_intro: Int = 2131951974
        @JvmField var circuits_movement_group_description_warm_up: Int = 2131951975
        @JvmField var circuits_movement_left_side: Int = 2131951976
        @JvmField var circuits_movement_reciprocating: Int = 2131951977
        @JvmField var circuits_movement_right_side: Int = 2131951978
        @JvmField var circuits_movement_simultaneous: Int = 2131951979
        @JvmField var circuits_movement_time: Int = 2131951980
        @JvmField var circuits_movement_time_alternating: Int = 2131951981
        @JvmField var circuits_movement_time_each_side: Int = 2131951982
        @JvmField var circuits_movement_time_left_side: Int = 2131951983
        @JvmField var circuits_movement_time_reciprocating: Int = 2131951984
        @JvmField var circuits_movement_time_right_side: Int = 2131951985
        @JvmField var circuits_movement_time_simultaneous: Int = 2131951986
        @JvmField var circuits_movement_timer_complete: Int = 2131951987
        @JvmField var circuits_notes_header: Int = 2131951988
        @JvmField var circuits_notes_header_no_instructor: Int = 2131951989
        @JvmField var circuits_play_movement_video_error: Int = 2131951990
        @JvmField var circuits_rest_label: Int = 2131951991
        @JvmField var circuits_rest_timer_complete: Int = 2131951992
        @JvmField var circuits_round_timer_bottom_label: Int = 2131951993
        @JvmField var circuits_start_label: Int = 2131951994
        @JvmField var circuits_taken_text: Int = 2131951995
        @JvmField var circuits_this_round_timer_complete: Int = 2131951996
        @JvmField var circuits_tooltip_description: Int = 2131951997
        @JvmField var circuits_tooltip_title_text: Int = 2131951998
        @JvmField var circuits_total_rounds_short: Int = 2131951999
        @JvmField var circuits_try_again_button_text: Int = 2131952000
        @JvmField var circuits_workout_details_error_title: Int = 2131952001
        @JvmField var circuits_workout_details_navigation_workout_plan_tab: Int = 2131952002
        @JvmField var circuits_workout_details_start_button_text: Int = 2131952003
        @JvmField var circuits_workout_details_title: Int = 2131952004
        /**
         * This entry and the ones after it come from a higher range than the circuits_ entries
         * above, but the group has no ranges of its own, so callers treat each field alike.
         */
        @JvmField var example_circuits_creation_date: Int = 2131952383
        @JvmField var intro_card_learn_more_button_text: Int = 2131952990
        @JvmField var more_movements_text: Int = 2131953572
        @JvmField var no_workout_found_due_to_filters_title: Int = 2131953751
        @JvmField var show_less: Int = 2131954250
        @JvmField var show_more: Int = 2131954251
    }

    /**
     * Dimension identifiers; each is a reference to be resolved to a size, not a size itself.
     */
    object dimen {
        @JvmField var circuits_browse_card_max_width: Int = 2131165454
        @JvmField var circuits_browse_card_top_margin: Int = 2131165455
        @JvmField var circuits_browse_container_vertical_margin: Int = 2131165456
        @JvmField var circuits_browse_horizontal_margin: Int = 2131165457
        @JvmField var circuits_browse_movement_group_recycler_view_card_height: Int = 2131165458
        @JvmField var circuits_browse_movement_group_recycler_view_card_width: Int = 2131165459
        @JvmField var circuits_details_bookmark_button_width: Int = 2131165461
        @JvmField var circuits_details_gradient_height: Int = 2131165462
        @JvmField var circuits_details_new_section_vertical_spacing: Int = 2131165463
        @JvmField var circuits_details_overview_header_creation_date_padding_top: Int = 2131165464
        @JvmField var circuits_details_overview_header_difficulty_vertical_padding: Int = 2131165465
        @JvmField var circuits_details_overview_header_horizontal_padding: Int = 2131165466
        @JvmField var circuits_details_overview_header_vertical_padding: Int = 2131165467
        @JvmField var circuits_details_overview_tabs_horizontal_padding: Int = 2131165468
        @JvmField var circuits_details_section_horizontal_margin: Int = 2131165469
        @JvmField var circuits_details_start_button_horizontal_margin: Int = 2131165470
        @JvmField var circuits_education_modal_button_bottom_margin: Int = 2131165471
        @JvmField var circuits_education_modal_card_corner_radius: Int = 2131165472
        @JvmField var circuits_education_modal_image_container_width: Int = 2131165473
        @JvmField var circuits_education_modal_phone_image_container_height: Int = 2131165474
        @JvmField var circuits_education_modal_phone_image_width: Int = 2131165475
        @JvmField var circuits_intro_card_asset_height: Int = 2131165476
        @JvmField var circuits_intro_card_asset_width: Int = 2131165477
        @JvmField var circuits_intro_card_height: Int = 2131165478
        @JvmField var circuits_movement_group_card_description_button_padding: Int = 2131165479
        @JvmField var circuits_movement_group_card_description_button_size: Int = 2131165480
        @JvmField var circuits_movement_group_modal_margin_horizontal: Int = 2131165481
        @JvmField var circuits_movement_group_modal_width: Int = 2131165482
        /**
         * Entries without the circuits_ prefix are kept in the same name-ordered list.
         */
        @JvmField var gym_tab_tooltip_horizontal_padding: Int = 2131165848
        @JvmField var gym_tab_tooltip_width: Int = 2131165849
        @JvmField var inclass_circuits_active_movement_image_height: Int = 2131165903
        @JvmField var inclass_circuits_control_button_size: Int = 2131165904
        @JvmField var inclass_circuits_movement_carat_size: Int = 2131165905
        @JvmField var inclass_circuits_movement_image_width: Int = 2131165906
        @JvmField var inclass_circuits_movement_play_icon_size: Int = 2131165907
        @JvmField var title_text_top_margin: Int = 2131166747
    }

    /**
     * Drawable identifiers; names are kept exactly as the resource names they mirror, since a
     * renamed field no longer matches its resource.
     */
    object drawable {
        @JvmField var bookmark_background: Int = 2131231534
        @JvmField var bookmark_round: Int = 2131231540
        @JvmField var circuits_bottomsheet_background: Int = 2131231737
        @JvmField var circuits_card_background: Int = 2131231738
        @JvmField var circuits_education_modal_phone_mock: Int = 2131231739
        @JvmField var circuits_header_image: Int = 2131231740
        @JvmField var circuits_movement_card_header_note_bg: Int = 2131231741
        @JvmField var circuits_movement_card_v2_background: Int = 2131231742
        @JvmField var circuits_movment_card_background: Int = 2131231743
        @JvmField var circuits_tooltip_background: Int = 2131231744
        @JvmField var circuits_workout_details_bottom_gradient: Int = 2131231745
        @JvmField var edu_modal_header_image: Int = 2131231900
        @JvmField var education_modal_bottomsheet_background: Int = 2131231901
        @JvmField var education_modal_phone_mock_background: Int = 2131231902
        @JvmField var gradient_blue_to_red_left_to_right: Int = 2131232064
        @JvmField var ic_achievements: Int = 2131232132
        @JvmField var ic_circuits_close: Int = 2131232217
        @JvmField var ic_circuits_thumbnail_placeholder: Int = 2131232219
        @JvmField var ic_heart_rate: Int = 2131232334
        @JvmField var ic_instructor_notes: Int = 2131232386
        @JvmField var ic_more_info: Int = 2131233174
        @JvmField var ic_movement_video_full_screen: Int = 2131233184
        @JvmField var ic_music: Int = 2131233321
        @JvmField var ic_pause_with_round_bg: Int = 2131233346
        @JvmField var ic_play_with_round_bg: Int = 2131233361
        @JvmField var ic_stopwatch_gray: Int = 2131233428
        @JvmField var ic_taken_check: Int = 2131233441
        @JvmField var ic_timer: Int = 2131233463
        @JvmField var ic_timer_with_round_bg: Int = 2131233464
        @JvmField var ic_workout_complete: Int = 2131233509
        @JvmField var intro_card_close_background: Int = 2131233586
        @JvmField var modal_circuits_movement_detail_bg: Int = 2131233667
        @JvmField var red_outline_corner_radius_4: Int = 2131233860
        @JvmField var rest_movement_thumbnail: Int = 2131233864
        @JvmField var taken_badge_browse_background: Int = 2131233941
        @JvmField var taken_badge_details_background: Int = 2131233942
        @JvmField var workout_plan_module_background: Int = 2131234032
    }

    /**
     * Color identifiers; like the other groups they hold references, not color values.
     */
    object color {
        @JvmField var circuits_workout_movement_card_player_controller_bg: Int = 2131099807
        @JvmField var gradient_blue: Int = 2131100005
        @JvmField var gradient_red: Int = 2131100008
        @JvmField var inclass_circuits_movement_description_modal_text_color: Int = 2131100120
        @JvmField var inclass_circuits_workout_movement_card_color: Int = 2131100121
        @JvmField var workoutplan_circuits_movement_description_modal_text_color: Int = 2131100787
    }

    /**
     * The single integer identifier; the resource it refers to holds the number, not this field.
     */
    object integer {
        @JvmField var circuits_notes_collapsed_max_lines: Int = 2131492877
    }

    /**
     * Attribute arrays, plus index fields that give each attribute's position inside its array; an
     * index field means something only next to its own array.
     */
    object styleable {
        /**
         * Two index fields share the value 0 but point into different arrays, so they cannot stand
         * in for each other.
         */
        @JvmField var CircuitsFeatureListItem_android_icon: Int = 0
        @JvmField var CircuitsWorkoutTakenBadge_android_textColor: Int = 0
        /**
         * 1 and 2 are the positions of the second and third attributes in
         * CircuitsWorkoutTakenBadge; reordering that array without changing these indexes makes
         * lookups read the wrong attribute.
         */
        @JvmField var CircuitsWorkoutTakenBadge_backgroundDrawable: Int = 1
        @JvmField var CircuitsWorkoutTakenBadge_iconTint: Int = 2
        /**
         * One entry, at the position CircuitsFeatureListItem_android_icon gives.
         */
        @JvmField var CircuitsFeatureListItem: IntArray = intArrayOf(
            android.R.attr.icon
        )
        /**
         * Entry order here must match the three CircuitsWorkoutTakenBadge index fields above:
         * textColor at 0, then the two numeric attributes at 1 and 2.
         */
        @JvmField var CircuitsWorkoutTakenBadge: IntArray = intArrayOf(
            android.R.attr.textColor,
            2130968705,
            2130969747
        )
    }

    /**
     * Plural resource identifiers, passed to plural lookups along with a quantity.
     */
    object plurals {
        @JvmField var circuits_movement_count_text: Int = 2131820555
        @JvmField var circuits_movement_reps: Int = 2131820556
        @JvmField var circuits_movement_reps_alternating: Int = 2131820557
        @JvmField var circuits_movement_reps_each_side: Int = 2131820558
        @JvmField var circuits_movement_reps_left_side: Int = 2131820559
        @JvmField var circuits_movement_reps_reciprocating: Int = 2131820560
        @JvmField var circuits_movement_reps_right_side: Int = 2131820561
        @JvmField var circuits_movement_reps_simultaneous: Int = 2131820562
        @JvmField var circuits_set_count_text: Int = 2131820563
        @JvmField var circuits_total_rounds_long: Int = 2131820564
    }

    /**
     * Style identifiers, kept in name order like the other groups; each one is passed where a
     * style reference is expected.
     */
    object style {
        @JvmField var BrowseTakenBadge: Int = 2132017668
        @JvmField var Button2_Dark_Small_IntroCardButtonStyle: Int = 2132017724
        @JvmField var Button2_Dark_Small_IntroCardButtonStyle_Tablet: Int = 2132017725
        @JvmField var CircuitsFeatureListItemStyle: Int = 2132017775
        @JvmField var CircuitsFeatureListItemStyle_EducationModalIntroductionText: Int = 2132017776
        @JvmField var CircuitsFeatureListItemStyle_EducationModalTitleText: Int = 2132017777
        @JvmField var CircuitsPlanCardHeaderBookmarkStyle: Int = 2132017778
        @JvmField var CircuitsStartTimerButtonStyle: Int = 2132017779
        @JvmField var CircuitsWorkoutBookmarkStyle: Int = 2132017780
        @JvmField var CircuitsWorkoutDetailsStartWorkoutButton: Int = 2132017781
        @JvmField var DetailsTakenBadge: Int = 2132017810
        @JvmField var MovementCardStyleForInWorkout: Int = 2132018308
        @JvmField var MovementCardStyleForWorkoutPlan: Int = 2132018309
        @JvmField var MovementGroupCardStyleForInWorkout: Int = 2132018310
        @JvmField var MovementGroupCardStyleForWorkoutPlan: Int = 2132018311
        @JvmField var MovementGroupDescriptionModalStyleForInWorkout: Int = 2132018312
        @JvmField var MovementGroupDescriptionModalStyleForWorkoutPlan: Int = 2132018313
        @JvmField var RaltabexGymTitleText: Int = 2132018410
        @JvmField var TextLinkLight: Int = 2132018722
        @JvmField var Title_32_Bold_EducationModalSubtitleText: Int = 2132018879
    }

}
