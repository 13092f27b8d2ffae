/*
 * Maps resource names to Int identifiers, grouped into nested objects named dimen, drawable, id,
 * layout, plurals, string, styleable and color. Callers read a value such as R.id.paywall_cta and
 * pass it on; nothing here looks a value up or checks it. Every entry is a var, so any code can
 * reassign it, and later readers of the single shared object then see the new number. Within each
 * group other than styleable the values rise strictly in the order the names are listed, and the
 * groups' value ranges do not overlap, so no two entries share a number.
 */
package o

/**
 * R and each nested group are Kotlin objects, each a single instance created on first access;
 * because members are var rather than const val, none can serve where a compile-time constant is
 * required, such as an annotation argument.
 */
object R {

	/**
	 * Entries come in families sharing a prefix, such as the simplified_tier_selection_paywall_
	 * values; each is its own number, so changing one leaves its siblings unchanged.
	 */
	object dimen {
		var class_membership_info_icon_size : Int = 2131165506
		var discipline_banner_video_scale : Int = 2131165702
		/**
		 * The membership_modal_sheet_fragment_ pair and the membership_sheet_fragment_ entries
		 * below are separate values despite their similar names; editing one family's margin does
		 * not touch the other.
		 */
		var membership_modal_sheet_fragment_margin : Int = 2131166114
		var membership_modal_sheet_fragment_padding : Int = 2131166115
		var membership_sheet_fragment_button_max_width : Int = 2131166118
		var membership_sheet_fragment_margin_sheet : Int = 2131166119
		var membership_sheet_fragment_width : Int = 2131166120
		var simplified_tier_selection_card_horizontal_padding : Int = 2131166657
		var simplified_tier_selection_card_vertical_padding : Int = 2131166658
		var simplified_tier_selection_paywall_bottom_margin : Int = 2131166659
		var simplified_tier_selection_paywall_close_end_margin : Int = 2131166660
		var simplified_tier_selection_paywall_close_top_margin : Int = 2131166661
		var simplified_tier_selection_paywall_gradient_height : Int = 2131166662
		var simplified_tier_selection_paywall_horizontal_padding : Int = 2131166663
		/**
		 * max_content_width and its _landscape twin are distinct entries, 2131166664 and
		 * 2131166665; code that wants the _landscape value must name it explicitly, since nothing
		 * here links the two.
		 */
		var simplified_tier_selection_paywall_max_content_width : Int = 2131166664
		var simplified_tier_selection_paywall_max_content_width_landscape : Int = 2131166665
		/**
		 * top_margin_handset_landscape likewise stands beside top_margin as its own value; reading
		 * top_margin never yields it.
		 */
		var simplified_tier_selection_paywall_top_margin : Int = 2131166666
		var simplified_tier_selection_paywall_top_margin_handset_landscape : Int = 2131166667
		/**
		 * Numbers follow the alphabetical order of names and say nothing about size:
		 * tier_selection_item_margin_end is 2131166737 and tier_selection_item_margin_start is
		 * 2131166738 only because end sorts before start.
		 */
		var tier_selection_item_margin_end : Int = 2131166737
		var tier_selection_item_margin_start : Int = 2131166738
	}

