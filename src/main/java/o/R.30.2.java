package o;

public final class R {

	public static final class dimen {
		public static int find_members_modal_height=2131165800;
		public static int find_members_start_end_margin=2131165801;
		public static int find_members_top_margin=2131165802;
		public static int member_action_button_width=2131166109;
		public static int member_action_button_width_large=2131166110;
		public static int members_header_item_horizontal_padding=2131166111;
		public static int members_list_page_loading_indicator_margin_inner=2131166112;
		public static int search_user_avatar_image_size=2131166627;
	}

	public static final class drawable {
		public static int divider_item_decoration=2131231883;
		public static int find_members_placeholder=2131232023;
	}

	public static final class id {
		public static int action_btn_frame=2131427428;
		public static int app_bar_layout=2131427540;
		public static int avatar_img=2131427623;
		public static int button_action=2131427776;
		public static int divider=2131428796;
		public static int find_members_content=2131429131;
		public static int find_members_cta=2131429132;
		public static int guest_pass_cta=2131429340;
		public static int indicator_item_indicator=2131429643;
		public static int location=2131429895;
		public static int no_members_body=2131430373;
		public static int no_members_title=2131430374;
		public static int option_btn_frame=2131430479;
		public static int recycler=2131430971;
		public static int search_edit=2131431156;
		public static int search_layout=2131431168;
		public static int title=2131431683;
		public static int title_divider=2131431688;
		public static int toolbar=2131431707;
		public static int username=2131431824;
	}

	public static final class layout {
		public static int activity_indicator_item_custom=2131623973;
		public static int find_members=2131624549;
		public static int find_members_placeholder_card=2131624550;
		public static int member_header_item_view=2131625128;
		public static int member_item_view=2131625129;
		public static int member_list=2131625130;
		public static int no_members_card=2131625225;
	}

	public static final class string {
		public static int enter_username=2131952357;
		public static int error_button_try_again=2131952377;
		public static int find_members_cta=2131952481;
		public static int find_raltabex_members=2131952483;
		public static int guest_pass_cta=2131952592;
		public static int members_button_approve=2131953229;
		public static int members_button_follow=2131953230;
		public static int members_button_following=2131953231;
		public static int members_button_remove=2131953232;
		public static int members_button_requested=2131953233;
		public static int members_cancel=2131953234;
		public static int members_confirm_cancel_request=2131953235;
		public static int members_confirm_unfollow=2131953236;
		public static int members_header_followers=2131953237;
		public static int members_header_pending_follow_requests=2131953238;
		public static int members_ok=2131953239;
		public static int no_followers_title=2131953740;
		public static int no_following_title=2131953741;
		public static int no_members_body=2131953742;
		public static int no_members_title=2131953743;
	}

	public static final class style {
		public static int Button_Member_Approve=2132017672;
		public static int Button_Member_Follow=2132017673;
		public static int Button_Member_Follow_Large=2132017674;
		public static int Button_Member_Following=2132017675;
		public static int Button_Member_Following_Large=2132017676;
		public static int Button_Member_Remove=2132017677;
		public static int Button_Member_Requested=2132017678;
		public static int Button_Member_Requested_Large=2132017679;
		public static int NoMembersBody=2132018377;
		public static int NoMembersTitle=2132018378;
	}
}
