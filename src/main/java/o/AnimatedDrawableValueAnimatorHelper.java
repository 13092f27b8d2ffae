/*
 * Groups named integer constants by kind (dimensions, integers, view ids, layouts, plurals,
 * strings) as static fields of nested holder classes, so other code reads them as
 * AnimatedDrawableValueAnimatorHelper.Ids.artist_name and the like. No methods or instances are
 * involved: each value is read straight from a static field. The fields are public static but not
 * final, so they are not compile-time constants. Every read therefore fetches the field's current
 * value, and any code in the process can reassign it.
 */
package o;

public final class AnimatedDrawableValueAnimatorHelper {
    /**
     * Within each holder the values rise strictly in the order the names are listed, which is
     * alphabetical. A new entry keeps that pattern only if it is given a value between its
     * neighbours.
     */
    public static final class Dimens {
        public static int artist_page_horizontal_margin = 2131165310;
        public static int artist_page_image_size = 2131165311;
        public static int search_artist_image_radius = 2131166623;
        public static int search_results_item_spacing = 2131166624;
        public static int search_results_padding_horizontal = 2131166625;
        public static int search_results_padding_top = 2131166626;
    }

    public static final class Integers {
        public static int search_results_artists_max_rows = 2131492947;
    }

    /**
     * Values are not contiguous, so one id cannot be derived from another by adding an offset. For
     * example, artist_page_toolbar is 2131427564 but hero is 2131429414, and hero_card is
     * 2131429418 rather than the next number.
     */
    public static final class Ids {
        public static int artist_image = 2131427554;
        public static int artist_name = 2131427555;
        public static int artist_number_of_classes = 2131427556;
        public static int artist_page_classes_by = 2131427557;
        public static int artist_page_collapsing_toolbar = 2131427558;
        public static int artist_page_expanded_content = 2131427559;
        public static int artist_page_image = 2131427560;
        public static int artist_page_image_card_view = 2131427561;
        public static int artist_page_loading_indicator = 2131427562;
        public static int artist_page_recycler = 2131427563;
        public static int artist_page_toolbar = 2131427564;
        public static int hero = 2131429414;
        public static int hero_card = 2131429418;
        public static int keyboard_guideline = 2131429714;
        public static int music_thumbnail = 2131430315;
        public static int number_of_other_songs_text = 2131430419;
        public static int search_app_bar_layout = 2131431150;
        public static int search_artist_app_bar = 2131431151;
        public static int search_error_back = 2131431160;
        public static int search_error_icon = 2131431161;
        public static int search_error_subtitle = 2131431162;
        public static int search_error_title = 2131431163;
        public static int search_error_view = 2131431164;
        public static int search_header_text = 2131431166;
        public static int search_no_results = 2131431171;
        public static int search_refresh = 2131431173;
        public static int search_results_loading_indicator = 2131431174;
        public static int search_results_recycler = 2131431175;
        public static int search_text_input = 2131431178;
        public static int search_title = 2131431180;
        public static int search_toolbar = 2131431181;
        public static int song_name_text = 2131431320;
        public static int suggested_header = 2131431431;
        public static int suggested_query = 2131431432;
        public static int suggested_search = 2131431433;
    }

    /**
     * Layout values also jump between groups: artist_search_results_recycler is 2131623983 while
     * fragment_artist_page is 2131624563.
     */
    public static final class Layouts {
        public static int artist_class_item = 2131623981;
        public static int artist_result_card = 2131623982;
        public static int artist_search_results_recycler = 2131623983;
        public static int fragment_artist_page = 2131624563;
        public static int fragment_search_results = 2131624691;
        public static int search_results_section_header = 2131625893;
        public static int suggest_search_header = 2131625931;
        public static int suggested_search_queries = 2131625932;
    }

    public static final class Plurals {
        public static int search_artist_number_of_songs = 2131820652;
        public static int search_artist_result_num_classes = 2131820653;
    }

    /**
     * search_error_back here and Ids.search_error_back share a name but hold different values
     * (2131954190 vs 2131431160), and search_error_title differs in the same way. A field must be
     * read through the holder that matches its use, because the simple name alone does not pick it
     * out.
     */
    public static final class Strings {
        public static int search_artist_num_classes_with_songs_by = 2131954185;
        public static int search_classes = 2131954186;
        public static int search_error_back = 2131954190;
        public static int search_error_body = 2131954191;
        public static int search_error_refresh = 2131954192;
        public static int search_error_title = 2131954193;
        public static int search_music_artists = 2131954195;
        public static int search_no_results_matching = 2131954196;
        public static int search_query_prompt = 2131954197;
        public static int search_results_screen_title = 2131954198;
        public static int search_suggested = 2131954199;
    }
}