	/**
	 * Several drawable families differ only by suffix, so a mistyped suffix still compiles
	 * whenever it matches another real entry.
	 */
	object drawable {
		var app_basic_label_bg : Int = 2131231470
		/**
		 * The background_simplified_tier_selection_card family has four members, the bare name
		 * plus _default, _label and _selected, numbered 2131231495 to 2131231498 in that order.
		 */
		var background_simplified_tier_selection_card : Int = 2131231495
		var background_simplified_tier_selection_card_default : Int = 2131231496
		var background_simplified_tier_selection_card_label : Int = 2131231497
		var background_simplified_tier_selection_card_selected : Int = 2131231498
		var discipline_banner_placeholder : Int = 2131231882
		var green_offer_background : Int = 2131232077
		var ic_check : Int = 2131232193
		/**
		 * The four ic_checkbox entries cover checked and unchecked, each with and without
		 * _focused; their numbers are not consecutive (2131232195, 2131232196, then 2131232199,
		 * 2131232200), so no arithmetic on one gives another.
		 */
		var ic_checkbox_checked_focused_tv : Int = 2131232195
		var ic_checkbox_checked_tv : Int = 2131232196
		var ic_checkbox_unchecked_focused_tv : Int = 2131232199
		var ic_checkbox_unchecked_tv : Int = 2131232200
		var ic_cycling : Int = 2131232240
		/**
		 * ic_rowing and ic_tier_feature_rowing are separate entries (2131233399 and 2131233457);
		 * the same holds for ic_cycling and ic_star against their ic_tier_feature_ counterparts.
		 */
		var ic_rowing : Int = 2131233399
		var ic_simplified_paywall_close : Int = 2131233412
		var ic_simplified_paywall_cta_arrow : Int = 2131233413
		var ic_star : Int = 2131233422
		var ic_tier_feature_cycling : Int = 2131233453
		var ic_tier_feature_rowing : Int = 2131233457
		var ic_tier_feature_running : Int = 2131233458
		var ic_tier_feature_star : Int = 2131233459
		/**
		 * drawable.is_enabled_white (2131233605) and color.is_enabled_white (2131100147) share a
		 * name but not a value, so importing both requires qualifying each with its group.
		 */
		var is_enabled_white : Int = 2131233605
		var membership_gating_term_selection_button_background : Int = 2131233662
		var membership_selection_selected_membership_background : Int = 2131233663
		var membership_selection_unselected_membership_background : Int = 2131233664
		var outlined_gating_term_selection : Int = 2131233756
		var premium_info_module_background : Int = 2131233786
		/**
		 * Same name as id.simplified_tier_selection_paywall_background_image (2131431294) but a
		 * different value; passing one where the other is expected compiles, since both are Int.
		 */
		var simplified_tier_selection_paywall_background_image : Int = 2131233896
		var simplified_tier_selection_paywall_background_image_landscape : Int = 2131233897
		var tier_label_bg : Int = 2131233954
		/**
		 * tier_modal_fragment_background and its _dark twin are separate values, as are the
		 * background_image entries and their _landscape forms above; nothing here chooses between
		 * them.
		 */
		var tier_modal_fragment_background : Int = 2131233955
		var tier_modal_fragment_background_dark : Int = 2131233956
		var tier_selection_current_membership_highlight_text_background : Int = 2131233957
		/**
		 * Spelled use_quota_checkbox here but use_quota_check_box in the id group, so a rename
		 * across groups has to search for both spellings.
		 */
		var use_quota_checkbox : Int = 2131233995
		var use_quota_play : Int = 2131233996
	}

