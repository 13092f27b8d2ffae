/*
 * Holds int values sorted by kind into nested final classes, so code names them through the
 * holder, e.g. PreferenceResources.Id.toolbar or PreferenceResources.Layout.header. Every field is
 * public static but not final. Their values are therefore read from the field at run time rather
 * than copied into callers as constants, and any code can overwrite them. For the same reason none
 * of them is a constant expression, so they cannot serve as case labels in a switch, and callers
 * have to compare with if or else. Only Styleable runs code, building an array that its three
 * index fields point into.
 */
package o;

/**
 * The outer class has no members of its own and only scopes the nested classes. Being final, it
 * cannot be extended to add more groups.
 */
public final class PreferenceResources {
    /**
     * Six drawable values. Like every field in this file they are writable statics, so one
     * assignment anywhere changes what every later read returns.
     */
    public final static class Drawable {
        public static int bottom_gradient = 2131231547;
        public static int ic_preferences_radio_off = 2131233500;
        public static int ic_preferences_radio_on = 2131233501;
        public static int langauge_selection_divider = 2131233777;
        public static int preferences_radio_selector = 2131233980;
        public static int subtitle_checkmark = 2131234121;
    }

    /**
     * Nested classes named Id, Layout, Drawable, Strings and Style also exist in WidgetResources.
     * Importing both files' versions of a class by its simple name fails to compile, so references
     * keep the outer class name. Values here are distinct and rise in declaration order, from
     * 2131427461 to 2131431954, and none of them equals a value in any other class of this file.
     */
    public final static class Id {
        public static int activity_feed_privacy_container = 2131427461;
        public static int activity_feed_privacy_header = 2131427462;
        public static int activity_feed_privacy_preferences = 2131427463;
        public static int activity_feed_privacy_preferences_separator = 2131427464;
        public static int app_bar_layout = 2131427527;
        public static int class_language_recycler = 2131428148;
        public static int class_language_save_button = 2131428149;
        public static int class_type_selection = 2131428200;
        public static int divider = 2131428789;
        public static int error_toast = 2131428933;
        public static int language_instruction_divider = 2131429767;
        public static int language_instruction_name = 2131429768;
        public static int language_instruction_switch = 2131429769;
        /**
         * Id.learn_more_content is 2131429780 and Layout.learn_more_content is 2131625104. Only
         * the nested class in the reference decides which number is read, and because both are
         * int, using one where the other is meant still compiles.
         */
        public static int learn_more_content = 2131429780;
        public static int learn_more_got_it_button = 2131429781;
        public static int learn_more_layout = 2131429782;
        public static int learn_more_title = 2131429783;
        public static int option1_label = 2131430507;
        public static int option2_label = 2131430508;
        public static int options_recycler = 2131430510;
        /**
         * This shares its simple name with Strings.preferences_activity_feed_privacy_content, but
         * the values differ: 2131430769 here against 2131954084 there. Swapping the two compiles
         * cleanly and hands over the other number.
         */
        public static int preferences_activity_feed_privacy_content = 2131430769;
        public static int preferences_autoplay_class_previews_container = 2131430770;
        public static int preferences_autoplay_class_previews_content = 2131430771;
        public static int preferences_autoplay_class_previews_header = 2131430772;
        public static int preferences_block_autoplay_class_previews = 2131430773;
        public static int preferences_block_explicit = 2131430774;
        public static int preferences_class_language_container = 2131430775;
        public static int preferences_class_language_content = 2131430776;
        public static int preferences_class_language_edit_button = 2131430777;
        public static int preferences_class_language_header = 2131430778;
        public static int preferences_content_preferences_section = 2131430779;
        public static int preferences_display_preferences_header = 2131430780;
        public static int preferences_explicit_classes_container = 2131430781;
        public static int preferences_explicit_container = 2131430782;
        public static int preferences_explicit_content = 2131430783;
        public static int preferences_explicit_header = 2131430784;
        public static int preferences_features_header = 2131430785;
        public static int preferences_hide_age_gender = 2131430786;
        public static int preferences_hide_age_gender_container = 2131430787;
        public static int preferences_hide_age_gender_content = 2131430788;
        public static int preferences_hide_age_gender_header = 2131430789;
        public static int preferences_hide_challenge_completion_content = 2131430790;
        public static int preferences_hide_challenge_completion_data_container = 2131430791;
        public static int preferences_hide_challenge_completion_header = 2131430792;
        public static int preferences_hide_challenge_completion_toggle = 2131430793;
        public static int preferences_hide_music_activity = 2131430794;
        public static int preferences_hide_music_activity_container = 2131430795;
        public static int preferences_hide_music_activity_content = 2131430796;
        public static int preferences_hide_music_activity_header = 2131430797;

