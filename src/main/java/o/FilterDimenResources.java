package o;

/**
 * Integer handles for Android resources, grouped by resource type. Each value must match the
 * resource the build defines under that name. Otherwise a lookup resolves to a different resource
 * or throws Resources.NotFoundException.
 */
public final class FilterDimenResources
{
    /**
     * Pass these to Resources.getDimensionPixelSize or getDimension. The result is already in
     * pixels scaled for the device, so it must not be multiplied by density again.
     * getDimensionPixelSize rounds a nonzero size to at least 1 pixel.
     */
    public static final class Dimen
    {
        /**
         * None of these fields is final, so they are not compile-time constants. They cannot be
         * switch case labels, and reassigning one changes every later lookup.
         */
        public static int chip_height = 2131165458;
        public static int chip_horizontal_padding = 2131165459;
        public static int chip_radius = 2131165460;
        public static int chip_spacing = 2131165461;
        public static int chip_text_size = 2131165462;
        public static int collection_filter_arrow_height = 2131165539;
        public static int collection_filter_arrow_width = 2131165540;
        public static int collection_filter_fixed_base_height = 2131165541;
        public static int collection_filter_height = 2131165542;
        public static int collection_filter_option_image_margin_top = 2131165543;
        public static int collection_filter_option_image_radius = 2131165544;
        public static int collection_filter_option_image_size = 2131165545;
        public static int filter_background_radius = 2131165790;
        public static int filter_browse_category_bar_height = 2131165791;
        public static int filter_collection_spacing = 2131165793;
        public static int filter_option_group_header_height = 2131165794;
        public static int filter_option_length_height = 2131165795;
        public static int filter_sticky_header_height = 2131165796;
        public static int filter_toggle_with_switch_margin_end = 2131165797;
        public static int filter_toolbar_padding_top = 2131165798;
        public static int fragment_filter_bottom_gradient_height = 2131165819;
        public static int fragment_filter_button_height = 2131165820;
        public static int fragment_filter_button_width = 2131165821;
        public static int fragment_filter_count_size = 2131165822;
        public static int fragment_filter_margin_horizontal = 2131165823;
        public static int fragment_filter_recycler_margin_horizontal = 2131165824;
        public static int fragment_filter_recycler_padding_bottom = 2131165825;
        public static int fragment_filter_recycler_padding_horizontal = 2131165826;
        public static int fragment_filter_setting_image_margin_top = 2131165827;
        public static int fragment_filter_setting_image_size = 2131165828;
        public static int fragment_filter_show_class_height = 2131165829;
        public static int fragment_filter_title_margin_top = 2131165830;
        public static int fragment_filter_toolbar_top_padding = 2131165831;
        public static int fragment_filter_width = 2131165832;
        public static int settings_icon_size = 2131166678;
    }
    
