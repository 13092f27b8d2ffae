/*
 * Holds integer identifiers in the shape of an Android R class, with one nested object per
 * resource type: drawable, id, layout, string, style and styleable. Each entry is a @JvmField var
 * on a Kotlin object, so Java code reads it as a plain static field such as R.id.toolbar, and
 * because the fields are not final any code may reassign them at runtime. Within every group the
 * names appear in alphabetical order and the values rise in the same order, and each group's
 * values occupy a range no other group overlaps.
 */
package o

/**
 * Being a Kotlin object rather than a class, it and its nested objects are reached by qualified
 * name with no instance to create.
 */
object R {

    /**
     * Drawable identifiers; values run from 2131231546 for bottom_gradient up to 2131233925 for
     * subtitle_checkmark, all below the smallest id entry.
     */
    object drawable {
        @JvmField var bottom_gradient = 2131231546
        /**
         * The radio off and on entries sit on adjacent values, 2131233367 and 2131233368, matching
         * their alphabetical neighbours.
         */
        @JvmField var ic_preferences_radio_off = 2131233367
        @JvmField var ic_preferences_radio_on = 2131233368
        @JvmField var langauge_selection_divider = 2131233612
        @JvmField var preferences_radio_selector = 2131233784
        @JvmField var subtitle_checkmark = 2131233925
    }