	/**
	 * The id group holds the most entries; several families mirror each other, and some names
	 * ending in _tv sit beside near-identical names without the suffix, such as use_quota_title
	 * and use_quota_title_textview_tv.
	 */
	object id {
		var annual_or_monthly_textview_term_selection_tv : Int = 2131427531
		/**
		 * The annual_plan_ family has arrow_icon, container, cost_monthly, desc and title, while
		 * monthly_plan_ (2131430125 to 2131430128) has arrow_icon, container, cost and title; the
		 * sets do not line up one to one, so code treating them alike must handle the extra desc
		 * and the cost_monthly versus cost names.
		 */
		var annual_plan_arrow_icon : Int = 2131427532
		var annual_plan_container : Int = 2131427533
		var annual_plan_cost_monthly : Int = 2131427534
		var annual_plan_desc : Int = 2131427535
		var annual_plan_title : Int = 2131427536
		/**
		 * app_one_tier_card and app_plus_tier_card are distinct from
		 * tier_selection_app_one_tier_card and tier_selection_app_plus_tier_card further down; the
		 * two pairs have unrelated numbers.
		 */
		var app_one_tier_card : Int = 2131427542
		var app_plus_tier_card : Int = 2131427543
		var app_type_title_textview_term_selection_tv : Int = 2131427544
		/**
		 * button_annual_term_selection_tv and button_monthly_term_selection_tv are 2131427777 and
		 * 2131427783, six apart; only their names pair them.
		 */
		var button_annual_term_selection_tv : Int = 2131427777
		var button_monthly_term_selection_tv : Int = 2131427783
		/**
		 * The class_gating_card_ family (background, label, more_info_icon, sub_label) is numbered
		 * consecutively from 2131428137 to 2131428140 in alphabetical order.
		 */
		var class_gating_card_background : Int = 2131428137
		var class_gating_card_label : Int = 2131428138
		var class_gating_card_more_info_icon : Int = 2131428139
		var class_gating_card_sub_label : Int = 2131428140
		var compare_all_features_cta : Int = 2131428403
		var compare_all_features_cta_arrow : Int = 2131428404
		var comparison_table_tier_titles_card : Int = 2131428425
		var comparison_table_tier_titles_card_header : Int = 2131428426
		var discipline_upsell_card_button : Int = 2131428782
		var discipline_upsell_card_description : Int = 2131428783
		var discipline_upsell_card_placeholder : Int = 2131428784
		var discipline_upsell_card_player_container : Int = 2131428785
		var discipline_upsell_card_player_view : Int = 2131428786
		var discipline_upsell_card_player_view_gradient_overlay : Int = 2131428787
		var discipline_upsell_card_title : Int = 2131428788
		var discipline_upsell_video_content_container : Int = 2131428789
		/**
		 * Separate from use_quota_check_box and from the use_quota_dont_show_again_ container and
		 * label further down; each is its own number.
		 */
		var dont_show_again_checkbox : Int = 2131428812
		var extra_information_textview_term_selection_tv : Int = 2131429015
		/**
		 * fragment_container (2131429209) differs from membership_gating_fragment_container
		 * (2131430025) and membership_gating_overlay_container (2131430032); choosing the wrong
		 * one still compiles.
		 */
		var fragment_container : Int = 2131429209
		var header_title_textview_tier_selection_tv : Int = 2131429375
		var info_label : Int = 2131429645
		var manage_membership_got_it_button : Int = 2131429934
		var manage_membership_subtitle : Int = 2131429935
		var manage_membership_title : Int = 2131429936
		/**
		 * The six membership_button_ entries run 2131429989 to 2131429994 in name order:
		 * extra_text, loading_indicator, savings_label, subtitle, textviews, title.
		 */
		var membership_button_extra_text : Int = 2131429989
		var membership_button_loading_indicator : Int = 2131429990
		var membership_button_savings_label : Int = 2131429991
		var membership_button_subtitle : Int = 2131429992
		var membership_button_textviews : Int = 2131429993
		var membership_button_title : Int = 2131429994
		var membership_free_for_limited_time_close_text : Int = 2131430009
		var membership_free_for_limited_time_retry_button : Int = 2131430010
		var membership_free_for_limited_time_subtitle : Int = 2131430011
		/**
		 * Per-screen families share suffixes such as _close_text, _subtitle, _title and
		 * _upgrade_button, but the sets differ: no_remaining_workouts uses _close rather than
		 * _close_text, and the error family has _retry_button instead of _upgrade_button.
		 */
		var membership_gating_contains_exclusive_or_premium_class_close_text : Int = 2131430012
		var membership_gating_contains_exclusive_or_premium_class_subtitle : Int = 2131430013
		var membership_gating_contains_exclusive_or_premium_class_title : Int = 2131430014
		var membership_gating_contains_exclusive_or_premium_class_upgrade_button : Int = 2131430015
		var membership_gating_equipment_label : Int = 2131430016
		var membership_gating_error_close_text : Int = 2131430017
		var membership_gating_error_retry_button : Int = 2131430018
		var membership_gating_error_subtitle : Int = 2131430019
		var membership_gating_error_title : Int = 2131430020
		var membership_gating_exclusive_class_close_text : Int = 2131430021
		var membership_gating_exclusive_class_subtitle : Int = 2131430022
		var membership_gating_exclusive_class_title : Int = 2131430023
		var membership_gating_exclusive_class_upgrade_button : Int = 2131430024
		var membership_gating_fragment_container : Int = 2131430025
		var membership_gating_no_remaining_workouts_close : Int = 2131430026
		var membership_gating_no_remaining_workouts_subtitle : Int = 2131430027
		var membership_gating_no_remaining_workouts_title : Int = 2131430028
		var membership_gating_no_remaining_workouts_top_label : Int = 2131430029
		var membership_gating_no_remaining_workouts_upgrade_button : Int = 2131430030
		var membership_gating_no_remaining_workouts_upgrade_subtitle : Int = 2131430031
		var membership_gating_overlay_container : Int = 2131430032
		var membership_gating_period_label : Int = 2131430033
		var membership_gating_remaining_workouts_got_it_button : Int = 2131430034
		var membership_gating_remaining_workouts_label : Int = 2131430035
		var membership_gating_remaining_workouts_title : Int = 2131430036
		var membership_gating_remaining_workouts_upgrade_option : Int = 2131430037
		var membership_gating_tier_features_list_container : Int = 2131430038
		/**
		 * Two post-purchase loading ids exist, this one and
		 * term_selection_post_purchase_loading_container (which also has a _tv form); each is
		 * independent.
		 */
		var membership_gating_tier_features_post_purchase_loading_container : Int = 2131430039
		var membership_gating_tier_features_upgrade_button : Int = 2131430040
		var membership_gating_tier_features_upgrade_title : Int = 2131430041
		var membership_gating_upgrade_button : Int = 2131430042
		var membership_gating_upgrade_free_to_app_one_monthly_feature_container : Int = 2131430043
		var membership_gating_upgrade_free_to_app_one_monthly_initial_deal : Int = 2131430044
		var membership_gating_upgrade_see_memberships_text : Int = 2131430045
		var membership_gating_upgrade_title : Int = 2131430046
		var monthly_plan_arrow_icon : Int = 2131430125
		var monthly_plan_container : Int = 2131430126
		var monthly_plan_cost : Int = 2131430127
		var monthly_plan_title : Int = 2131430128
		var payment_plan_subtitle : Int = 2131430606
		var payment_plan_title : Int = 2131430607
		/**
		 * paywall_close and paywall_cta are consecutive (2131430608, 2131430609) and carry no
		 * simplified_ prefix, unlike the neighbouring simplified_paywall_free_trial_text.
		 */
		var paywall_close : Int = 2131430608
		var paywall_cta : Int = 2131430609
		var remaining_quota_label : Int = 2131430975
		var savings_tag : Int = 2131431089
		var simplified_paywall_free_trial_text : Int = 2131431293
		var simplified_tier_selection_paywall_background_image : Int = 2131431294
		var simplified_tier_selection_paywall_header_text : Int = 2131431295
		var term_selection_post_purchase_loading_container : Int = 2131431546
		var term_selection_post_purchase_loading_container_tv : Int = 2131431547
		var term_selector_toggle : Int = 2131431548
		/**
		 * The tier_card_ family runs consecutively from 2131431623 (additional_text) to 2131431637
		 * (subtitle) in alphabetical order.
		 */
		var tier_card_additional_text : Int = 2131431623
		var tier_card_annual_billing_info : Int = 2131431624
		var tier_card_background : Int = 2131431625
		var tier_card_container : Int = 2131431626
		var tier_card_container_layout : Int = 2131431627
		var tier_card_cost_subtitle : Int = 2131431628
		var tier_card_cta : Int = 2131431629
		var tier_card_current_membership_highlight_text : Int = 2131431630
		var tier_card_features_list_mobile : Int = 2131431631
		var tier_card_features_list_tv : Int = 2131431632
		var tier_card_label : Int = 2131431633
		var tier_card_name_title : Int = 2131431634
		var tier_card_other_subscription_term_cost_subtitle : Int = 2131431635
		var tier_card_price_per_month : Int = 2131431636
		var tier_card_subtitle : Int = 2131431637
		/**
		 * The tier_comparison_fragment_ ids (close, table, title) are distinct from
		 * tier_selection_comparison_table and tier_selection_comparison_table_title below.
		 */
		var tier_comparison_fragment_close : Int = 2131431638
		var tier_comparison_fragment_table : Int = 2131431639
		var tier_comparison_fragment_title : Int = 2131431640
		var tier_name_card_title : Int = 2131431641
		/**
		 * app_one and app_plus each have a _cta and a _tier_card entry; they interleave by name,
		 * giving 2131431642 app_one_cta, 2131431643 app_one_tier_card, 2131431644 app_plus_cta,
		 * 2131431645 app_plus_tier_card.
		 */
		var tier_selection_app_one_cta : Int = 2131431642
		var tier_selection_app_one_tier_card : Int = 2131431643
		var tier_selection_app_plus_cta : Int = 2131431644
		var tier_selection_app_plus_tier_card : Int = 2131431645
		var tier_selection_cards_container : Int = 2131431646
		var tier_selection_comparison_table : Int = 2131431647
		var tier_selection_comparison_table_title : Int = 2131431648
		/**
		 * tier_selection_ctas_guideline and tier_selection_tier_cards_guideline are separate ids,
		 * and vertical_guideline_50pct_term_selection_tv further down is a third guideline name.
		 */
		var tier_selection_ctas_guideline : Int = 2131431649
		var tier_selection_scroll_container : Int = 2131431650
		var tier_selection_tier_cards_guideline : Int = 2131431651
		var tier_selection_toolbar : Int = 2131431652
		var title_app_type : Int = 2131431685
		/**
		 * The use_quota_ ids span 2131431790 to 2131431799; several pair a name with and without
		 * _tv, such as start_class_button and start_class_button_tv.
		 */
		var use_quota_check_box : Int = 2131431790
		var use_quota_close_button_tv : Int = 2131431791
		var use_quota_description_textview_tv : Int = 2131431792
		var use_quota_dont_show_again_container : Int = 2131431793
		var use_quota_dont_show_again_label : Int = 2131431794
		var use_quota_limit_refresh_textview_tv : Int = 2131431795
		var use_quota_start_class_button : Int = 2131431796
		var use_quota_start_class_button_tv : Int = 2131431797
		var use_quota_title : Int = 2131431798
		var use_quota_title_textview_tv : Int = 2131431799
		var vertical_divider_tier_selection_tv : Int = 2131431837
		var vertical_guideline_50pct_term_selection_tv : Int = 2131431839
	}

