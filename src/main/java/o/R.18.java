package o;

public final class R {

    public static final class anim {
        public static int fast_out_extra_slow_in = 2130772000;
        public static int fragment_close_exit = 2130772001;
        public static int fragment_open_enter = 2130772003;
        public static int modal_dim_in = 2130772018;
        public static int modal_dim_out = 2130772019;
        public static int slide_in_from_bottom = 2130772033;
        public static int slide_in_from_left = 2130772034;
        public static int slide_in_from_right = 2130772035;
        public static int slide_in_from_right_full_alpha = 2130772036;
        public static int slide_in_from_top = 2130772037;
        public static int slide_out_to_bottom = 2130772038;
        public static int slide_out_to_left = 2130772039;
        public static int slide_out_to_right = 2130772040;
        public static int slide_out_to_right_full_alpha = 2130772041;
        public static int stay = 2130772044;
    }

    public static final class attr {
        public static int action_completed_background = 2130968646;
        public static int action_completed_text = 2130968647;
        public static int arcStrokeWidth = 2130968680;
        public static int backgroundColor = 2130968704;
        public static int cancelText = 2130968804;
        public static int chipCornerRadius = 2130968886;
        public static int chipHeight = 2130968889;
        public static int chipHorizontalPadding = 2130968890;
        public static int chipTextColor = 2130968907;
        public static int chipTextFont = 2130968908;
        public static int chipTextSize = 2130968910;
        public static int confirmText = 2130969516;
        public static int cornerRadius = 2130969550;
        public static int cornersRounded = 2130969556;
        public static int customStrokeWidth = 2130969580;
        public static int customtint = 2130969581;
        public static int endColor = 2130969659;
        public static int fontLegacy = 2130969751;
        public static int imagedrawable = 2130969831;
        public static int isRoundRect = 2130969856;
        public static int promptText = 2130970442;
        public static int promptTextStyle = 2130970443;
        public static int size = 2130970585;
        public static int startColor = 2130970625;
        public static int strokeColor = 2130970642;
    }

    public static final class color {
        public static int chip_background = 2131099830;
        public static int chip_text_color = 2131099831;
        public static int darkened_background = 2131099912;
        public static int secondary_color_states = 2131100711;
        public static int slate_inactive_focusable = 2131100777;
        public static int slate_selectable = 2131100779;
    }

    public static final class dimen {
        public static int avatar_following_icon_offset_22 = 2131165315;
        public static int avatar_following_icon_offset_32 = 2131165316;
        public static int avatar_following_icon_size_22 = 2131165317;
        public static int avatar_following_icon_size_32 = 2131165318;
        public static int avatar_size_22 = 2131165321;
        public static int avatar_size_32 = 2131165322;
        public static int button_border_width = 2131165388;
        public static int capsule_corner_radius = 2131165390;
        public static int capsule_padding_horizontal = 2131165391;
        public static int capsule_padding_vertical = 2131165392;
        public static int chip_height = 2131165458;
        public static int chip_horizontal_padding = 2131165459;
        public static int chip_radius = 2131165460;
        public static int chip_spacing = 2131165461;
        public static int chip_text_size = 2131165462;
        public static int default_progress_stroke_size = 2131165660;
        public static int modal_fragment_drag_handle_container_size = 2131166142;
        public static int modal_fragment_drag_handle_height = 2131166143;
        public static int modal_fragment_drag_handle_width = 2131166144;
        public static int remove_confirmation_button_min_width = 2131166601;
        public static int remove_confirmation_button_spacing_22 = 2131166602;
        public static int remove_confirmation_button_spacing_32 = 2131166603;
        public static int remove_confirmation_content_margin_side_22 = 2131166604;
        public static int remove_confirmation_content_margin_side_32 = 2131166605;
        public static int remove_confirmation_loading_size_22 = 2131166606;
        public static int remove_confirmation_loading_size_32 = 2131166607;
        public static int remove_confirmation_prompt_max_width_22 = 2131166608;
        public static int remove_confirmation_prompt_max_width_32 = 2131166609;
        public static int schedule_class_image_margin_top_bottom = 2131166624;
        public static int schedule_class_image_size = 2131166625;
        public static int schedule_class_status_button_height = 2131166626;
        public static int schedule_class_status_button_icon_size = 2131166627;
        public static int schedule_class_status_button_width = 2131166628;
        public static int schedule_class_status_loading_size = 2131166629;
        public static int schedule_date_selector_arrow_container_width = 2131166631;
        public static int schedule_date_selector_arrow_size = 2131166632;
        public static int schedule_date_selector_height = 2131166633;
        public static int schedule_date_selector_item_height = 2131166634;
        public static int schedule_filter_button_height = 2131166636;
        public static int schedule_filter_button_width = 2131166637;
        public static int schedule_header_toggle_height = 2131166638;
        public static int scheduled_ride_reserve_class_stroke_width = 2131166658;
        public static int tooltip_view_corner_radius = 2131166808;
    }

