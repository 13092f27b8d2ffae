/*
 * Holds integer resource handles for this module's drawables, layouts, strings, colors, view ids
 * and styles, with one nested class per resource kind in the layout Android R classes use. The
 * class performs no lookups; it only stores the values. The fields are public, static and not
 * final, so they are not compile-time constants: each read fetches the current value, none can
 * serve as a switch case label, and any code in the process can reassign one, which would change
 * every later read of it.
 */
package o;

/** Resource identifiers used by this module. */
public final class MemoryChunk {

    /**
     * Drawable handles, listed in name order with values rising alongside. The values are not
     * contiguous: ic_icon_add_light is 2131232346 but the next entry, ic_icon_check, is
     * 2131232367. So never derive one handle by adding an offset to another.
     */
    public static final class drawable {
        public static int birthdate_background = 2131231523;
        public static int hestia_rounded_corner_bg = 2131232122;
        public static int hestia_rounded_corner_bg_all = 2131232123;
        public static int hestia_scroll_shadow = 2131232124;
        public static int hestia_settings_background = 2131232125;
        /**
         * The hollow and solid circle indicators sit far apart in value (2131232343 versus
         * 2131233417), because name order places every other ic_ entry between them.
         */
        public static int ic_hollow_circle_indicator = 2131232343;
        /**
         * The add icon and the edit icon each come as a base entry plus _dark and _light variants
         * with consecutive values, for example 2131232344, 2131232345 and 2131232346. Choosing a
         * variant is left to callers, since this class holds no theme logic.
         */
        public static int ic_icon_add = 2131232344;
        public static int ic_icon_add_dark = 2131232345;
        public static int ic_icon_add_light = 2131232346;
        public static int ic_icon_check = 2131232367;
        public static int ic_icon_delete = 2131232368;
        public static int ic_icon_edit = 2131232369;
        public static int ic_icon_edit_dark = 2131232370;
        public static int ic_icon_edit_light = 2131232371;
        public static int ic_icon_support = 2131232375;
        public static int ic_solid_circle_indicator = 2131233417;
    }

    /**
     * Layout handles. Several screens have a base layout and an _inclass variant whose value is
     * one higher, for example view_pairing_start_page 2131626097 and
     * view_pairing_start_page_inclass 2131626098. Choosing between the two happens outside this
     * class.
     */
    public static final class layout {
        /**
         * fragment_dev sits far below the others at 2131624597, while the five fragment_hrm_
         * layouts that follow are consecutive, from 2131624624 to 2131624628.
         */
        public static int fragment_dev = 2131624597;
        public static int fragment_hrm_landing = 2131624624;
        public static int fragment_hrm_onboarding = 2131624625;
        public static int fragment_hrm_onboarding_inclass = 2131624626;
        public static int fragment_hrm_pairing_help = 2131624627;
        public static int fragment_hrm_settings = 2131624628;
        /**
         * item_dev_button and item_dev_text are consecutive (2131625047, 2131625048), but
         * item_hrm_pairing_help_dismiss_button is eleven values later, so the item_ entries do not
         * form one block.
         */
        public static int item_dev_button = 2131625047;
        public static int item_dev_text = 2131625048;
        public static int item_hrm_pairing_help_dismiss_button = 2131625059;
        /**
         * The three view_hestia_settings_ layouts (diagnostic, info_item, name_item) are
         * consecutive, 2131626042 to 2131626044.
         */
        public static int view_hestia_settings_diagnostic = 2131626042;
        public static int view_hestia_settings_info_item = 2131626043;
        public static int view_hestia_settings_name_item = 2131626044;
        /**
         * The six view_landing_ layouts are consecutive, 2131626059 through 2131626064: bluetooth,
         * bluetooth permission, connected, disconnected, location permission and location setting.
         */
        public static int view_landing_bluetooth = 2131626059;
        public static int view_landing_bluetooth_permission = 2131626060;
        public static int view_landing_connected = 2131626061;
        public static int view_landing_disconnected = 2131626062;
        public static int view_landing_location_permission = 2131626063;
        public static int view_landing_location_setting = 2131626064;
        /**
         * Onboarding page values skip numbers. birthdate_page_inclass is 2131626085 and done_page
         * is 2131626087, and start_page 2131626089 is followed by wear_page 2131626091. Gaps like
         * these are normal in this table, and the skipped values belong to no field here.
         */
        public static int view_onboarding_birthdate_page = 2131626084;
        public static int view_onboarding_birthdate_page_inclass = 2131626085;
        public static int view_onboarding_done_page = 2131626087;
        public static int view_onboarding_sleep_page = 2131626088;
        public static int view_onboarding_start_page = 2131626089;
        public static int view_onboarding_wear_page = 2131626091;
        public static int view_onboarding_zones_page = 2131626092;
        /**
         * The pairing page layouts run without a gap from 2131626093 to 2131626100: four pages
         * (connecting, error, start, success), each with its _inclass twin one value above it.
         */
        public static int view_pairing_connecting_page = 2131626093;
        public static int view_pairing_connecting_page_inclass = 2131626094;
        public static int view_pairing_error_page = 2131626095;
        public static int view_pairing_error_page_inclass = 2131626096;
        public static int view_pairing_start_page = 2131626097;
        public static int view_pairing_start_page_inclass = 2131626098;
        public static int view_pairing_success_page = 2131626099;
        public static int view_pairing_success_page_inclass = 2131626100;
    }