	/**
	 * The fragment_ layouts are numbered in alphabetical order from 2131624590 to 2131624713,
	 * after discipline_upsell_card at 2131624503.
	 */
	object layout {
		var discipline_upsell_card : Int = 2131624503
		var fragment_contains_exclusive_or_premium_class : Int = 2131624590
		var fragment_exclusive_class : Int = 2131624603
		var fragment_free_for_limited_time : Int = 2131624613
		var fragment_gating_error : Int = 2131624618
		var fragment_manage_membership : Int = 2131624648
		/**
		 * fragment_membership_gating (2131624651) is a layout entry;
		 * id.membership_gating_fragment_container is in another group with another number, so one
		 * cannot stand in for the other.
		 */
		var fragment_membership_gating : Int = 2131624651
		var fragment_no_remaining_workouts : Int = 2131624662
		var fragment_remaining_workouts : Int = 2131624684
		var fragment_simplified_tier_selection_paywall : Int = 2131624696
		var fragment_term_selection : Int = 2131624703
		var fragment_tier_comparison : Int = 2131624706
		var fragment_tier_features : Int = 2131624707
		var fragment_tier_selection : Int = 2131624708
		var fragment_upgrade_free_to_app_one_monthly : Int = 2131624712
		var fragment_use_class_quota : Int = 2131624713
		/**
		 * Shares its stem with drawable.membership_gating_term_selection_button_background
		 * (2131233662); this layout is 2131625135, and only the _background suffix tells them
		 * apart by name.
		 */
		var membership_gating_term_selection_button : Int = 2131625135
		var simplified_tier_selection_paywall_scrolling_content : Int = 2131625910
		/**
		 * view_class_gating_card, view_simplified_tier_selection_card and view_tier_selection_card
		 * are three separate layouts; the simplified and plain tier selection cards do not share
		 * an entry.
		 */
		var view_class_gating_card : Int = 2131626003
		var view_simplified_tier_selection_card : Int = 2131626135
		var view_tier_selection_card : Int = 2131626151
	}

