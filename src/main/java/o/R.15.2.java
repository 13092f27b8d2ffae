package o;

public final class R {

    /** Bindings to dimension resources. */
    public static final class dimen {

        public static int date_time_picker_colon_offset = 2131165634;
        public static int date_time_picker_divider_margin_24_hours = 2131165637;
        public static int date_time_picker_height = 2131165638;
        public static int date_time_picker_width = 2131165639;
        public static int live_class_thumbnail_timer_margin_bottom = 2131166033;
        public static int live_class_thumbnail_width = 2131166034;
        public static int remove_scheduled_class_horizontal_padding = 2131166574;
        public static int schedule_class_details_carrot_offset = 2131166582;
        public static int schedule_class_details_date_time_picker_tooltip_vertical_x_offset = 2131166583;
        public static int schedule_class_details_edit_tooltip_x_offset = 2131166584;
        public static int schedule_class_details_edit_tooltip_y_offset = 2131166585;
        public static int schedule_class_details_tooltip_x_offset = 2131166586;
        public static int schedule_class_details_tooltip_y_offset = 2131166587;
    }

    /** Bindings to drawable resources. */
    public static final class drawable {

        public static int class_status_button_add_large = 2131231768;
        public static int class_status_button_add_white_fill = 2131231769;
        public static int class_status_button_added_large = 2131231770;
        public static int class_status_button_added_large_white = 2131231771;
        public static int class_status_button_join_large = 2131231772;
        public static int class_status_button_press_state = 2131231773;
        public static int class_status_button_press_state_large = 2131231774;
        public static int counted_in_background = 2131231863;
        public static int date_time_picker_background = 2131231871;
        public static int date_time_picker_header_background = 2131231872;
        public static int edit_scheduled_class_tooltip_background = 2131231898;
        public static int ic_add_button_small = 2131232144;
        public static int ic_added_button_small = 2131232146;
        public static int ic_carrot_date_time_tooltip = 2131232192;
        public static int ic_join_now_small = 2131232408;
        public static int ic_join_now_tier_upgrade_small = 2131232409;
        public static int ic_play_button = 2131233352;
        public static int ic_slim_plus = 2131233416;
        public static int instructor_avatar_background = 2131233581;
        public static int join_class_button_background = 2131233606;
        public static int live_class_thumbnail_background = 2131233622;
        public static int picker_background = 2131233770;
        public static int record_label_background = 2131233857;
        public static int record_label_badge_background = 2131233858;
        public static int scheduled_class_encore_bg = 2131233877;
        public static int scheduled_class_live_premiere_bg = 2131233878;
        public static int tooltip_arrow_gray = 2131233972;
        public static int tooltip_arrow_white = 2131233975;
        public static int tooltip_shadow_background = 2131233979;
    }

    /** Bindings to id resources. */
    public static final class id {

        public static int class_status_image = 2131428194;
        public static int class_status_loading_indicator = 2131428195;
        public static int date_picker = 2131428582;
        public static int date_time_picker_container = 2131428598;
        public static int date_time_picker_description = 2131428599;
        public static int date_time_picker_tooltip_arrow = 2131428600;
        public static int divider_line = 2131428807;
        public static int join_class_button = 2131429705;
        public static int live_class_thumbnail_background = 2131429873;
        public static int live_class_thumbnail_class_label = 2131429874;
        public static int live_class_thumbnail_date = 2131429875;
        public static int live_class_thumbnail_difficulty = 2131429876;
        public static int live_class_thumbnail_status_button = 2131429879;
        public static int live_class_thumbnail_subtitle = 2131429881;
        public static int live_class_thumbnail_timer = 2131429882;
        public static int live_class_thumbnail_title = 2131429884;
        public static int period_timer_picker = 2131430644;
        public static int record_label_badge = 2131430968;
        public static int record_label_text = 2131430969;
        public static int tooltip_container = 2131431712;
    }

    /** Bindings to layout resources. */
    public static final class layout {