    /**
     * String handles for the hestia_ screens, listed in name order. The block runs from 2131952687
     * to 2131952782 with 96 entries and rises by one per entry, so unlike the other groups it has
     * no gaps.
     */
    public static final class string {
        public static int hestia_landing_bluetooth_button = 2131952687;
        public static int hestia_landing_bluetooth_permission_button = 2131952688;
        public static int hestia_landing_bluetooth_permission_subtitle = 2131952689;
        public static int hestia_landing_bluetooth_subtitle = 2131952690;
        public static int hestia_landing_connected_fiw_ver = 2131952691;
        public static int hestia_landing_connected_ser_nbr = 2131952692;
        public static int hestia_landing_connected_settings_button = 2131952693;
        public static int hestia_landing_connected_title = 2131952694;
        public static int hestia_landing_disconnected_subtitle = 2131952695;
        public static int hestia_landing_location_permission_button = 2131952696;
        public static int hestia_landing_location_permission_subtitle = 2131952697;
        public static int hestia_landing_location_setting_button = 2131952698;
        public static int hestia_landing_location_setting_subtitle = 2131952699;
        /**
         * This precise-location subtitle sorts after the location_setting entries by name, so it
         * sits apart from the other location permission strings even though it belongs with them.
         */
        public static int hestia_landing_precise_location_permission_subtitle = 2131952700;
        public static int hestia_landing_title = 2131952701;
        public static int hestia_onboarding_birthdate = 2131952702;
        public static int hestia_onboarding_birthdate_text = 2131952703;
        /**
         * The carousel titles and subtitles each come in three numbered entries, while carousel
         * content has a single numbered entry, content_1.
         */
        public static int hestia_onboarding_carousel_content_1 = 2131952704;
        public static int hestia_onboarding_carousel_next_button = 2131952705;
        public static int hestia_onboarding_carousel_subtitle_1 = 2131952706;
        public static int hestia_onboarding_carousel_subtitle_2 = 2131952707;
        public static int hestia_onboarding_carousel_subtitle_3 = 2131952708;
        public static int hestia_onboarding_carousel_title_1 = 2131952709;
        public static int hestia_onboarding_carousel_title_2 = 2131952710;
        public static int hestia_onboarding_carousel_title_3 = 2131952711;
        public static int hestia_onboarding_done_page_button = 2131952712;
        public static int hestia_onboarding_done_page_title = 2131952713;
        /**
         * The three onboarding error strings are grouped by their error_ prefix: birthdate_null,
         * network_error and other.
         */
        public static int hestia_onboarding_error_birthdate_null = 2131952714;
        public static int hestia_onboarding_error_network_error = 2131952715;
        public static int hestia_onboarding_error_other = 2131952716;
        public static int hestia_onboarding_heart_rate = 2131952717;
        public static int hestia_onboarding_no_thanks = 2131952718;
        public static int hestia_onboarding_setup_zones = 2131952719;
        public static int hestia_onboarding_start_page_button = 2131952720;
        public static int hestia_onboarding_start_page_title = 2131952721;
        /**
         * Pairing page strings: the error page has need_help, subtitle and try_again entries and
         * the start page a button, besides their titles, while the connected and connecting pages
         * have only titles.
         */
        public static int hestia_pairing_connected_page_title = 2131952722;
        public static int hestia_pairing_connecting_page_title = 2131952723;
        public static int hestia_pairing_error_page_need_help = 2131952724;
        public static int hestia_pairing_error_page_subtitle = 2131952725;
        public static int hestia_pairing_error_page_title = 2131952726;
        public static int hestia_pairing_error_page_try_again = 2131952727;
        /**
         * Bullet entries sort as text, so bullet_10 to bullet_13 (2131952729 to 2131952732) fall
         * between bullet_1 (2131952728) and bullet_2 (2131952733). Refer to each entry by name;
         * never assume that bullet n holds the n-th value.
         */
        public static int hestia_pairing_help_page_bullet_1 = 2131952728;
        public static int hestia_pairing_help_page_bullet_10 = 2131952729;
        public static int hestia_pairing_help_page_bullet_11 = 2131952730;
        public static int hestia_pairing_help_page_bullet_12 = 2131952731;
        public static int hestia_pairing_help_page_bullet_13 = 2131952732;
        public static int hestia_pairing_help_page_bullet_2 = 2131952733;
        public static int hestia_pairing_help_page_bullet_3 = 2131952734;
        public static int hestia_pairing_help_page_bullet_4 = 2131952735;
        public static int hestia_pairing_help_page_bullet_5 = 2131952736;
        public static int hestia_pairing_help_page_bullet_6 = 2131952737;
        public static int hestia_pairing_help_page_bullet_7 = 2131952738;
        public static int hestia_pairing_help_page_bullet_8 = 2131952739;
        public static int hestia_pairing_help_page_bullet_9 = 2131952740;
        public static int hestia_pairing_help_page_image_caption = 2131952741;
        public static int hestia_pairing_help_page_subtitle_1 = 2131952742;
        public static int hestia_pairing_help_page_subtitle_2 = 2131952743;
        public static int hestia_pairing_help_page_subtitle_3 = 2131952744;
        public static int hestia_pairing_help_page_title = 2131952745;
        public static int hestia_pairing_help_page_tv_button = 2131952746;
        public static int hestia_pairing_help_page_tv_subtitle = 2131952747;
        public static int hestia_pairing_help_page_tv_title = 2131952748;
        public static int hestia_pairing_start_page_button = 2131952749;
        public static int hestia_pairing_start_page_title = 2131952750;
        public static int hestia_settings_diagnostics = 2131952751;
        public static int hestia_settings_logs_sent_message = 2131952752;
        /**
         * The settings modal strings form one set per modal state. failed, in_progress, sent and
         * up_to_date each have a title, a message and one button. reset and unsaved_changes each
         * have a title, a message and primary and secondary buttons.
         */
        public static int hestia_settings_modal_failed_button = 2131952753;
        public static int hestia_settings_modal_failed_message = 2131952754;
        public static int hestia_settings_modal_failed_title = 2131952755;
        public static int hestia_settings_modal_in_progress_button = 2131952756;
        public static int hestia_settings_modal_in_progress_message = 2131952757;
        public static int hestia_settings_modal_in_progress_title = 2131952758;
        public static int hestia_settings_modal_reset_message = 2131952759;
        public static int hestia_settings_modal_reset_primary_button = 2131952760;
        public static int hestia_settings_modal_reset_secondary_button = 2131952761;
        public static int hestia_settings_modal_reset_title = 2131952762;
        public static int hestia_settings_modal_sent_button = 2131952763;
        public static int hestia_settings_modal_sent_message = 2131952764;
        public static int hestia_settings_modal_sent_title = 2131952765;
        public static int hestia_settings_modal_unsaved_changes_message = 2131952766;
        public static int hestia_settings_modal_unsaved_changes_primary_button = 2131952767;
        public static int hestia_settings_modal_unsaved_changes_secondary_button = 2131952768;
        public static int hestia_settings_modal_unsaved_changes_title = 2131952769;
        public static int hestia_settings_modal_up_to_date_button = 2131952770;
        public static int hestia_settings_modal_up_to_date_message = 2131952771;
        public static int hestia_settings_modal_up_to_date_title = 2131952772;
        public static int hestia_settings_rename_error = 2131952773;
        public static int hestia_settings_required = 2131952774;
        public static int hestia_settings_reset = 2131952775;
        public static int hestia_settings_reset_button = 2131952776;
        public static int hestia_settings_ser_nbr = 2131952777;
        /**
         * The four status_ strings match the four single-button modal states above by name:
         * failed, in_progress, sent and up_to_date.
         */
        public static int hestia_settings_status_failed = 2131952778;
        public static int hestia_settings_status_in_progress = 2131952779;
        public static int hestia_settings_status_sent = 2131952780;
        public static int hestia_settings_status_up_to_date = 2131952781;
        public static int hestia_settings_title = 2131952782;
    }