	/**
	 * Plurals values lie in a range apart from string values, so passing a plurals entry where a
	 * string entry is expected compiles but refers to a different entry.
	 */
	object plurals {
		var membership_exclusive_upsell_gating_card_free_trial_sub_label_plurals : Int = 2131820616
		var membership_gating_discipline_upsell_upgrade_free_to_app_one_with_trial_description_long : Int = 2131820617
		var membership_gating_discipline_upsell_upgrade_free_to_app_one_with_trial_description_short : Int = 2131820618
		var membership_gating_premium_class_info_sub_plurals : Int = 2131820619
		/**
		 * membership_gating_simplified_tier_selection_n_month_trial and
		 * membership_gating_start_n_month_trial are adjacent, 2131820620 and 2131820621, yet
		 * remain distinct entries.
		 */
		var membership_gating_simplified_tier_selection_n_month_trial : Int = 2131820620
		var membership_gating_start_n_month_trial : Int = 2131820621
		var membership_gating_title_remaining_workouts_plurals : Int = 2131820622
		var membership_gating_upgrade_free_to_app_one_monthly_free_trial_text : Int = 2131820623
		/**
		 * Values jump from 2131820623 to 2131820626 here, so the numbers are not a dense sequence
		 * and cannot be derived by counting from the first entry.
		 */
		var membership_try_membership_upsell_with_free_trial_body : Int = 2131820626
		var membership_upsell_gating_card_free_trial_label_plurals : Int = 2131820627
		var membership_upsell_gating_card_free_trial_sub_label_plurals : Int = 2131820628
	}