    /**
     * Handles for ContextCompat.getDrawable or View.setBackgroundResource. Several icons come in
     * plain, _dark and _light forms, and choosing among them is left to the caller.
     */
    public static final class Drawable
    {
        /**
         * Drawables from one resource can share constant state, so call mutate() before tinting
         * one that other views also use.
         */
        public static int arrow_right = 2131231469;
        public static int background_filter_chip = 2131231483;
        public static int class_difficulty_badge_background = 2131231773;
        public static int collection_filter_background = 2131231798;
        public static int collection_filter_option_background = 2131231799;
        public static int collection_filter_summary_text_background = 2131231800;
        public static int filter_bottom_gradient = 2131232024;
        public static int filter_button_has_classes = 2131232026;
        public static int filter_button_no_classes = 2131232027;
        public static int filter_count_background = 2131232028;
        public static int filter_fragment_clear_button_background = 2131232029;
        public static int filter_header_background = 2131232030;
        public static int filter_toggle_circle_background = 2131232032;
        public static int filter_toggle_circle_icon = 2131232033;
        public static int filter_toggle_option_background = 2131232034;
        public static int filter_toggle_option_background_workouts = 2131232035;
        public static int filter_toggle_taken_light = 2131232036;
        public static int ic_body_focus = 2131232191;
        public static int ic_bookmark = 2131232193;
        public static int ic_bookmark_dark = 2131232195;
        public static int ic_bookmark_light = 2131232196;
        public static int ic_captions = 2131232220;
        public static int ic_captions_filled = 2131232221;
        public static int ic_captions_not_filled = 2131232222;
        public static int ic_counted_in = 2131232271;
        public static int ic_counted_in_dark = 2131232272;
        public static int ic_counted_in_light = 2131232273;
        public static int ic_cycling = 2131232275;
        public static int ic_difficulty = 2131232284;
        public static int ic_filter_bookmark = 2131232324;
        public static int ic_filter_bookmark_new = 2131232325;
        public static int ic_filter_class_type = 2131232326;
        public static int ic_filter_difficulty = 2131232327;
        public static int ic_filter_instructors = 2131232328;
        public static int ic_filter_length = 2131232329;
        public static int ic_filter_movement_tracker = 2131232330;
        public static int ic_filter_muscle_group = 2131232331;
        public static int ic_filter_music = 2131232332;
        public static int ic_filter_sort = 2131232333;
        public static int ic_filter_subtitles = 2131232334;
        public static int ic_instructor = 2131232435;
        public static int ic_language_filter = 2131233267;
        public static int ic_length = 2131233269;
        public static int ic_music = 2131233454;
        public static int ic_no_weights = 2131233463;
        public static int ic_no_weights_dark = 2131233464;
        public static int ic_no_weights_light = 2131233465;
        public static int ic_not_taken = 2131233467;
        public static int ic_not_taken_dark = 2131233468;
        public static int ic_not_taken_light = 2131233469;
        public static int ic_rotatable_carat_arrow_new = 2131233535;
        public static int ic_setting_icon = 2131233549;
        public static int ic_setting_icon_new = 2131233550;
        public static int ic_sort = 2131233559;
        public static int ic_taken = 2131233582;
        public static int ic_taken_dark = 2131233584;
        public static int ic_taken_light = 2131233585;
        public static int ic_weights = 2131233648;
        public static int ic_weights_dark = 2131233649;
        public static int ic_weights_light = 2131233650;
        public static int instructor_image_overlay = 2131233735;
        public static int sticky_header_bg = 2131234115;
        public static int toggle_circle_default = 2131234165;
        public static int toggle_circle_selected = 2131234166;
    }
    
    /**
     * View ids for findViewById. A lookup searches only the hierarchy it is called on and returns
     * null when the id is absent there. Callers must start from the layout that contains the view.
     */
    public static final class Id
    {
        public static int bottom_guideline = 2131427723;
        public static int chip_group = 2131428007;
        public static int class_language_settings_icon = 2131428150;
        public static int class_languages = 2131428151;
        public static int collection_filter_arrow = 2131428229;
        public static int collection_filter_base = 2131428230;
        public static int collection_filter_header_icon = 2131428231;
        public static int collection_filter_header_text = 2131428232;
        public static int collection_filter_option_difficulty_badge = 2131428233;
        public static int collection_filter_option_image = 2131428234;
        public static int collection_filter_option_label = 2131428235;
        public static int collection_filter_option_select_icon = 2131428236;
        public static int collection_filter_option_text = 2131428237;
        public static int collection_filter_panel_carat = 2131428238;
        public static int collection_filter_panel_fixed_base = 2131428239;
        public static int collection_filter_recycler = 2131428240;
        public static int divider = 2131428789;
        public static int divider_category_bar = 2131428799;
        /**
         * filter_no_weights and filter_weights also exist as Strings fields with different values.
         * Ids and strings are separate types, so passing one where the other is expected resolves
         * the wrong resource.
         */
        public static int filter_no_weights = 2131429102;
        public static int filter_not_toggle_taken = 2131429103;
        public static int filter_root = 2131429105;
        public static int filter_sticky_header = 2131429106;
        public static int filter_toggle_bookmark = 2131429113;
        public static int filter_toggle_captions = 2131429114;
        public static int filter_toggle_counted_in = 2131429115;
        public static int filter_toggle_icon = 2131429116;
        public static int filter_toggle_name = 2131429117;
        public static int filter_toggle_select_icon = 2131429118;
        public static int filter_toggle_switch = 2131429119;
        public static int filter_toggle_taken = 2131429120;
        public static int filter_toggle_text = 2131429121;
        public static int filter_weights = 2131429122;
        public static int fragment_filter_back_focus_view = 2131429216;
        public static int fragment_filter_bottom_gradient = 2131429217;
        public static int fragment_filter_browse_category_bar = 2131429218;
        public static int fragment_filter_class_language = 2131429219;
        public static int fragment_filter_clear = 2131429220;
        public static int fragment_filter_clear_container = 2131429221;
        public static int fragment_filter_clear_group = 2131429222;
        public static int fragment_filter_close = 2131429223;
        public static int fragment_filter_count = 2131429224;
        public static int fragment_filter_recycler = 2131429225;
        public static int fragment_filter_root = 2131429226;
        public static int fragment_filter_show_class = 2131429227;
        public static int fragment_filter_sticky_header_container = 2131429228;
        public static int fragment_filter_title = 2131429229;
        public static int fragment_filter_toolbar = 2131429230;
        public static int fragment_sub_filter_back_focus_view = 2131429257;
        public static int fragment_sub_filter_bottom_gradient = 2131429258;
        public static int fragment_sub_filter_clear = 2131429259;
        public static int fragment_sub_filter_clear_container = 2131429260;
        public static int fragment_sub_filter_clear_group = 2131429261;
        public static int fragment_sub_filter_count = 2131429262;
        public static int fragment_sub_filter_recycler = 2131429263;
        public static int fragment_sub_filter_title = 2131429264;
        public static int top_guideline = 2131431863;
    }

