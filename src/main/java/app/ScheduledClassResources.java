/*
 * Holds integer resource identifiers for the scheduled class details screen and its share invite
 * parts. They are grouped by resource kind in nested classes named like Android's generated R
 * classes: dimen, drawable, id, layout and string. Each field is public static but not final, so
 * the values are not compile-time constants. Callers read them at run time instead of inlining
 * them, and any code can reassign them. A simple name can occur in several groups, such as
 * share_invite_title in id and string, so references must be qualified by the nested class.
 */
package app;

public final class ScheduledClassResources {
    /**
     * Dimension identifiers for margins, modal height, bottom button width, tooltip offsets and
     * image sizes. user_image_size and invite_head_height lack the scheduled_class_details prefix
     * but are read through the same group.
     */
    public final static class dimen {
        public static int scheduled_class_details_image_margin_top = 2131166614;
        public static int user_image_size = 2131166783;
        public static int invite_head_height = 2131165992;
        public static int scheduled_class_details_bottom_button_max_width = 2131166610;
        public static int scheduled_class_details_button_margin_bottom = 2131166611;
        public static int scheduled_class_details_members_counted_in_divider_margin_top = 2131166616;
        public static int scheduled_class_details_start_time_margin_top = 2131166618;
        public static int scheduled_class_details_modal_height = 2131166617;
        public static int invite_button_margin_start = 2131165985;
        public static int scheduled_class_details_counted_in_divider_margin_top = 2131166612;
        public static int share_invite_tooltip_x_offset = 2131166645;
        public static int scheduled_class_details_margin_bottom = 2131166615;
        public static int share_invite_tooltip_carrot_offset = 2131166644;
        public static int scheduled_class_details_image_margin_bottom = 2131166613;
    }

    /**
     * Drawable identifiers. confirm_modal_background and users_counted_in_icon_border each have a
     * second field with a _tablet or _white suffix, so code that chooses a variant must pick the
     * matching field itself.
     */
    public final static class drawable {
        public static int ic_edit_scheduled_class = 2131232255;
        public static int ic_share_invite = 2131233411;
        public static int group_class_cancelled_background = 2131232083;
        public static int invited_details_secondary_icon_border = 2131233601;
        public static int invite_button_background = 2131233587;
        public static int confirm_modal_background = 2131231855;
        public static int confirm_modal_background_tablet = 2131231856;
        public static int share_invite_background = 2131233895;
        public static int scheduled_class_details_bottom_gradient = 2131233876;
        public static int bottom_overlay_rounded = 2131231560;
        public static int users_counted_in_icon_border = 2131234000;
        public static int users_counted_in_icon_border_white = 2131234001;
    }

    /**
     * View identifiers. The fields are in no sorted order, and nothing depends on their position.
     */
    public final static class id {
        /**
         * counted_in_user_1 to counted_in_user_7 and counted_in_user_status_1 to
         * counted_in_user_status_7 form seven pairs with matching numeric suffixes. They are
         * separate fields, not an array, so code that walks the slots must name each one.
         */
        public static int counted_in_user_status_5 = 2131428539;
        public static int counted_in_user_status_7 = 2131428541;
        public static int share_invite_tooltip_arrow = 2131431265;
        public static int invite_friends_cancel = 2131429679;
        public static int scheduled_class_details_header_bar = 2131431116;
        public static int counted_in_divider = 2131428527;
        public static int counted_in_user_3 = 2131428530;
        public static int counted_in_user_4 = 2131428531;
        public static int counted_in_user_5 = 2131428532;
        public static int counted_in_user_6 = 2131428533;
        public static int scroll_container = 2131431143;
        public static int counted_in_user_7 = 2131428534;
        public static int scheduled_class_details_image_container = 2131431118;
        public static int class_details_bottom_gradient = 2131428120;
        public static int counted_in_user_status_1 = 2131428535;
        public static int share_invite_button_text = 2131431261;
        public static int header_background_image_tablet = 2131429365;
        public static int counted_in_user_status_6 = 2131428540;
        public static int share_invite_title = 2131431264;
        public static int scheduled_class_details_secondary_toolbar_title = 2131431124;
        public static int counted_in_user_1 = 2131428528;
        public static int scheduled_class_details_invite_button = 2131431119;
        public static int counted_in_users_barrier = 2131428542;
        public static int counted_in_user_status_3 = 2131428537;
        public static int date_time_picker_container = 2131428598;
        public static int share_invite_container = 2131431262;
        public static int counted_in_user_status_4 = 2131428538;
        public static int group_class_header_container_background = 2131429329;
        public static int counted_in_user_2 = 2131428529;
        public static int scheduled_class_details_share_button = 2131431125;
        public static int scheduled_class_details_right_button_container = 2131431123;
        public static int share_invite_button = 2131431260;
        public static int share_invite_copy = 2131431263;
        public static int counted_in_user_status_2 = 2131428536;
        public static int scheduled_class_details_membership_card = 2131431122;
        public static int scheduled_class_details_class_gated_state = 2131431108;
    }

    /**
     * Layout identifiers. scheduled_class_details and scheduled_class_details_container are
     * distinct layouts, and group_class_cancelled is a different field from the drawable
     * group_class_cancelled_background.
     */
    public final static class layout {
        public static int fragment_share_invite = 2131624695;
        public static int scheduled_class_details_container = 2131625886;
        public static int share_invite_tooltip = 2131625907;
        public static int group_class_header_container = 2131625004;
        public static int premiere_education = 2131625289;
        public static int details_date_time_picker_tooltip = 2131624473;
        public static int scheduled_class_details = 2131625885;
        public static int scheduled_classes_counted_in_users = 2131625889;
        public static int bottom_button_container = 2131623993;
        public static int group_class_cancelled = 2131625003;
    }

    /**
     * String identifiers. share_invite_title, share_invite_copy and share_invite_button_text reuse
     * names from the id group, but as fields of string they hold different values.
     */
    public final static class string {
        public static int scheduled_class_details_invite = 2131954152;
        public static int share_invite_title = 2131954245;
        public static int scheduled_class_details_scheduled_to_start_digital = 2131954158;
        public static int share_invite_copy = 2131954244;
        public static int scheduled_class_details_start_now_digital = 2131954160;
        public static int share_invite_button_text = 2131954243;
        public static int scheduled_class_details_view_class_digital = 2131954163;
    }
}