	/**
	 * Several strings have an _analytics twin, such as membership_gating_exclusive_classes
	 * (2131953360) and membership_gating_exclusive_classes_analytics (2131953361); each twin is
	 * its own entry, so passing the wrong one is not caught by the compiler.
	 */
	object string {
		var membership_free_for_limited_time_button_text : Int = 2131953331
		var membership_free_for_limited_time_subtitle_text : Int = 2131953332
		var membership_gating_app_basics_title_text : Int = 2131953340
		var membership_gating_app_header_title : Int = 2131953341
		var membership_gating_app_plus_title_text : Int = 2131953342
		var membership_gating_button_text_got_it : Int = 2131953343
		var membership_gating_cardio_classes_associated_equipment : Int = 2131953344
		var membership_gating_cardio_classes_associated_equipment_and_compatible_devices : Int = 2131953345
		var membership_gating_challenge_contains_exclusive_button_text : Int = 2131953346
		var membership_gating_challenge_contains_exclusive_subtitle : Int = 2131953347
		var membership_gating_challenge_contains_exclusive_title : Int = 2131953348
		/**
		 * _title_analytics follows _title by one (2131953348, 2131953349) because the names sort
		 * that way; the same pairing holds for program_contains_exclusive, remaining_workouts,
		 * use_quota and upgrade_to_app_plus_v2.
		 */
		var membership_gating_challenge_contains_exclusive_title_analytics : Int = 2131953349
		var membership_gating_contains_exclusive_upgrade_text : Int = 2131953350
		var membership_gating_discipline_upsell_upgrade_free_to_app_one_cta_upgrade : Int = 2131953351
		var membership_gating_discipline_upsell_upgrade_free_to_app_one_description : Int = 2131953352
		var membership_gating_discipline_upsell_upgrade_free_to_app_one_title_all : Int = 2131953353
		var membership_gating_discipline_upsell_upgrade_free_to_app_one_title_all_analytics : Int = 2131953354
		var membership_gating_discipline_upsell_upgrade_free_to_app_one_title_analytics : Int = 2131953355
		var membership_gating_dont_show_this_again_text : Int = 2131953356
		var membership_gating_exclusive_class_close_text : Int = 2131953357
		var membership_gating_exclusive_class_info_full_text : Int = 2131953358
		var membership_gating_exclusive_class_info_sub_text : Int = 2131953359
		var membership_gating_exclusive_classes : Int = 2131953360
		var membership_gating_exclusive_classes_analytics : Int = 2131953361
		var membership_gating_exclusive_classes_subtext : Int = 2131953362
		var membership_gating_exclusive_tag : Int = 2131953363
		var membership_gating_free_class_info_full_text : Int = 2131953364
		var membership_gating_free_for_limited_time_class_info_full_text : Int = 2131953365
		var membership_gating_free_for_limited_time_tag : Int = 2131953366
		var membership_gating_free_tag : Int = 2131953367
		var membership_gating_header_title : Int = 2131953368
		var membership_gating_highlighted_current_membership_label : Int = 2131953369
		var membership_gating_label_annual : Int = 2131953370
		var membership_gating_label_cardio_equipment_quota_upgrade : Int = 2131953371
		var membership_gating_label_exclusive_classes_summary : Int = 2131953372
		var membership_gating_label_monthly : Int = 2131953373
		/**
		 * The amazon strings form three subtitle/title pairs, manage_amazon here and start_amazon
		 * and start_or_upgrade_amazon below; in each the subtitle comes first because it sorts
		 * first.
		 */
		var membership_gating_manage_amazon_subtitle : Int = 2131953374
		var membership_gating_manage_amazon_title : Int = 2131953375
		var membership_gating_manage_membership_got_it_button_text : Int = 2131953376
		/**
		 * membership_gating_manage_membership_subtitle and its _different_device form are separate
		 * entries; nothing here picks between them.
		 */
		var membership_gating_manage_membership_subtitle : Int = 2131953377
		var membership_gating_manage_membership_subtitle_different_device : Int = 2131953378
		var membership_gating_manage_membership_title : Int = 2131953379
		var membership_gating_no_remaining_workouts_text : Int = 2131953380
		var membership_gating_program_contains_exclusive_button_text : Int = 2131953381
		var membership_gating_program_contains_exclusive_subtitle : Int = 2131953382
		var membership_gating_program_contains_exclusive_title : Int = 2131953383
		var membership_gating_program_contains_exclusive_title_analytics : Int = 2131953384
		var membership_gating_savings_text : Int = 2131953385
		var membership_gating_scheduled_class_details_exclusive : Int = 2131953386
		var membership_gating_simplified_tier_selection_annual_info : Int = 2131953387
		var membership_gating_simplified_tier_selection_annual_savings : Int = 2131953388
		var membership_gating_simplified_tier_selection_card_app_one_subtitle : Int = 2131953389
		/**
		 * Two strings come as a _partial entry beside a longer one: additional_info_text_partial
		 * with additional_info_text_template here, and switch_term_with_savings_partial_text with
		 * tier_selection_term_switch_term_with_savings_full_text below, whose name carries an
		 * extra term_.
		 */
		var membership_gating_simplified_tier_selection_card_app_plus_additional_info_text_partial : Int = 2131953390
		var membership_gating_simplified_tier_selection_card_app_plus_additional_info_text_template : Int = 2131953391
		var membership_gating_simplified_tier_selection_card_app_plus_label : Int = 2131953392
		var membership_gating_simplified_tier_selection_card_app_plus_subtitle : Int = 2131953393
		var membership_gating_simplified_tier_selection_compare_all_features : Int = 2131953394
		var membership_gating_simplified_tier_selection_header : Int = 2131953395
		var membership_gating_simplified_tier_selection_start_membership : Int = 2131953396
		var membership_gating_start : Int = 2131953397
		var membership_gating_start_amazon_subtitle : Int = 2131953398
		var membership_gating_start_amazon_title : Int = 2131953399
		var membership_gating_start_or_upgrade_amazon_subtitle : Int = 2131953400
		var membership_gating_start_or_upgrade_amazon_title : Int = 2131953401
		var membership_gating_subtitle_payment_starts_after_free_trial : Int = 2131953402
		var membership_gating_switch_to_annual_app_basics_subtitle : Int = 2131953403
		var membership_gating_switch_to_annual_app_plus_subtitle : Int = 2131953404
		var membership_gating_switch_to_annual_button_text : Int = 2131953405
		var membership_gating_switch_to_app_one : Int = 2131953406
		var membership_gating_switch_to_app_plus : Int = 2131953407
		var membership_gating_switch_to_monthly_button_text : Int = 2131953408
		var membership_gating_tier_get_app_basics_button_text : Int = 2131953409
		var membership_gating_tier_get_app_plus_button_text : Int = 2131953410
		var membership_gating_tier_selection_header_title : Int = 2131953411
		var membership_gating_tier_selection_switch_term_no_savings : Int = 2131953412
		var membership_gating_tier_selection_switch_term_with_savings_partial_text : Int = 2131953413
		var membership_gating_tier_selection_term_switch_term_with_savings_full_text : Int = 2131953414
		var membership_gating_title_chose_payment_plan : Int = 2131953415
		var membership_gating_title_remaining_workouts : Int = 2131953416
		var membership_gating_title_remaining_workouts_analytics : Int = 2131953417
		var membership_gating_upgrade_button_text_scheduled_class_details : Int = 2131953418
		var membership_gating_upgrade_free_to_app_one_monthly_no_free_trial_text : Int = 2131953419
		var membership_gating_upgrade_free_to_app_one_monthly_see_all_memberships_text : Int = 2131953420
		var membership_gating_upgrade_free_to_app_one_monthly_title : Int = 2131953421
		var membership_gating_upgrade_free_to_app_one_upgrade_button_text : Int = 2131953422
		var membership_gating_upgrade_to_app_plus_bottom_sheet_upgrade : Int = 2131953423
		var membership_gating_upgrade_to_app_plus_button_text : Int = 2131953424
		var membership_gating_upgrade_to_app_plus_button_text_exclusive : Int = 2131953425
		var membership_gating_upgrade_to_app_plus_button_text_remaining_quota : Int = 2131953426
		var membership_gating_upgrade_to_app_plus_button_text_settings_card : Int = 2131953427
		var membership_gating_upgrade_to_app_plus_for_more : Int = 2131953428
		var membership_gating_upgrade_to_app_plus_v2_subtitle : Int = 2131953429
		var membership_gating_upgrade_to_app_plus_v2_title : Int = 2131953430
		var membership_gating_upgrade_to_app_plus_v2_title_analytics : Int = 2131953431
		var membership_gating_upgrade_to_start : Int = 2131953432
		/**
		 * The fourteen upsell_unlock_more_ strings, bike_bootcamp to yoga, run consecutively from
		 * 2131953433 to 2131953446; nothing here maps a suffix to its entry, so callers name each
		 * one.
		 */
		var membership_gating_upsell_unlock_more_bike_bootcamp : Int = 2131953433
		var membership_gating_upsell_unlock_more_cardio : Int = 2131953434
		var membership_gating_upsell_unlock_more_cycling : Int = 2131953435
		var membership_gating_upsell_unlock_more_floor : Int = 2131953436
		var membership_gating_upsell_unlock_more_meditation : Int = 2131953437
		var membership_gating_upsell_unlock_more_outdoor : Int = 2131953438
		var membership_gating_upsell_unlock_more_row_bootcamp : Int = 2131953439
		var membership_gating_upsell_unlock_more_rowing : Int = 2131953440
		var membership_gating_upsell_unlock_more_running : Int = 2131953441
		var membership_gating_upsell_unlock_more_strength : Int = 2131953442
		var membership_gating_upsell_unlock_more_stretching : Int = 2131953443
		var membership_gating_upsell_unlock_more_tread_bootcamp : Int = 2131953444
		var membership_gating_upsell_unlock_more_walking : Int = 2131953445
		var membership_gating_upsell_unlock_more_yoga : Int = 2131953446
		/**
		 * The use_quota_ strings vary by suffix: description, title and upgrade have _quota_empty
		 * forms, while limit_refresh has a _quota_not_empty form.
		 */
		var membership_gating_use_quota_button_text_start : Int = 2131953448
		var membership_gating_use_quota_button_text_upgrade : Int = 2131953449
		var membership_gating_use_quota_description_quota_empty : Int = 2131953450
		var membership_gating_use_quota_limit_refresh_quota_not_empty : Int = 2131953451
		var membership_gating_use_quota_title : Int = 2131953452
		var membership_gating_use_quota_title_analytics : Int = 2131953453
		var membership_gating_use_quota_title_quota_empty : Int = 2131953454
		var membership_gating_use_quota_upgrade_quota_empty : Int = 2131953455
		/**
		 * The two membership_upsell_gating_card_ strings sit at 2131953547 and 2131953548, after
		 * the whole membership_gating_ run, because their names sort after it.
		 */
		var membership_upsell_gating_card_no_offer_label : Int = 2131953547
		var membership_upsell_gating_card_no_offer_sub_label_v2 : Int = 2131953548
	}