        /**
         * These four entries and the option1_label and option2_label ids give each of two numbered
         * options a container, a select and a label value. No third option has entries here.
         */
        public static int preferences_option1_container = 2131430799;
        public static int preferences_option1_select = 2131430800;
        public static int preferences_option2_container = 2131430801;
        public static int preferences_option2_select = 2131430802;

        /**
         * No header or content entries share this outdoor_route stem. The matching header and
         * content values use the private_outdoor_route stem just below.
         */
        public static int preferences_outdoor_route_container = 2131430803;
        public static int preferences_personalized_marketing = 2131430804;
        public static int preferences_personalized_marketing_container = 2131430805;
        public static int preferences_personalized_marketing_content = 2131430806;
        public static int preferences_personalized_marketing_header = 2131430807;
        public static int preferences_personalized_recommendations = 2131430808;
        public static int preferences_personalized_recommendations_container = 2131430809;
        public static int preferences_personalized_recommendations_content = 2131430810;
        public static int preferences_personalized_recommendations_header = 2131430811;
        public static int preferences_prenatal = 2131430812;
        public static int preferences_prenatal_container = 2131430813;
        public static int preferences_prenatal_content = 2131430814;
        public static int preferences_prenatal_header = 2131430815;

        public static int preferences_privacy_content = 2131430816;
        public static int preferences_privacy_header = 2131430817;
        public static int preferences_private_outdoor_route = 2131430818;
        public static int preferences_private_outdoor_route_content = 2131430819;
        public static int preferences_private_outdoor_route_header = 2131430820;
        public static int preferences_private_profile = 2131430821;
        public static int preferences_private_profile_container = 2131430822;
        public static int preferences_private_profile_content = 2131430823;
        public static int preferences_private_profile_header = 2131430824;

        /**
         * The strive score group has three container values: a general one, an enable one and a
         * privacy one. Each is its own int, so picking the wrong container compiles but yields a
         * different number.
         */
        public static int preferences_strive_score = 2131430825;
        public static int preferences_strive_score_container = 2131430826;
        public static int preferences_strive_score_content = 2131430827;
        public static int preferences_strive_score_enable_container = 2131430828;
        public static int preferences_strive_score_header = 2131430829;
        public static int preferences_strive_score_privacy = 2131430830;
        public static int preferences_strive_score_privacy_container = 2131430831;
        public static int preferences_subtitle = 2131430832;
        public static int preferences_units_of_measurement_container = 2131430833;
        public static int preferences_units_of_measurement_content = 2131430834;
        public static int preferences_units_of_measurement_edit_button = 2131430835;
        public static int preferences_units_of_measurement_header = 2131430836;

        public static int strive_score_preferences_separator = 2131431488;
        public static int strive_score_privacy_preferences = 2131431489;
        public static int subtitle_language = 2131431505;
        public static int subtitle_language_checkmark = 2131431506;
        public static int subtitle_option_all_container = 2131431507;
        public static int subtitle_option_all_radio = 2131431508;
        public static int subtitle_option_all_text = 2131431509;
        public static int subtitle_option_only_radio = 2131431510;
        public static int subtitle_option_only_subtitle_container = 2131431511;
        public static int subtitle_option_only_text = 2131431512;
        public static int title = 2131431810;
        public static int toolbar = 2131431843;
        public static int toolbar_back_text = 2131431844;
        public static int user_survey_edit = 2131431951;
        public static int user_survey_preferences = 2131431952;
        public static int user_survey_preferences_subtitle = 2131431953;
        public static int user_survey_preferences_title = 2131431954;
    }