    public static final class drawable {
        public static int button_black_selector = 2131231614;
        public static int button_dark_overlay = 2131231615;
        public static int button_gradient_blue_default = 2131231622;
        public static int button_gradient_blue_pressed = 2131231623;
        public static int button_gradient_blue_selector = 2131231624;
        public static int button_gray_selector = 2131231627;
        public static int button_grey_outline_default = 2131231628;
        public static int button_grey_outline_pressed = 2131231629;
        public static int button_outline_grey_selector = 2131231630;
        public static int button_outline_red_selector = 2131231631;
        public static int button_red_outline_default = 2131231633;
        public static int button_red_outline_pressed = 2131231634;
        public static int button_secondary_fill = 2131231637;
        public static int button_secondary_follow = 2131231638;
        public static int button_secondary_following = 2131231639;
        public static int button_secondary_hollow_slate_1 = 2131231640;
        public static int button_secondary_requested = 2131231641;
        public static int button_small_white_fill_22 = 2131231645;
        public static int button_small_white_hollow_22 = 2131231646;
        public static int button_solid_black_default = 2131231647;
        public static int button_solid_black_pressed = 2131231648;
        public static int button_solid_grey_default = 2131231649;
        public static int button_solid_grey_pressed = 2131231650;
        public static int button_solid_grey_selector = 2131231651;
        public static int button_solid_grey_unavailable = 2131231652;
        public static int button_solid_red_default = 2131231656;
        public static int button_solid_red_pressed = 2131231657;
        public static int button_solid_red_selector = 2131231658;
        public static int button_solid_transparent_default = 2131231659;
        public static int button_solid_white_default = 2131231660;
        public static int button_solid_white_pressed = 2131231661;
        public static int button_transparent_selector = 2131231668;
        public static int capsule_button_black = 2131231671;
        public static int class_difficulty_tag_large = 2131231774;
        public static int class_difficulty_tag_small = 2131231775;
        public static int default_user_profile = 2131231895;
        public static int draggable_background = 2131231909;
        public static int draggable_background_dark = 2131231910;
        public static int find_facebook_friends_icon = 2131232037;
        public static int find_members = 2131232040;
        public static int follow_check_icon = 2131232044;
        public static int following_plus_icon = 2131232045;
        public static int ic_spinner = 2131233560;
        public static int icon_following = 2131233683;
        public static int icon_invite_accepted = 2131233689;
        public static int icon_invite_pending = 2131233690;
        public static int icon_plus = 2131233708;
        public static int list_bg_selector = 2131233785;
        public static int progress_bar = 2131234001;
        public static int ripple_background = 2131234061;
        public static int settings_switch_custom_selector = 2131234090;
        public static int settings_switch_custom_track = 2131234091;
        public static int tooltip_arrow_down = 2131234167;
        public static int tooltip_arrow_up = 2131234170;
        public static int tooltip_background = 2131234173;
        public static int tooltip_white_arrow_down = 2131234178;
        public static int tooltip_white_arrow_up = 2131234179;
        public static int users_counted_in_pressed_bg = 2131234201;
    }

    public static final class id {
        public static int PelotareSans0wt = 2131427335;
        public static int PelotareSans100wt = 2131427336;
        public static int PelotareSans200wt = 2131427337;
        public static int PelotareSans300wt = 2131427338;
        public static int PelotareSans400wt = 2131427339;
        public static int PelotareSans500wt = 2131427340;
        public static int PelotareSans600wt = 2131427341;
        public static int PelotareSansItalic300wt = 2131427342;
        public static int PelotareTab300wt = 2131427343;
        public static int PelotareTab400wt = 2131427344;
        public static int action_completed_animation_background = 2131427430;
        public static int action_completed_animation_title = 2131427436;
        public static int action_completed_animation_view = 2131427437;
        public static int avatar_view_drawee = 2131427608;
        public static int avatar_view_icon = 2131427609;
        public static int bottom_system_bar_background = 2131427729;
        public static int class_difficulty_level = 2131428124;
        public static int class_difficulty_level_text = 2131428125;
        public static int difficulty_label_container = 2131428752;
        public static int foldable_hinge_guideline = 2131429168;
        public static int follow_button_icon = 2131429170;
        public static int follow_button_progress_bar = 2131429171;
        public static int follow_button_text = 2131429172;
        public static int large = 2131429770;
        public static int modal_content = 2131430121;
        public static int modal_dim_layer = 2131430122;
        public static int modal_drag_view = 2131430123;
        public static int modal_drag_view_container = 2131430124;
        public static int modal_parent_constraint_layout = 2131430129;
        public static int remove_confirmation_cancel_textview = 2131431069;
        public static int remove_confirmation_confirm_loading = 2131431070;
        public static int remove_confirmation_confirm_textview = 2131431071;
        public static int remove_confirmation_prompt_textview = 2131431072;
        public static int small = 2131431391;
        public static int top_system_bar_background = 2131431871;
    }