	/**
	 * Unlike the other groups, styleable holds an Int and an IntArray; the Int serves as a
	 * position within the array.
	 */
	object styleable {
		/**
		 * 0x00000000 is 0, the only valid index into the one-element ClassGatingCardView array:
		 * while both are unchanged,
		 * ClassGatingCardView[ClassGatingCardView_class_membership_card_border_color] reads
		 * 2130968924. Putting new elements ahead of it would require changing this index too.
		 */
		var ClassGatingCardView_class_membership_card_border_color : Int = 0x00000000
		/**
		 * Being a var, assigning a new array replaces it for all later readers, while writing into
		 * an element changes the shared array in place.
		 */
		var ClassGatingCardView : IntArray = intArrayOf(
			2130968924
		)
	}

	/**
	 * color values start at 2131099683, below every other group's values, though the group is
	 * declared last; the order in which groups are declared has no effect on their numbers.
	 */
	object color {
		var annual_savings_text_color : Int = 2131099683
		var free_class_label_default_text_color : Int = 2131099962
		/**
		 * The seven is_enabled_ colors run consecutively from 2131100141 (black) to 2131100147
		 * (white); is_enabled_white also exists in drawable with another value.
		 */
		var is_enabled_black : Int = 2131100141
		var is_enabled_gray_1 : Int = 2131100142
		var is_enabled_green : Int = 2131100143
		var is_enabled_slate_1 : Int = 2131100144
		var is_enabled_slate_2 : Int = 2131100145
		var is_enabled_slate_3 : Int = 2131100146
		var is_enabled_white : Int = 2131100147
		/**
		 * schedule_free_class_label_text_color and free_class_label_default_text_color are
		 * separate entries; neither refers to the other.
		 */
		var schedule_free_class_label_text_color : Int = 2131100629
		var use_quota_focusable_text_color : Int = 2131100751
	}
}
