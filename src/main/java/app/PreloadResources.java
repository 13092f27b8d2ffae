/*
 * Holds integer resource identifiers for preload-related UI, grouped into nested classes by
 * Android resource kind: view ids, drawables, layouts, plurals and strings. Callers pass a field
 * such as PreloadResources.layout.preload_button to the matching platform lookup, for example to
 * inflate a layout or resolve a string.
 */
package app;

public final class PreloadResources {

    /**
     * As in InviteFriendsResources, the fields are static but not final, so each read fetches the
     * current value at run time and nothing is inlined into callers.
     */
    public static final class id {
        /**
         * In every group the values increase with the alphabetical order of the field names; for
         * example, delete_preload_button through delete_preload_confirmation_title run from
         * 2131428628 to 2131428630.
         */
        public static int delete_preload_button = 2131428628;
        public static int delete_preload_cancel_button = 2131428629;
        public static int delete_preload_confirmation_title = 2131428630;
        public static int preload_button_icon = 2131430837;
        public static int preload_button_progress_bar = 2131430838;
        public static int preload_button_rectangle_icon = 2131430839;
        public static int preload_check_box = 2131430840;
        public static int preload_check_box_wrapper = 2131430841;
        public static int preload_class_thumbnail = 2131430842;
        public static int preload_class_thumbnail_edit_box = 2131430843;
        public static int preload_confirmation_button = 2131430844;
        public static int preload_confirmation_description = 2131430845;
        public static int preload_confirmation_subtitle = 2131430846;
        public static int preload_confirmation_title = 2131430847;
        public static int preload_do_not_show_again = 2131430848;
        public static int preload_modal_alert_text = 2131430849;
        public static int preload_modal_content_view = 2131430850;
        public static int preload_select_all_item_edit_box = 2131430851;
        public static int preload_select_all_item_text = 2131430852;
    }

    /**
     * Each drawable id is resolved through the platform, for example with Resources.getDrawable or
     * an ImageView setter, to get the image itself.
     */
    public static final class drawable {
        public static int check_box_background = 2131231740;
        public static int check_box_background_active = 2131231741;
        public static int check_box_inactive = 2131231742;
        public static int edit_box_check = 2131231911;
        public static int ic_check = 2131232228;
        public static int ic_circle = 2131232249;
        public static int ic_circle_checkmark = 2131232250;
        public static int ic_edit_preload = 2131232296;
        public static int ic_finished_animated = 2131232335;
        public static int ic_oval_grey_outline = 2131233473;
        public static int ic_oval_light = 2131233474;
        public static int ic_preload_close = 2131233503;
        public static int ic_preload_large = 2131233504;
        public static int ic_preload_trash_disabled = 2131233506;
        public static int ic_preload_trash_enabled = 2131233507;
        public static int ic_rectangle = 2131233531;
    }

    /**
     * Layout ids are passed to a LayoutInflater or to setContentView to build views.
     */
    public static final class layout {
        public static int delete_preload_confirmation_modal = 2131624453;
        public static int preload_button = 2131625300;
        public static int preload_confirmation_modal = 2131625301;
        public static int preload_select_all_item_view = 2131625302;
        public static int preloaded_class_thumbnail = 2131625303;
    }

    /**
     * Plurals entries are quantity strings: they are read with a count, for example through
     * Resources.getQuantityString, so the text can vary with the count passed in.
     */
    public static final class plurals {
        public static int preload_classes_selected = 2131820654;
        public static int preload_modal_title_delete_classes = 2131820655;
    }

    /**
     * String ids give text through Resources.getString; several share a prefix, but each is a
     * separate entry with its own value.
     */
    public static final class string {
        public static int cancel = 2131951872;
        public static int cancel_preload = 2131951873;
        public static int continue_download = 2131952219;
        public static int delete_preload = 2131952290;
        public static int preload = 2131954137;
        public static int preload_class = 2131954139;
        public static int preload_delete = 2131954140;
        public static int preload_delete_all = 2131954141;
        public static int preload_description = 2131954142;
        public static int preload_modal_title_cancel = 2131954145;
        public static int preload_modal_title_delete = 2131954146;
        public static int preload_modal_title_delete_all_classes = 2131954147;
        public static int preload_select_all = 2131954150;
        public static int preload_space_availability = 2131954151;
        public static int preload_this_preload_will_use_cellular_data = 2131954152;
        public static int preload_this_preload_will_use_wifi = 2131954153;
    }
}