    /**
     * Nine layout values in a range well apart from the Id values, e.g. 2131624572 against
     * 2131427461. A layout number is therefore never mistaken for an id number from this file.
     */
    public final static class Layout {
        public static int fragment_class_language = 2131624572;
        public static int fragment_learn_more = 2131624637;
        public static int fragment_preferences = 2131624678;
        public static int header = 2131625016;
        public static int learn_more_content = 2131625104;
        public static int view_class_subtitle_selection = 2131626028;
        public static int view_language_instruction = 2131626092;
        public static int view_mutually_exclusive_selection = 2131626107;
        public static int view_subtitle_selection = 2131626171;
    }

    /**
     * Ninety-seven string values. Many come in parallel sets with the same stem, preferences_ and
     * privacy_update_preferences_, plus a few tv variants. Each is a separate value:
     * preferences_prenatal_content is 2131954115 while privacy_update_preferences_prenatal_content
     * is 2131954178, so changing one set leaves the other as it was.
     */
    public final static class Strings {
        public static int class_language_instruction = 2131952089;
        public static int class_language_no_languages_selected = 2131952090;
        public static int class_language_show_all_classes = 2131952091;
        public static int class_language_show_only_subtitled = 2131952092;
        public static int class_language_subtitled_classes = 2131952093;
        public static int class_language_title = 2131952094;
        public static int error_api = 2131952439;
        public static int error_network_connectivity = 2131952445;
        public static int learn_more = 2131953210;
        public static int learn_more_got_it = 2131953211;
        public static int learn_more_private_profile_content = 2131953212;
        public static int learn_more_private_profile_title = 2131953213;
        public static int learn_more_workout_privacy_content = 2131953214;
        public static int preference_privacy_section_content = 2131954083;
        public static int preferences_activity_feed_privacy_content = 2131954084;
        public static int preferences_activity_feed_privacy_header = 2131954085;
        public static int preferences_activity_feed_privacy_my_followers = 2131954086;
        public static int preferences_activity_feed_privacy_only_me = 2131954087;
        public static int preferences_activity_feed_privacy_subtitle = 2131954088;
        public static int preferences_autoplay_class_previews = 2131954089;
        public static int preferences_autoplay_class_previews_content = 2131954090;
        public static int preferences_cancel = 2131954091;
        public static int preferences_class_language = 2131954092;
        public static int preferences_classes_section_header = 2131954093;
        public static int preferences_corporate_wellness_partner_default = 2131954094;
        public static int preferences_disable = 2131954095;
        public static int preferences_display_preferences_section_header = 2131954096;
        public static int preferences_distance_units_imperial = 2131954097;
        public static int preferences_distance_units_metric = 2131954098;
        public static int preferences_edit = 2131954099;
        public static int preferences_enable = 2131954100;
        public static int preferences_features_section_header = 2131954101;
        public static int preferences_hide = 2131954102;
        public static int preferences_hide_age_gender_content = 2131954103;
        public static int preferences_hide_age_gender_header = 2131954104;
        public static int preferences_hide_explicit_classes = 2131954105;
        public static int preferences_hide_explicit_content = 2131954106;
        public static int preferences_hide_explicit_content_tv = 2131954107;
        public static int preferences_hide_music_activity_content = 2131954108;
        public static int preferences_hide_music_activity_header = 2131954109;
        public static int preferences_personalized_marketing_content = 2131954110;
        public static int preferences_personalized_marketing_header = 2131954111;
        public static int preferences_personalized_recommendations_content = 2131954112;
        public static int preferences_personalized_recommendations_header = 2131954113;
        public static int preferences_prenatal = 2131954114;
        public static int preferences_prenatal_content = 2131954115;
        public static int preferences_privacy_challenge_completion_header = 2131954116;
        public static int preferences_privacy_partner_challenge_completion_content = 2131954117;
        public static int preferences_privacy_section_header = 2131954118;
        /**
         * Two visibility entries here and two activity feed entries above (my_followers, only_me),
         * against three workout_activity_privacy entries further down. The sets do not map one to
         * one.
         */
        public static int preferences_privacy_visibility_everyone = 2131954119;
        public static int preferences_privacy_visibility_self = 2131954120;
        public static int preferences_private_outdoor_route_content = 2131954121;
        public static int preferences_private_outdoor_route_header = 2131954122;
        public static int preferences_private_profile_content = 2131954123;
        public static int preferences_private_profile_header = 2131954124;
        public static int preferences_save = 2131954125;
        public static int preferences_screen_description = 2131954126;
        public static int preferences_show = 2131954127;
        public static int preferences_strive_score_content = 2131954128;
        public static int preferences_strive_score_header = 2131954129;
        public static int preferences_strive_score_privacy_header = 2131954130;
        public static int preferences_title = 2131954131;
        public static int preferences_tv_strive_score_content = 2131954132;
        public static int preferences_tv_strive_score_privacy_content = 2131954133;
        public static int preferences_tv_strive_score_privacy_title = 2131954134;
        public static int preferences_tv_strive_score_title = 2131954135;
        public static int preferences_units_of_measurement_header = 2131954136;
        public static int privacy_update_preferences_autoplay_class_previews = 2131954165;
        public static int privacy_update_preferences_class_language = 2131954166;
        public static int privacy_update_preferences_content_preferences_section_header = 2131954167;
        public static int privacy_update_preferences_hide_age_gender_content = 2131954168;
        public static int privacy_update_preferences_hide_age_gender_header = 2131954169;
        public static int privacy_update_preferences_hide_explicit_classes = 2131954170;
        public static int privacy_update_preferences_hide_music_activity_content = 2131954171;
        public static int privacy_update_preferences_hide_music_activity_header = 2131954172;
        public static int privacy_update_preferences_personalized_experience_content = 2131954173;
        public static int privacy_update_preferences_personalized_experience_header = 2131954174;
        public static int privacy_update_preferences_personalized_marketing_content = 2131954175;
        public static int privacy_update_preferences_personalized_marketing_header = 2131954176;
        public static int privacy_update_preferences_prenatal = 2131954177;
        public static int privacy_update_preferences_prenatal_content = 2131954178;
        public static int privacy_update_preferences_private_outdoor_route_content = 2131954179;
        public static int privacy_update_preferences_private_outdoor_route_header = 2131954180;
        public static int privacy_update_preferences_private_profile_header = 2131954181;
        public static int privacy_update_preferences_strive_score_content = 2131954182;
        public static int privacy_update_preferences_strive_score_header = 2131954183;
        public static int privacy_update_preferences_strive_score_privacy_header = 2131954184;
        public static int privacy_update_preferences_units_of_measurement_header = 2131954185;
        public static int private_profile_explanation = 2131954187;
        public static int user_survey_preferences_plans_subtitle = 2131954745;
        public static int user_survey_preferences_plans_title = 2131954746;
        /**
         * Three visibility levels, 2131954813 to 2131954815, held apart from the two-level sets
         * earlier in this class.
         */
        public static int workout_activity_privacy_anyone_on_raltabex = 2131954813;
        public static int workout_activity_privacy_my_followers = 2131954814;
        public static int workout_activity_privacy_only_me = 2131954815;
        public static int workout_privacy_explanation_private_profile = 2131954904;
        public static int workout_privacy_explanation_public_profile = 2131954905;
        public static int workout_privacy_title = 2131954906;
    }