    /**
     * Only two color handles. Their values lie below every other group here and are not contiguous
     * with each other.
     */
    public static final class color {
        public static int birthdate_text_color = 2131099697;
        public static int hestia_pairing_help_background = 2131100106;
    }

    /**
     * View id handles in name order with rising values. Unlike the strings, they are not
     * consecutive: landing_bluetooth_title is 2131429735 and the next entry,
     * landing_connected_battery_container, is 2131429738. Short ids such as title, toolbar and
     * recycler carry no screen prefix, so a lookup by one of them resolves only within the view
     * tree it is searched in.
     */
    public static final class id {
        public static int app_bar_layout = 2131427540;
        public static int battery_level = 2131427649;
        public static int circle_indicator_container = 2131428038;
        public static int connect_button = 2131428464;
        public static int continue_button = 2131428504;
        public static int device_name = 2131428746;
        public static int divider_1 = 2131428800;
        public static int divider_2 = 2131428801;
        public static int divider_3 = 2131428802;
        public static int end_barrier = 2131428913;
        public static int firmware = 2131429133;
        public static int guideline = 2131429356;
        public static int help_icon = 2131429413;
        public static int hestia_edit_icon = 2131429447;
        /**
         * The seven hestia_onboarding_birthdate_ ids are consecutive, 2131429448 to 2131429454.
         */
        public static int hestia_onboarding_birthdate_cell = 2131429448;
        public static int hestia_onboarding_birthdate_container = 2131429449;
        public static int hestia_onboarding_birthdate_cta = 2131429450;
        public static int hestia_onboarding_birthdate_decline = 2131429451;
        public static int hestia_onboarding_birthdate_icon = 2131429452;
        public static int hestia_onboarding_birthdate_page_subtitle = 2131429453;
        public static int hestia_onboarding_birthdate_page_title = 2131429454;
        public static int hrm_landing_toolbar = 2131429509;
        public static int landing_bluetooth_enable_button = 2131429728;
        public static int landing_bluetooth_image = 2131429729;
        public static int landing_bluetooth_permission_enable_button = 2131429730;
        public static int landing_bluetooth_permission_image = 2131429731;
        public static int landing_bluetooth_permission_subtitle = 2131429732;
        public static int landing_bluetooth_permission_title = 2131429733;
        public static int landing_bluetooth_subtitle = 2131429734;
        public static int landing_bluetooth_title = 2131429735;
        /**
         * The landing_connected_ ids run from 2131429738 to 2131429746 with no gap. The
         * battery_container, battery_image and battery_text suffixes also occur under
         * onboarding_connected_ and pairing_success_, so each screen keeps its own handle for the
         * same role.
         */
        public static int landing_connected_battery_container = 2131429738;
        public static int landing_connected_battery_image = 2131429739;
        public static int landing_connected_battery_text = 2131429740;
        public static int landing_connected_firmware_version = 2131429741;
        public static int landing_connected_image = 2131429742;
        public static int landing_connected_name = 2131429743;
        public static int landing_connected_serial_number = 2131429744;
        public static int landing_connected_settings_button = 2131429745;
        public static int landing_connected_title = 2131429746;
        public static int landing_disconnected_image = 2131429749;
        public static int landing_disconnected_subtitle = 2131429750;
        public static int landing_disconnected_title = 2131429751;
        public static int landing_location_permission_enable_button = 2131429753;
        public static int landing_location_permission_image = 2131429754;
        public static int landing_location_permission_subtitle = 2131429755;
        public static int landing_location_permission_title = 2131429756;
        public static int landing_location_setting_enable_button = 2131429757;
        public static int landing_location_setting_image = 2131429758;
        public static int landing_location_setting_subtitle = 2131429759;
        public static int landing_location_setting_title = 2131429760;
        public static int landing_recycler = 2131429764;
        public static int model = 2131430117;
        public static int nested_scroll_view = 2131430356;
        public static int onboarding_connected_battery_container = 2131430436;
        public static int onboarding_connected_battery_image = 2131430437;
        public static int onboarding_connected_battery_text = 2131430438;
        public static int onboarding_connected_name = 2131430439;
        public static int onboarding_done_cta = 2131430441;
        public static int onboarding_done_image = 2131430442;
        public static int onboarding_done_title = 2131430443;
        public static int onboarding_recycler_view = 2131430449;
        public static int onboarding_sleep_image = 2131430451;
        public static int onboarding_sleep_next_button = 2131430452;
        public static int onboarding_sleep_subtitle = 2131430453;
        public static int onboarding_sleep_title = 2131430454;
        public static int onboarding_start_image = 2131430456;
        public static int onboarding_wear_content = 2131430465;
        public static int onboarding_wear_image = 2131430466;
        public static int onboarding_wear_next_button = 2131430467;
        public static int onboarding_wear_subtitle = 2131430468;
        public static int onboarding_wear_title = 2131430469;
        public static int onboarding_zones_image = 2131430470;
        public static int onboarding_zones_next_button = 2131430471;
        public static int onboarding_zones_subtitle = 2131430472;
        public static int onboarding_zones_title = 2131430473;
        public static int pairing_connecting_image = 2131430556;
        public static int pairing_connecting_title = 2131430557;
        public static int pairing_error_image = 2131430558;
        public static int pairing_error_need_help_text = 2131430559;
        public static int pairing_error_subtitle = 2131430560;
        public static int pairing_error_title = 2131430561;
        public static int pairing_error_try_again_button = 2131430562;
        /**
         * These bullet ids follow the same text ordering as the bullet strings: bullet_1 is
         * 2131430563, bullet_10 is 2131430564 and bullet_2 is 2131430568.
         */
        public static int pairing_help_bullet_1 = 2131430563;
        public static int pairing_help_bullet_10 = 2131430564;
        public static int pairing_help_bullet_11 = 2131430565;
        public static int pairing_help_bullet_12 = 2131430566;
        public static int pairing_help_bullet_13 = 2131430567;
        public static int pairing_help_bullet_2 = 2131430568;
        public static int pairing_help_bullet_3 = 2131430569;
        public static int pairing_help_bullet_4 = 2131430570;
        public static int pairing_help_bullet_5 = 2131430571;
        public static int pairing_help_bullet_6 = 2131430572;
        public static int pairing_help_bullet_7 = 2131430573;
        public static int pairing_help_bullet_8 = 2131430574;
        public static int pairing_help_bullet_9 = 2131430575;
        public static int pairing_help_dismiss_button = 2131430576;
        public static int pairing_help_image = 2131430577;
        public static int pairing_help_image_caption = 2131430578;
        /**
         * pairing_help_subtitle, which has no number, is a separate handle from subtitle_1 to
         * subtitle_3 (2131430579 versus 2131430580 to 2131430582).
         */
        public static int pairing_help_subtitle = 2131430579;
        public static int pairing_help_subtitle_1 = 2131430580;
        public static int pairing_help_subtitle_2 = 2131430581;
        public static int pairing_help_subtitle_3 = 2131430582;
        public static int pairing_help_title = 2131430583;
        public static int pairing_start_image = 2131430584;
        public static int pairing_start_title = 2131430585;
        public static int pairing_success_battery_container = 2131430586;
        public static int pairing_success_battery_image = 2131430587;
        public static int pairing_success_battery_text = 2131430588;
        public static int pairing_success_image = 2131430589;
        public static int pairing_success_name = 2131430590;
        public static int pairing_success_title = 2131430591;
        public static int recycler = 2131430971;
        public static int required_text = 2131431011;
        /**
         * reset and reset_button are distinct handles with consecutive values, 2131431012 and
         * 2131431013. Using one in place of the other targets a different view.
         */
        public static int reset = 2131431012;
        public static int reset_button = 2131431013;
        public static int serial_number = 2131431238;
        public static int settings_recycler = 2131431247;
        public static int title = 2131431683;
        public static int toolbar = 2131431707;
        public static int toolbar_title = 2131431709;
        public static int update_button = 2131431779;
    }