        public static int date_time_picker = 2131624453;
        public static int date_time_picker_content = 2131624454;
        public static int date_time_picker_tooltip = 2131624455;
        public static int edit_scheduled_class = 2131624508;
        public static int edit_scheduled_class_bottom_sheet = 2131624509;
        public static int edit_scheduled_class_bottom_sheet_details = 2131624510;
        public static int edit_scheduled_class_in_details = 2131624511;
        public static int edit_scheduled_class_modal = 2131624512;
        public static int edit_scheduled_class_tooltip = 2131624513;
        public static int fragment_date_time_picker = 2131624595;
        public static int live_class_thumbnail = 2131625109;
        public static int modal_date_time_picker = 2131625159;
        public static int modal_remove_class = 2131625165;
        public static int record_label = 2131625399;
        public static int scheduled_class_status_button_large = 2131625887;
        public static int scheduled_class_status_button_small = 2131625888;
    }

    /** Bindings to string resources. */
    public static final class string {

        public static int add_to_calendar_event_title = 2131951764;
        public static int date_time_picker_description = 2131952220;
        public static int date_time_picker_separator = 2131952222;
        public static int edit_scheduled_class_remove_button_text = 2131952317;
        public static int edit_scheduled_class_title = 2131952318;
        public static int join_class_button_count_me_in = 2131953049;
        public static int live_class_thumbnail_card_ratio = 2131953160;
        public static int live_class_thumbnail_record_label_text_encore = 2131953161;
        public static int live_class_thumbnail_record_label_text_live = 2131953162;
        public static int pending_invite_accept = 2131953820;
        public static int remove_scheduled_class_cancel_button = 2131954080;
        public static int remove_scheduled_class_remove_button = 2131954081;
        public static int schedule_common_fitness_discipline_name_bike_bootcamp = 2131954121;
        public static int schedule_common_fitness_discipline_name_cardio = 2131954122;
        public static int schedule_common_fitness_discipline_name_cycling = 2131954123;
        public static int schedule_common_fitness_discipline_name_floor = 2131954124;
        public static int schedule_common_fitness_discipline_name_meditation = 2131954125;
        public static int schedule_common_fitness_discipline_name_outdoor = 2131954126;
        public static int schedule_common_fitness_discipline_name_row_bootcamp = 2131954127;
        public static int schedule_common_fitness_discipline_name_rowing = 2131954128;
        public static int schedule_common_fitness_discipline_name_running = 2131954129;
        public static int schedule_common_fitness_discipline_name_strength = 2131954130;
        public static int schedule_common_fitness_discipline_name_stretching = 2131954131;
        public static int schedule_common_fitness_discipline_name_tread_bootcamp = 2131954132;
        public static int schedule_common_fitness_discipline_name_walking = 2131954133;
        public static int schedule_common_fitness_discipline_name_yoga = 2131954134;
        public static int schedule_trial_prompt_cta_text_free_trial = 2131954141;
        public static int schedule_trial_prompt_cta_text_no_offer = 2131954142;
        public static int schedule_trial_prompt_subtitle_free_trial = 2131954143;
        public static int schedule_trial_prompt_subtitle_no_offer = 2131954144;
        public static int schedule_trial_prompt_title = 2131954145;
        public static int scheduled_class_added_toast_text = 2131954148;
        public static int scheduled_class_removed_toast_text = 2131954173;
        public static int scheduled_class_rescheduled_toast_text = 2131954175;
        public static int scheduled_class_rescheduling_error_toast_text = 2131954176;
        public static int scheduled_class_status_add_to_calendar = 2131954179;
        public static int scheduled_class_status_start_class = 2131954183;
    }

    /** Bindings to style resources. */
    public static final class style {

        public static int DialogAnimation = 2132017816;
        public static int EditScheduledClassPrimaryButton = 2132017842;
        public static int EditScheduledClassSecondaryButton = 2132017843;
        public static int EditScheduledClassTextButton = 2132017844;
        public static int RemoveScheduledClassRemoveButton = 2132018505;
        public static int ScheduledClassStatusButtonLiveThumbnail = 2132018529;
        public static int ScheduledClassStatusButtonTablet = 2132018530;
    }
}