    /**
     * View identifiers, the largest group here; entries sharing a name prefix, such as the
     * preferences_private_profile set at 2131430762 to 2131430765, take consecutive values.
     */
    object id {
        @JvmField var activity_feed_privacy_container = 2131427463
        @JvmField var activity_feed_privacy_header = 2131427464
        @JvmField var activity_feed_privacy_preferences = 2131427465
        @JvmField var activity_feed_privacy_preferences_separator = 2131427466
        @JvmField var app_bar_layout = 2131427540
        /**
         * class_language_recycler and class_language_save_button are neighbours, 2131428158 and
         * 2131428159.
         */
        @JvmField var class_language_recycler = 2131428158
        @JvmField var class_language_save_button = 2131428159
        @JvmField var class_type_selection = 2131428214
        @JvmField var error_toast = 2131428939
        @JvmField var language_instruction_divider = 2131429774
        @JvmField var language_instruction_name = 2131429775
        @JvmField var language_instruction_switch = 2131429776
        /**
         * option1_label and option2_label differ by one, 2131430477 and 2131430478, while
         * options_recycler follows at 2131430480.
         */
        @JvmField var option1_label = 2131430477
        @JvmField var option2_label = 2131430478
        @JvmField var options_recycler = 2131430480
        @JvmField var preferences_activity_feed_privacy_content = 2131430718
        @JvmField var preferences_activity_feed_privacy_subtitle = 2131430719
        @JvmField var preferences_autoplay_class_previews_container = 2131430720
        @JvmField var preferences_autoplay_class_previews_content = 2131430721
        @JvmField var preferences_autoplay_class_previews_header = 2131430722
        @JvmField var preferences_block_autoplay_class_previews = 2131430723
        /**
         * preferences_block_explicit follows preferences_block_autoplay_class_previews at
         * 2131430724, one above 2131430723.
         */
        @JvmField var preferences_block_explicit = 2131430724
        @JvmField var preferences_class_language_container = 2131430725
        @JvmField var preferences_class_language_content = 2131430726
        @JvmField var preferences_class_language_edit_button = 2131430727
        @JvmField var preferences_class_language_header = 2131430728
        @JvmField var preferences_classes_section = 2131430729
        @JvmField var preferences_display_preferences_header = 2131430730
        @JvmField var preferences_explicit_classes_container = 2131430731
        @JvmField var preferences_explicit_container = 2131430732
        @JvmField var preferences_explicit_content = 2131430733
        @JvmField var preferences_explicit_header = 2131430734
        @JvmField var preferences_features_header = 2131430735
        @JvmField var preferences_hide_age_gender = 2131430736
        @JvmField var preferences_hide_age_gender_container = 2131430737
        @JvmField var preferences_hide_age_gender_content = 2131430738
        @JvmField var preferences_hide_age_gender_header = 2131430739
        @JvmField var preferences_hide_challenge_completion_content = 2131430740
        @JvmField var preferences_hide_challenge_completion_data_container = 2131430741
        @JvmField var preferences_hide_challenge_completion_header = 2131430742
        @JvmField var preferences_hide_challenge_completion_toggle = 2131430743
        @JvmField var preferences_hide_music_activity = 2131430744
        @JvmField var preferences_hide_music_activity_container = 2131430745
        @JvmField var preferences_hide_music_activity_content = 2131430746
        @JvmField var preferences_hide_music_activity_header = 2131430747
        /**
         * The option1 and option2 container and select pairs run 2131430749 to 2131430752, in the
         * same order as their names.
         */
        @JvmField var preferences_option1_container = 2131430749
        @JvmField var preferences_option1_select = 2131430750
        @JvmField var preferences_option2_container = 2131430751
        @JvmField var preferences_option2_select = 2131430752
        @JvmField var preferences_outdoor_route_container = 2131430753
        @JvmField var preferences_prenatal = 2131430754
        @JvmField var preferences_prenatal_container = 2131430755
        @JvmField var preferences_prenatal_content = 2131430756
        @JvmField var preferences_prenatal_header = 2131430757
        @JvmField var preferences_privacy_header = 2131430758
        @JvmField var preferences_private_outdoor_route = 2131430759
        @JvmField var preferences_private_outdoor_route_content = 2131430760
        @JvmField var preferences_private_outdoor_route_header = 2131430761
        @JvmField var preferences_private_profile = 2131430762
        @JvmField var preferences_private_profile_container = 2131430763
        @JvmField var preferences_private_profile_content = 2131430764
        @JvmField var preferences_private_profile_header = 2131430765
        /**
         * The preferences_strive_score entries span 2131430766 to 2131430772, seven consecutive
         * values across the score and privacy variants.
         */
        @JvmField var preferences_strive_score = 2131430766
        @JvmField var preferences_strive_score_container = 2131430767
        @JvmField var preferences_strive_score_content = 2131430768
        @JvmField var preferences_strive_score_enable_container = 2131430769
        @JvmField var preferences_strive_score_header = 2131430770
        @JvmField var preferences_strive_score_privacy = 2131430771
        @JvmField var preferences_strive_score_privacy_container = 2131430772
        @JvmField var preferences_subtitle = 2131430773
        @JvmField var preferences_units_of_measurement_container = 2131430774
        @JvmField var preferences_units_of_measurement_content = 2131430775
        @JvmField var preferences_units_of_measurement_edit_button = 2131430776
        @JvmField var preferences_units_of_measurement_header = 2131430777
        @JvmField var strive_score_preferences_separator = 2131431401
        @JvmField var strive_score_privacy_preferences = 2131431402
        @JvmField var subtitle_language = 2131431417
        @JvmField var subtitle_language_checkmark = 2131431418
        /**
         * The subtitle_option entries run 2131431419 to 2131431424, with the all variants before
         * the only variants, as alphabetical order puts them.
         */
        @JvmField var subtitle_option_all_container = 2131431419
        @JvmField var subtitle_option_all_radio = 2131431420
        @JvmField var subtitle_option_all_text = 2131431421
        @JvmField var subtitle_option_only_radio = 2131431422
        @JvmField var subtitle_option_only_subtitle_container = 2131431423
        @JvmField var subtitle_option_only_text = 2131431424
        @JvmField var title = 2131431683
        @JvmField var toolbar = 2131431707
        /**
         * toolbar_back_text holds the highest id value, 2131431708, which is still below the
         * lowest layout value, 2131624575.
         */
        @JvmField var toolbar_back_text = 2131431708
    }

    /**
     * Layout identifiers: seven entries, from fragment_class_language at 2131624575 to
     * view_subtitle_selection at 2131626145.
     */
    object layout {
        @JvmField var fragment_class_language = 2131624575
        @JvmField var fragment_preferences = 2131624673
        @JvmField var header = 2131625006
        @JvmField var view_class_subtitle_selection = 2131626005
        @JvmField var view_language_instruction = 2131626067
        @JvmField var view_mutually_exclusive_selection = 2131626079
        @JvmField var view_subtitle_selection = 2131626145
    }