    /**
     * A single style value, 2132018262, the highest value in this file apart from none; no other
     * class here reaches this range.
     */
    public final static class Style {
        public static int Preferences_DistanceUnits_Dialog = 2132018262;
    }

    /**
     * Unlike the other classes, the index fields here are array positions, not resource values.
     * They stay correct only while the order of the array built below stays the same.
     */
    public final static class Styleable {
        /**
         * Index 0 reads the first array entry, 2130970350. Index 1 reads 2130970351 and index 2
         * reads 2130970650. Reordering the array without renumbering these points each name at
         * another attribute.
         */
        public static int MutuallyExclusiveSelectionView_option_1_label = 0;
        public static int MutuallyExclusiveSelectionView_option_2_label = 1;
        public static int MutuallyExclusiveSelectionView_subtitleText = 2;
        private static int counter;
        /**
         * The field is null until Styleable is initialized, but any first read of a static field
         * of this class runs the block below first, so readers see the three-entry array. Being
         * public and non-final, both the reference and its elements can be replaced by any caller.
         */
        public static int[] MutuallyExclusiveSelectionView;
        private static int flag;

        static {
            flag = 1;
            // Its length of 3 is the highest index, 2, plus one. Adding an attribute means
            // appending here and adding a fourth index field with the value 3.
            MutuallyExclusiveSelectionView = new int[]{2130970350, 2130970351, 2130970650};
            // Counter updates whose results are never read.
            flag = 45 % 128;
            int i = 45 % 2;
        }
    }

}