    /**
     * Layout handles for LayoutInflater.inflate or setContentView. Each inflate call builds a
     * fresh view tree, so views found in one inflation are never shared with another.
     */
    public static final class Layout
    {
        public static int class_language_filter = 2131624279;
        public static int collection_filter = 2131624297;
        public static int collection_filter_difficulty = 2131624298;
        public static int collection_filter_instructor = 2131624299;
        public static int collection_filter_length = 2131624300;
        public static int collection_filter_option = 2131624301;
        public static int collection_filter_options_group_header = 2131624302;
        public static int filter_toggle = 2131624538;
        public static int filter_toggle_with_switch = 2131624539;
        public static int filter_toggles = 2131624540;
        public static int fragment_filter = 2131624605;
        public static int fragment_filter_content = 2131624606;
        public static int fragment_filter_subpage = 2131624607;
        public static int view_sticky_header = 2131626169;
    }
    
    /**
     * Use these with Resources.getQuantityString(id, count, args). The count picks the grammatical
     * form by the locale's plural rules, so 1 and 5 may select different text. The count appears
     * in the text only if it is also passed as a format argument.
     */
    public static final class Plurals
    {
        public static int fragment_filter_show_classes = 2131820580;
        public static int fragment_filter_show_workouts = 2131820581;
    }
    
    /**
     * Handles for Resources.getString or TextView.setText(int). getString with extra arguments
     * formats them into the text. Arguments that do not fit the placeholders throw at run time.
     */
    public static final class Strings
    {
        public static int bookmark_filter_toggle_button_bookmarked = 2131951839;
        public static int filter_error_an_error_occurred = 2131952535;
        public static int filter_error_button_text = 2131952536;
        public static int filter_multiple_values_summary = 2131952537;
        public static int filter_no_weights = 2131952538;
        public static int filter_screen_title_classes = 2131952539;
        public static int filter_screen_title_gym = 2131952540;
        public static int filter_sort_title = 2131952541;
        public static int filter_weights = 2131952542;
        public static int fragment_filter_cancel = 2131952588;
        public static int fragment_filter_clear_button_clear = 2131952589;
        public static int fragment_filter_no_classes = 2131952590;
        public static int fragment_filter_no_workouts = 2131952591;
        public static int fragment_filter_setting_english_and_german_lasses = 2131952592;
        public static int fragment_filter_setting_english_classes = 2131952593;
        public static int fragment_filter_setting_german_classes = 2131952594;
        public static int fragment_filter_show_all_classes = 2131952595;
        public static int fragment_filter_show_all_workouts = 2131952596;
        /**
         * The _plus entries are read with getString, not getQuantityString, so no plural form is
         * chosen for them by count.
         */
        public static int fragment_filter_show_classes_plus = 2131952597;
        public static int fragment_filter_show_workouts_plus = 2131952598;
        public static int fragment_filter_title = 2131952599;
        public static int language_settings = 2131953204;
    }
}
