/*
 * Holds int constants sorted into the nested holders dimen, id, integer, layout, plurals and
 * string, and computes nothing itself. Every field is public static but not final, so the values
 * are not compile-time constants: they are read at run time, can be reassigned, and cannot be used
 * as switch case labels. Within each holder the values rise in the same order as the field names,
 * and no value repeats across holders.
 */
package o;

public final class ChipItemContent {
    /**
     * The two artist_page values are consecutive (2131165311, 2131165312), and the four search
     * values run from 2131166659 to 2131166662.
     */
    public static final class dimen {
        public static int artist_page_horizontal_margin = 2131165311;
        public static int artist_page_image_size = 2131165312;
        public static int search_artist_image_radius = 2131166659;
        public static int search_results_item_spacing = 2131166660;
        public static int search_results_padding_horizontal = 2131166661;
        public static int search_results_padding_top = 2131166662;
    }

    /**
     * Some names also appear under string with different values. For example, search_error_back is
     * 2131431240 here but 2131954449 in string, so always qualify a field by its holder.
     */
    public static final class id {
        public static int artist_image = 2131427541;
        public static int artist_name = 2131427542;
        public static int artist_number_of_classes = 2131427543;
        public static int artist_page_classes_by = 2131427544;
        public static int artist_page_collapsing_toolbar = 2131427545;
        public static int artist_page_expanded_content = 2131427546;
        public static int artist_page_image = 2131427547;
        public static int artist_page_image_card_view = 2131427548;
        public static int artist_page_loading_indicator = 2131427549;
        public static int artist_page_recycler = 2131427550;
        public static int artist_page_toolbar = 2131427551;
        public static int hero = 2131429403;
        public static int hero_card = 2131429407;
        public static int keyboard_guideline = 2131429706;
        public static int music_thumbnail = 2131430337;
        public static int number_of_other_songs_text = 2131430448;
        public static int search_app_bar_layout = 2131431230;
        public static int search_artist_app_bar = 2131431231;
        public static int search_error_back = 2131431240;
        public static int search_error_icon = 2131431241;
        public static int search_error_subtitle = 2131431242;
        public static int search_error_title = 2131431243;
        public static int search_error_view = 2131431244;
        public static int search_header_text = 2131431246;
        public static int search_no_results = 2131431251;
        public static int search_refresh = 2131431253;
        public static int search_results_loading_indicator = 2131431254;
        public static int search_results_recycler = 2131431255;
        public static int search_text_input = 2131431258;
        public static int search_title = 2131431260;
        public static int search_toolbar = 2131431261;
        public static int song_name_text = 2131431407;
        public static int suggested_header = 2131431519;
        public static int suggested_query = 2131431520;
        public static int suggested_search = 2131431521;
    }

    public static final class integer {
        public static int search_results_artists_max_rows = 2131492949;
    }

    /**
     * The fragment_ entries (2131624562, 2131624698) fall between the artist_ and search_ entries,
     * following the alphabetical order of the names.
     */
    public static final class layout {
        public static int artist_class_item = 2131623976;
        public static int artist_result_card = 2131623977;
        public static int artist_search_results_recycler = 2131623978;
        public static int fragment_artist_page = 2131624562;
        public static int fragment_search_results = 2131624698;
        public static int search_results_section_header = 2131625912;
        public static int suggest_search_header = 2131625950;
        public static int suggested_search_queries = 2131625951;
    }

    /**
     * Two consecutive values in name order.
     */
    public static final class plurals {
        public static int search_artist_number_of_songs = 2131820668;
        public static int search_artist_result_num_classes = 2131820669;
    }

    /**
     * search_error_title here is 2131954452, distinct from the id field of the same name.
     */
    public static final class string {
        public static int search_artist_num_classes_with_songs_by = 2131954444;
        public static int search_classes = 2131954445;
        public static int search_error_back = 2131954449;
        public static int search_error_body = 2131954450;
        public static int search_error_refresh = 2131954451;
        public static int search_error_title = 2131954452;
        public static int search_music_artists = 2131954456;
        public static int search_no_results_matching = 2131954457;
        public static int search_query_prompt = 2131954458;
        public static int search_recent_searches = 2131954459;
        public static int search_results_screen_title = 2131954460;
        public static int search_suggested = 2131954461;
    }
}