    /**
     * Style handles. Here the listing order does not follow value order: the two
     * HestiaOnboarding_DatePicker entries are listed first but hold the highest values, 2132018091
     * and 2132018092. The Hestia_ entries take 2132018081 to 2132018090.
     */
    public static final class style {
        public static int HestiaOnboarding_DatePicker_Dialog = 2132018091;
        public static int HestiaOnboarding_DatePicker_Spinner = 2132018092;
        public static int Hestia_Button = 2132018081;
        public static int Hestia_NeedHelp_Text_Content = 2132018082;
        public static int Hestia_Text_ConnectedBattery = 2132018083;
        public static int Hestia_Text_ConnectedName = 2132018084;
        public static int Hestia_Text_Content = 2132018085;
        public static int Hestia_Text_Subtitle = 2132018086;
        /**
         * The subtitle and title styles each have a _Birthdate variant with the next value, as in
         * Hestia_Text_Subtitle 2132018086 and Hestia_Text_Subtitle_Birthdate 2132018087.
         */
        public static int Hestia_Text_Subtitle_Birthdate = 2132018087;
        public static int Hestia_Text_Title = 2132018088;
        public static int Hestia_Text_Title_Birthdate = 2132018089;
        public static int Hestia_TryAgainButton = 2132018090;
    }
}
