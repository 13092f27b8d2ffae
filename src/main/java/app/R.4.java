package app;

public final class R {

	public static final class color {

		public static int invite_title_selector = 2131100198;
		public static int scheduled_class_header_disabled_text_color = 2131100707;
		public static int scheduled_class_header_enabled_text_color = 2131100708;
		public static int scheduled_class_text_disabled = 2131100709;
		public static int scheduled_class_text_enabled = 2131100710;

	}

	public static final class dimen {

		public static int scheduled_class_cell_min_height = 2131166645;
		public static int scheduled_class_image_size = 2131166655;
		public static int scheduled_class_view_corner_radius = 2131166657;

	}

	public static final class drawable {

		public static int gradient_gray_to_transparent = 2131232084;
		public static int gradient_transparent_to_gray = 2131232093;
		public static int invite_header_background_default = 2131233758;
		public static int invite_header_background_selected = 2131233759;
		public static int invite_header_background_selector = 2131233760;
		public static int scheduled_class_view_first = 2131234076;
		public static int scheduled_class_view_last = 2131234077;
		public static int scheduled_class_view_middle = 2131234078;
		public static int scheduled_class_view_only = 2131234079;

	}

	public static final class id {

		public static int class_bottom_bar = 2131428097;
		public static int class_cancel_removal_button = 2131428099;
		public static int class_difficulty_label = 2131428123;
		public static int class_image = 2131428131;
		public static int class_invite_container = 2131428143;
		public static int class_invite_group = 2131428144;
		public static int class_invite_invitee_image = 2131428145;
		public static int class_invite_title = 2131428146;
		public static int class_last_item_spacing = 2131428152;
		public static int class_removal_confirmation = 2131428176;
		public static int class_remove_button = 2131428177;
		public static int class_start_time = 2131428178;
		public static int class_status_button = 2131428179;
		public static int class_subtitle = 2131428182;
		public static int class_title = 2131428195;
		public static int class_type = 2131428197;
		public static int date_picker = 2131428579;
		public static int date_selector_item_date = 2131428582;
		public static int date_selector_recyclerview = 2131428584;
		public static int header_item_bottom_bar = 2131429357;
		public static int header_item_text_date = 2131429358;
		public static int header_item_text_no_classes = 2131429359;
		public static int hour_picker = 2131429498;
		public static int min_picker = 2131430101;
		public static int pending_invite_carousel = 2131430664;
		public static int pending_invite_carousel_indicator = 2131430665;
		public static int pending_invite_class_subtitle = 2131430666;
		public static int pending_invite_class_title = 2131430667;
		public static int pending_invite_dismiss = 2131430668;
		public static int pending_invite_invited_user_overflow = 2131430669;
		public static int pending_invite_invitor_image = 2131430670;
		public static int pending_invite_occasion_icon = 2131430671;
		public static int pending_invite_secondary_invite_image = 2131430672;
		public static int pending_invite_status_button = 2131430673;
		public static int pending_invite_title = 2131430674;
		public static int pending_invite_user_container = 2131430679;
		public static int pending_invites_title = 2131430680;
		public static int period_timer_picker = 2131430686;
		public static int root_constraint_layout = 2131431138;

	}

	public static final class layout {

		public static int date_selector = 2131624447;

	}

	public static final class contentDesc {

		public static int pending_invites_title_content_desc = 2131820651;

	}

	public static final class string {

		public static int pending_invites_title = 2131954032;
		public static int schedule_class_list_header = 2131954371;
		public static int schedule_class_list_header_no_classes = 2131954372;
		public static int schedule_class_list_header_today_prefix = 2131954373;
		public static int schedule_raltabex_schedule_button_schedule = 2131954397;
		public static int schedule_your_schedule = 2131954404;

	}

}