    /**
     * String identifiers; the six class_language entries take 2131952041 to 2131952046, and the
     * preferences entries run consecutively from 2131953863 to 2131953911.
     */
    object string {
        @JvmField var class_language_instruction = 2131952041
        @JvmField var class_language_no_languages_selected = 2131952042
        @JvmField var class_language_show_all_classes = 2131952043
        @JvmField var class_language_show_only_subtitled = 2131952044
        @JvmField var class_language_subtitled_classes = 2131952045
        @JvmField var class_language_title = 2131952046
        @JvmField var error_api = 2131952376
        @JvmField var error_network_connectivity = 2131952382
        @JvmField var preferences_activity_feed_privacy_content = 2131953863
        @JvmField var preferences_activity_feed_privacy_header = 2131953864
        @JvmField var preferences_activity_feed_privacy_my_followers = 2131953865
        @JvmField var preferences_activity_feed_privacy_only_me = 2131953866
        @JvmField var preferences_activity_feed_privacy_subtitle = 2131953867
        @JvmField var preferences_autoplay_class_previews = 2131953868
        @JvmField var preferences_autoplay_class_previews_content = 2131953869
        @JvmField var preferences_cancel = 2131953870
        @JvmField var preferences_class_language = 2131953871
        @JvmField var preferences_classes_section_header = 2131953872
        @JvmField var preferences_corporate_wellness_partner_default = 2131953873
        @JvmField var preferences_disable = 2131953874
        @JvmField var preferences_display_preferences_section_header = 2131953875
        @JvmField var preferences_distance_units_imperial = 2131953876
        @JvmField var preferences_distance_units_metric = 2131953877
        @JvmField var preferences_edit = 2131953878
        @JvmField var preferences_enable = 2131953879
        @JvmField var preferences_features_section_header = 2131953880
        @JvmField var preferences_hide = 2131953881
        @JvmField var preferences_hide_age_gender_content = 2131953882
        @JvmField var preferences_hide_age_gender_header = 2131953883
        @JvmField var preferences_hide_explicit_classes = 2131953884
        @JvmField var preferences_hide_explicit_content = 2131953885
        @JvmField var preferences_hide_explicit_content_tv = 2131953886
        @JvmField var preferences_hide_music_activity_content = 2131953887
        @JvmField var preferences_hide_music_activity_header = 2131953888
        @JvmField var preferences_prenatal = 2131953889
        @JvmField var preferences_prenatal_content = 2131953890
        @JvmField var preferences_privacy_challenge_completion_header = 2131953891
        @JvmField var preferences_privacy_partner_challenge_completion_content = 2131953892
        @JvmField var preferences_privacy_section_header = 2131953893
        @JvmField var preferences_privacy_visibility_everyone = 2131953894
        @JvmField var preferences_privacy_visibility_self = 2131953895
        @JvmField var preferences_private_outdoor_route_content = 2131953896
        @JvmField var preferences_private_outdoor_route_header = 2131953897
        @JvmField var preferences_private_profile_content = 2131953898
        @JvmField var preferences_private_profile_header = 2131953899
        @JvmField var preferences_save = 2131953900
        @JvmField var preferences_screen_description = 2131953901
        @JvmField var preferences_show = 2131953902
        @JvmField var preferences_strive_score_content = 2131953903
        @JvmField var preferences_strive_score_header = 2131953904
        @JvmField var preferences_strive_score_privacy_header = 2131953905
        @JvmField var preferences_title = 2131953906
        @JvmField var preferences_tv_strive_score_content = 2131953907
        @JvmField var preferences_tv_strive_score_privacy_content = 2131953908
        @JvmField var preferences_tv_strive_score_privacy_title = 2131953909
        @JvmField var preferences_tv_strive_score_title = 2131953910
        @JvmField var preferences_units_of_measurement_header = 2131953911
    }

    /**
     * A single style identifier, 2132018471, which is the largest value in the file.
     */
    object style {
        @JvmField var Preferences_DistanceUnits_Dialog = 2132018471
    }

    /**
     * Attribute data for MutuallyExclusiveSelectionView: an array of attribute identifiers plus
     * index constants that point into it.
     */
    object styleable {
        /**
         * Declared without an initializer, which Kotlin accepts because the init block below
         * assigns it before the object is first used.
         */
        @JvmField var MutuallyExclusiveSelectionView: IntArray
        /**
         * Each index constant selects a slot of the array: option_1_label is 0, giving 2130970266,
         * and option_2_label is 1, giving 2130970267.
         */
        @JvmField var MutuallyExclusiveSelectionView_option_1_label = 0
        @JvmField var MutuallyExclusiveSelectionView_option_2_label = 1
        /**
         * subtitleText is index 2, the last slot, giving 2130970569; the indices must stay in the
         * order of the array entries or a lookup would read the wrong attribute.
         */
        @JvmField var MutuallyExclusiveSelectionView_subtitleText = 2

        /**
         * Runs once, when the object is first accessed; the array gets three entries, one for each
         * index constant above.
         */
        init {
            MutuallyExclusiveSelectionView = intArrayOf(
                2130970266,
                2130970267,
                2130970569
            )
        }
    }

}