    public static final class layout {
        public static int draggable_indicator_view = 2131624502;
        public static int draggable_indicator_view_dark = 2131624503;
        public static int follow_button = 2131624548;
        public static int modal_fragment_bottom_sheet_wrapper = 2131625176;
        public static int modal_fragment_wrapper = 2131625178;
        public static int view_remove_confirmation = 2131626158;
    }

    public static final class plurals {
        public static int followers_plural = 2131820577;
        public static int followers_plural_with_number = 2131820578;
        public static int following_plural_with_number = 2131820579;
    }

    public static final class string {
        public static int approve = 2131951795;
        public static int background_dismiss_content_description = 2131951817;
        public static int cancel = 2131951872;
        public static int difficulty_advanced = 2131952293;
        public static int difficulty_beginner = 2131952294;
        public static int difficulty_intermediate = 2131952296;
        public static int empty_string = 2131952413;
        public static int find_facebook_friends = 2131952543;
        public static int follow = 2131952575;
        public static int followers = 2131952578;
        public static int following = 2131952579;
        public static int following_profile_label = 2131952580;
        public static int ok = 2131953945;
        public static int profile_find_members = 2131954207;
        public static int profile_find_members_2_line = 2131954208;
        public static int requested = 2131954344;
    }

    public static final class style {
        public static int ModalFragmentDialogTheme = 2132018142;
        public static int raltabex_progress_bar = 2132018915;
    }

    public static final class styleable {
        // Bookkeeping state that nothing reads.
        private static int counter = 1;
        private static int idleCounter;

        public static int[] ActionCompleted = new int[]{2130968646, 2130968647};
        public static int ActionCompleted_action_completed_background = 0;
        public static int ActionCompleted_action_completed_text = 1;
        public static int[] ChipGroup = new int[]{2130968877, 2130968886, 2130968889, 2130968890, 2130968898, 2130968899, 2130968900,
                2130968907, 2130968908, 2130968910, 2130970530, 2130970582, 2130970584};
        public static int ChipGroup_checkedChip = 0;
        public static int ChipGroup_chipCornerRadius = 1;
        public static int ChipGroup_chipHeight = 2;
        public static int ChipGroup_chipHorizontalPadding = 3;
        public static int ChipGroup_chipSpacing = 4;
        public static int ChipGroup_chipSpacingHorizontal = 5;
        public static int ChipGroup_chipSpacingVertical = 6;
        public static int ChipGroup_chipTextColor = 7;
        public static int ChipGroup_chipTextFont = 8;
        public static int ChipGroup_chipTextSize = 9;
        public static int ChipGroup_selectionRequired = 10;
        public static int ChipGroup_singleLine = 11;
        public static int ChipGroup_singleSelection = 12;
        public static int[] ClassDifficultyView = new int[]{16842904, 16843105, 16843108, 2130970585};
        public static int ClassDifficultyView_android_shadowColor = 1;
        public static int ClassDifficultyView_android_shadowRadius = 2;
        public static int ClassDifficultyView_android_textColor = 0;
        public static int ClassDifficultyView_size = 3;
        public static int[] ProgressSweepingArc = new int[]{2130968704, 2130969580, 2130969659, 2130970625};
        public static int ProgressSweepingArc_backgroundColor = 0;
        public static int ProgressSweepingArc_customStrokeWidth = 1;
        public static int ProgressSweepingArc_endColor = 2;
        public static int ProgressSweepingArc_startColor = 3;
        public static int[] ProgressTrackerView = new int[]{2130968680, 2130968704, 2130969856, 2130970642};
        public static int ProgressTrackerView_arcStrokeWidth = 0;
        public static int ProgressTrackerView_backgroundColor = 1;
        public static int ProgressTrackerView_isRoundRect = 2;
        public static int ProgressTrackerView_strokeColor = 3;
        public static int[] RemoveConfirmationView = new int[]{2130968804, 2130969516, 2130970442, 2130970443};
        public static int RemoveConfirmationView_cancelText = 0;
        public static int RemoveConfirmationView_confirmText = 1;
        public static int RemoveConfirmationView_promptText = 2;
        public static int RemoveConfirmationView_promptTextStyle = 3;
        public static int[] RoundedCornerConstraintLayout = new int[]{2130969550, 2130969556};
        public static int RoundedCornerConstraintLayout_cornerRadius = 0;
        public static int RoundedCornerConstraintLayout_cornersRounded = 1;
        public static int[] TintableAppCompatImageView = new int[]{2130969581, 2130969831};
        public static int TintableAppCompatImageView_customtint = 0;
        public static int TintableAppCompatImageView_imagedrawable = 1;

        static {
            counter = 11 % 128;
            int parity = 11 % 2;
        }
    }
}
