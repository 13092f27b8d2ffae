package o;

public final class ResourceIds {

  /**
   * Every id is a static int field in this one nested class, read as ResourceIds.Id.name. Values
   * ascend in declaration order, which follows the names sorted as strings. The values are not
   * contiguous.
   */
  public static final class Id {

    /**
     * These fields are not final, so they are not compile-time constants. They cannot serve as
     * switch case labels, and readers see any value assigned later.
     * accessibility_action_clickable_span sits one below accessibility_custom_action_0: 2131427355
     * against 2131427356.
     */
    public static int accessibility_action_clickable_span = 2131427355;
    /**
     * The custom actions are numbered in string order, not numeric order: _1 is followed by _10
     * through _19, and only then by _2. The id of action n is therefore not
     * accessibility_custom_action_0 + n. For example, _2 is 2131427368, twelve past _0, and _31 is
     * 2131427381. Any lookup by index needs an explicit table from n to its field.
     */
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
    /**
     * The values jump here from 2131427387 to 2131427421, so a run of ids cannot be assumed to
     * continue across groups.
     */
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
    public static int line1 = 2131429877;
    /**
     * line1 and line3 differ by exactly one. No line2 field lies between them.
     */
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
    public static int tag_accessibility_actions = 2131431593;
    public static int tag_accessibility_clickable_spans = 2131431594;
    public static int tag_accessibility_heading = 2131431595;
    public static int tag_accessibility_pane_title = 2131431596;
    public static int tag_screen_reader_focusable = 2131431619;
    public static int tag_transition_group = 2131431624;
    public static int tag_unhandled_key_event_manager = 2131431625;
    public static int tag_unhandled_key_listeners = 2131431626;
    public static int text = 2131431679;
    /**
     * text and text2 are adjacent: 2131431679 and 2131431680.
     */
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
     * The constructor does nothing. All fields are static, so an instance carries no state.
     */
    public Id() {
    }
  }

  /**
   * The constructor does nothing. The class holds only the nested Id type.
   */
  public ResourceIds() {
  }
}
