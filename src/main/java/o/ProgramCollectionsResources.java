/*
 * Maps resource names for the program collection screens to Android resource IDs, with one nested
 * class per resource type: dimensions, view IDs, integers, layouts, plurals and strings. The
 * fields are static but not final, so they are not compile-time constants, and each use reads the
 * field at runtime instead of inlining the number. Within each nested class the values rise in the
 * same order as the alphabetical names.
 */
package o;

public final class ProgramCollectionsResources {

    /**
     * Dimension resource IDs for collection detail and list spacing, instructor avatar size, modal
     * padding and program detail tabs. Each ID resolves to an actual size through Resources.
     */
    public static final class dimen {
        public static int collection_details_class_max_size = 2131165534;
        public static int collection_details_hero_max_height = 2131165535;
        public static int collection_details_info_max_width = 2131165536;
        public static int collection_details_inner_padding = 2131165537;
        public static int collection_details_outer_padding = 2131165538;
        public static int collections_list_item_bottom_spacing = 2131165546;
        public static int collections_list_item_max_width = 2131165547;
        public static int collections_list_item_spacing = 2131165548;
        public static int collections_list_recycler_min_padding = 2131165549;
        public static int collections_list_recycler_padding_bottom = 2131165550;
        public static int collections_list_recycler_padding_end = 2131165551;
        public static int collections_list_recycler_padding_start = 2131165552;
        public static int collections_list_recycler_padding_top = 2131165553;
        public static int instructor_avatar_size = 2131165982;
        public static int instructors_modal_padding_bottom = 2131165987;
        public static int instructors_modal_padding_top = 2131165988;
        public static int program_details_class_top_spacing = 2131166528;
        public static int program_details_tab_height = 2131166529;
        public static int program_details_tab_outer_margin = 2131166530;
    }

    /**
     * View IDs used for lookup inside inflated layouts. The same name can appear under another
     * type with a different value: id.program_tabs is 2131430947 while layout.program_tabs is
     * 2131625310, and id.collection_details_sticky_header is 2131428228 while the layout of that
     * name is 2131624296.
     */
    public static final class id {
        public static int app_bar = 2131427526;
        public static int collection_detail_recycler = 2131428227;
        public static int collection_details_sticky_header = 2131428228;
        public static int collection_info_description = 2131428241;
        public static int collection_info_label = 2131428242;
        public static int collection_info_name = 2131428243;
        public static int collections_list_recycler = 2131428246;
        public static int divider = 2131428789;
        public static int hero = 2131429403;
        public static int hero_card = 2131429407;
        public static int info = 2131429636;
        public static int instructors = 2131429652;
        public static int parent_cardview = 2131430635;
        public static int program_collection_card_discipline = 2131430916;
        public static int program_collection_card_instructor_bubble = 2131430917;
        public static int program_collection_card_instructor_bubble_more = 2131430918;
        public static int program_collection_card_label = 2131430919;
        public static int program_collection_card_thumbnail = 2131430920;
        public static int program_day_info = 2131430923;
        public static int program_section_info = 2131430938;
        public static int program_section_info_title = 2131430939;
        public static int program_tabs = 2131430947;
        public static int program_tabs_container = 2131430948;
        public static int title = 2131431810;
        public static int toolbar = 2131431843;
    }

    /**
     * Integer resource IDs named as span sizes and a span count for the collection detail and list
     * grids. The numbers here are IDs, not span values, and the values themselves must be read
     * through Resources.
     */
    public static final class integer {
        public static int program_collection_detail_class_span = 2131492938;
        public static int program_collection_detail_error_span = 2131492939;
        public static int program_collection_detail_hero_span = 2131492940;
        public static int program_collection_detail_info_span = 2131492941;
        public static int program_collection_detail_loading_span = 2131492942;
        public static int program_collection_detail_span_count = 2131492943;
        public static int program_collection_list_error_span = 2131492944;
        public static int program_collection_list_item_span = 2131492945;
        public static int program_collection_list_loading_span = 2131492946;
        public static int program_collection_list_span_size = 2131492947;
    }

    /**
     * Layout resource IDs for the collection detail and list fragments, their items, the
     * collection card, the instructors modal and the program tabs.
     */
    public static final class layout {
        public static int collection_details_hero_banner = 2131624295;
        public static int collection_details_sticky_header = 2131624296;
        public static int fragment_collection_detail = 2131624576;
        public static int fragment_collections_list = 2131624577;
        public static int item_collection_class = 2131625057;
        public static int item_collection_info_content = 2131625058;
        public static int item_program_class = 2131625075;
        public static int item_program_section_info = 2131625077;
        public static int program_collection_card = 2131625308;
        public static int program_collection_instructors_list_modal = 2131625309;
        public static int program_tabs = 2131625310;
    }

    /**
     * Plural resource IDs, whose text is chosen by quantity. other_instructors here is a separate
     * resource from the string other_instructors_count below.
     */
    public static final class plurals {
        public static int instructors_count = 2131820591;
        public static int other_instructors = 2131820647;
    }

    /**
     * String resource IDs for the collections list title, placeholder label, error body, error
     * button and the count of other instructors.
     */
    public static final class string {
        public static int collections_list_error_body_text = 2131952114;
        public static int collections_list_error_button_text = 2131952115;
        public static int collections_list_label_placeholder = 2131952116;
        public static int collections_list_title = 2131952117;
        public static int other_instructors_count = 2131953961;
    }
}
