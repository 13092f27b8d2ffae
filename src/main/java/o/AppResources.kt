/*
 * Holds integer identifiers grouped by resource kind (dimensions, drawables, view ids, layouts,
 * strings, styles and styleable attribute arrays) in nested singleton objects, so other code can
 * refer to a resource by field name instead of by number. Every field is a public mutable JVM
 * field, so all readers share one process-wide value that any caller can reassign. Only the
 * Styleable object does work beyond assigning constants: its init block builds two attribute
 * arrays, whose entries the index fields beside them address by position, and then runs a parity
 * check on a private counter.
 */
package o

/**
 * Turns off warnings for fields that nothing here reads and for the snake_case and PascalCase
 * field names that break the property naming rule. It changes only lint output, not behavior, so
 * removing it is safe but noisy.
 */
@Suppress("unused", "ktlint:standard:property-naming")
object AppResources {
    /**
     * Dimension identifiers. Like every group here, they are plain Int values, and any conversion
     * to pixels is left to the caller that passes the id on.
     */
    object Dimens {
        @JvmField var bottom_drawer_height: Int = 2131165335
        @JvmField var bottom_drawer_horizontal_padding: Int = 2131165336
        @JvmField var datepicker_dialog_horizontal_padding: Int = 2131165640
        @JvmField var heart_rate_item_icon_size: Int = 2131165850
        @JvmField var heart_rate_label_margin_top: Int = 2131165851
        @JvmField var heart_rate_label_padding_horizontal: Int = 2131165852
        @JvmField var heart_rate_zone_margin_between: Int = 2131165857
        @JvmField var heart_rate_zones_margin_top: Int = 2131165858
        @JvmField var hr_margin_top: Int = 2131165886
        @JvmField var inclass_available_devices_modal_content_padding_bottom: Int = 2131165898
        /**
         * The value sits on a second line only to keep the line short. It is still a single field
         * with a single value.
         */
        @JvmField var inclass_available_devices_modal_content_padding_horizontal: Int =
            2131165899
        @JvmField var inclass_available_devices_modal_content_padding_top: Int = 2131165900
        @JvmField var inclass_available_devices_modal_permissions_additional_padding: Int =
            2131165901
        @JvmField var inclass_available_devices_modal_searching_additional_padding_horizontal: Int =
            2131165902
        @JvmField var inclass_connect_devices_modal_content_padding: Int = 2131165911
        @JvmField var inclass_connect_devices_modal_touch_target_padding: Int = 2131165912
        @JvmField var inclass_devices_info_bottomsheet_content_margin_horizontal: Int =
            2131165913
        @JvmField var inclass_devices_info_education_icon_size: Int = 2131165914
        @JvmField var inclass_devices_info_tooltip_background_corner_radius: Int = 2131165915
        @JvmField var inclass_devices_info_tooltip_caret_height: Int = 2131165916
        @JvmField var inclass_devices_info_tooltip_caret_width: Int = 2131165917
        @JvmField var inclass_devices_info_tooltip_width: Int = 2131165918
        @JvmField var inclass_dialog_height: Int = 2131165919
        @JvmField var inclass_dialog_margin_adjustment: Int = 2131165921
        @JvmField var inclass_dialog_width: Int = 2131165922
        @JvmField var inclass_hrm_tile_or_module_bottom_margin: Int = 2131165925
        @JvmField var inclass_metrics_hrm_tile_zones_margin_between: Int = 2131165927
        @JvmField var inclass_module_background_padding: Int = 2131165933
        @JvmField var inclass_module_left_background_padding: Int = 2131165934
        @JvmField var inclass_module_spacer_size: Int = 2131165935
        @JvmField var inclass_module_width: Int = 2131165936
        @JvmField var inclass_non_instructed_leave_screen_maxWidth: Int = 2131165943
        @JvmField var inclass_non_instructed_leave_screen_subtitle_margin_bottom: Int =
            2131165944
        @JvmField var inclass_tabs_now_playing_container_padding: Int = 2131165948
        @JvmField var left_drawer_expanded_padding: Int = 2131166015
        @JvmField var left_drawer_margin_top: Int = 2131166016
        @JvmField var left_drawer_width: Int = 2131166017
        @JvmField var now_playing_artist_name_margin_top: Int = 2131166369
        @JvmField var now_playing_icon_image_corner_radius: Int = 2131166370
        @JvmField var now_playing_icon_image_size: Int = 2131166371
        @JvmField var now_playing_margin_left: Int = 2131166372
        @JvmField var now_playing_padding_horizontal: Int = 2131166373
        @JvmField var now_playing_padding_vertical: Int = 2131166374
        @JvmField var now_playing_song_title_margin_top: Int = 2131166375
        @JvmField var right_drawer_item_spacing: Int = 2131166576
        @JvmField var right_drawer_right_padding: Int = 2131166577
        @JvmField var right_drawer_top_padding: Int = 2131166578
        @JvmField var show_heart_rate_button_margin_start: Int = 2131166651
    }

    /**
     * Drawable identifiers. Paired states such as on and off, or plain and intl, are separate
     * fields, and the caller chooses between them.
     */
    object Drawables {
        @JvmField var bottom_drawer_gradient: Int = 2131231543
        @JvmField var circle_bg: Int = 2131231733
        @JvmField var count_down_progress_bar: Int = 2131231862
        @JvmField var devices_info_tooltip_background: Int = 2131231881
        @JvmField var edit_text_background: Int = 2131231899
        @JvmField var effort_ring_sample: Int = 2131231903
        @JvmField var found_device_item_divider: Int = 2131232028
        @JvmField var heart_rate_background_color: Int = 2131232091
        /**
         * heart_rate_toggle_off and heart_rate_toggle_on are independent values. Nothing here
         * links them, so a change to one does not affect the other.
         */
        @JvmField var heart_rate_toggle_off: Int = 2131232100
        @JvmField var heart_rate_toggle_on: Int = 2131232101
        @JvmField var heartrate_button: Int = 2131232110
        @JvmField var ic_bluetooth_no_connection: Int = 2131232160
        @JvmField var ic_device_not_found: Int = 2131232244
        @JvmField var ic_found_device_connected_check: Int = 2131232293
        @JvmField var ic_heart_rate: Int = 2131232334
        @JvmField var ic_heart_rate_check: Int = 2131232335
        @JvmField var ic_heart_rate_modal: Int = 2131232340
        @JvmField var ic_inclass_heart_filled: Int = 2131232377
        @JvmField var ic_inclass_heart_icon: Int = 2131232378
        @JvmField var ic_inclass_heart_unfilled: Int = 2131232379
        @JvmField var ic_plus: Int = 2131233363
        @JvmField var ic_workout_pause_watermelon: Int = 2131233512
        @JvmField var ic_workout_play_watermelon: Int = 2131233514
        @JvmField var ic_workout_stop: Int = 2131233515
        @JvmField var icon_bluetooth_gray: Int = 2131233525
        @JvmField var icon_green_dot_connected: Int = 2131233537
        @JvmField var icon_more_info: Int = 2131233554
        @JvmField var modal_connect_devices_bg: Int = 2131233668
        @JvmField var module_background: Int = 2131233669
        @JvmField var music_notes_icon_dark: Int = 2131233723
        @JvmField var now_playing_music_background: Int = 2131233750
        @JvmField var pause: Int = 2131233762
        @JvmField var player_module_container: Int = 2131233774
        @JvmField var player_module_left_flush: Int = 2131233775
        @JvmField var player_scrubber_progress: Int = 2131233776
        @JvmField var plus_icon: Int = 2131233778
        @JvmField var strive_score_educational_sample: Int = 2131233922
        @JvmField var strive_score_onboarding_image: Int = 2131233923
        /**
         * The four subtitles fields hold four distinct values. The off and on variants and their
         * intl counterparts have to be picked one by one by the caller.
         */
        @JvmField var subtitles_off: Int = 2131233926
        @JvmField var subtitles_off_intl: Int = 2131233927
        @JvmField var subtitles_on: Int = 2131233928
        @JvmField var subtitles_on_intl: Int = 2131233929
        @JvmField var thumb: Int = 2131233953
        @JvmField var timer_off: Int = 2131233966
        @JvmField var timer_on: Int = 2131233967
        @JvmField var view_available_devices_found_bg: Int = 2131234003
    }

    /**
     * View id identifiers. Several names also appear in other groups with different values, so
     * always qualify a name with its group object.
     */
    object Ids {
        @JvmField var add_heart_rate_zone_button: Int = 2131427510
        @JvmField var available_devices_app_bluetooth_cta: Int = 2131427585
        @JvmField var available_devices_app_bluetooth_subtitle: Int = 2131427586
        @JvmField var available_devices_app_bluetooth_title: Int = 2131427587
        @JvmField var available_devices_app_location_cta: Int = 2131427588
        @JvmField var available_devices_app_location_subtitle: Int = 2131427589
        @JvmField var available_devices_app_location_title: Int = 2131427590
        @JvmField var available_devices_device_bluetooth_cta: Int = 2131427591
        @JvmField var available_devices_device_bluetooth_subtitle: Int = 2131427592
        @JvmField var available_devices_device_bluetooth_title: Int = 2131427593
        @JvmField var available_devices_device_location_cta: Int = 2131427594
        @JvmField var available_devices_device_location_subtitle: Int = 2131427595
        @JvmField var available_devices_device_location_title: Int = 2131427596
        @JvmField var available_devices_found_device_connected_check: Int = 2131427597
        @JvmField var available_devices_found_device_connecting_spinner: Int = 2131427598
        @JvmField var available_devices_found_device_idle_blank: Int = 2131427599
        @JvmField var available_devices_found_device_name: Int = 2131427600
        /**
         * This id is separate from the three per-state ids listed just above it. Looking up one
         * does not give the others.
         */
        @JvmField var available_devices_found_device_status_flipper: Int = 2131427601
        @JvmField var available_devices_found_recycler: Int = 2131427602
        @JvmField var available_devices_found_root_view: Int = 2131427603
        @JvmField var available_devices_found_title: Int = 2131427604
        @JvmField var available_devices_modal_app_bluetooth: Int = 2131427605
        @JvmField var available_devices_modal_app_location: Int = 2131427606
        @JvmField var available_devices_modal_device_bluetooth: Int = 2131427607
        @JvmField var available_devices_modal_device_location: Int = 2131427608
        @JvmField var available_devices_modal_found: Int = 2131427609
        @JvmField var available_devices_modal_none: Int = 2131427610
        @JvmField var available_devices_modal_searching: Int = 2131427611
        @JvmField var available_devices_modal_view_flipper: Int = 2131427612
        @JvmField var available_devices_none_cta: Int = 2131427613
        @JvmField var available_devices_none_icon: Int = 2131427614
        @JvmField var available_devices_none_subtitle: Int = 2131427615
        @JvmField var available_devices_none_title: Int = 2131427616
        @JvmField var available_devices_searching_loading_indicator: Int = 2131427617
        @JvmField var available_devices_searching_subtitle: Int = 2131427618
        @JvmField var available_devices_searching_title: Int = 2131427619
        @JvmField var barrier_indicators: Int = 2131427646
        @JvmField var birthdate_button: Int = 2131427680
        @JvmField var bottom_drawer_connect_devices_button_icon: Int = 2131427719
        @JvmField var bottom_drawer_connect_devices_button_indicator: Int = 2131427720
        @JvmField var bottom_drawer_connect_devices_button_root: Int = 2131427721
        @JvmField var bottom_drawer_connect_devices_button_text: Int = 2131427722
        @JvmField var bottomsheet_devices_info_button: Int = 2131427745
        @JvmField var bottomsheet_devices_info_icon: Int = 2131427746
        @JvmField var bottomsheet_devices_info_text: Int = 2131427747
        @JvmField var cancel_button: Int = 2131427809
        @JvmField var confirm_button: Int = 2131428461
        @JvmField var connect_devices_modal_cadence_sensor_label: Int = 2131428465
        @JvmField var connect_devices_modal_cadence_sensor_value: Int = 2131428466
        @JvmField var connect_devices_modal_cadence_sensor_views: Int = 2131428467
        @JvmField var connect_devices_modal_connections_container: Int = 2131428468
        @JvmField var connect_devices_modal_divider: Int = 2131428469
        @JvmField var connect_devices_modal_hrm_label: Int = 2131428470
        @JvmField var connect_devices_modal_hrm_value: Int = 2131428471
        @JvmField var connect_devices_modal_subtitle: Int = 2131428472
        @JvmField var connect_devices_modal_title: Int = 2131428473
        @JvmField var connect_devices_modal_upgrade_subscription_prompt: Int = 2131428474
        @JvmField var connection_dialog_bluetooth_permissions_button: Int = 2131428476
        @JvmField var connection_dialog_location_permissions_button: Int = 2131428477
        @JvmField var connection_dialog_location_settings_button: Int = 2131428478
        @JvmField var count_down_text: Int = 2131428525
        @JvmField var dialog_bluetooth_off_frame: Int = 2131428748
        @JvmField var dialog_bluetooth_permissions_frame: Int = 2131428749
        @JvmField var dialog_disconnection_cancel_button: Int = 2131428751
        @JvmField var dialog_disconnection_disconnect_button: Int = 2131428752
        @JvmField var dialog_disconnection_frame: Int = 2131428753
        @JvmField var dialog_found_devices_frame: Int = 2131428754
        @JvmField var dialog_location_permissions_frame: Int = 2131428755
        @JvmField var dialog_location_settings_frame: Int = 2131428756
        @JvmField var dialog_no_devices_frame: Int = 2131428757
        @JvmField var dialog_searching_frame: Int = 2131428758
        @JvmField var dialog_title: Int = 2131428759
        @JvmField var effort_ring_example_image: Int = 2131428858
        @JvmField var found_devices_dialog_title: Int = 2131429191
        /**
         * Ids.heart_rate and Ids.heart_rate_label are unrelated values. Ids.heart_rate_label is
         * 2131429386, while Strings.heart_rate_label is 2131952651, so passing one where the other
         * is expected reads a different resource entirely.
         */
        @JvmField var heart_rate: Int = 2131429378
        @JvmField var heart_rate_connected_icon: Int = 2131429380
        @JvmField var heart_rate_connecting_indicator: Int = 2131429381
        @JvmField var heart_rate_connection_dialog_bluetooth_off_open_settings_button: Int =
            2131429382
        @JvmField var heart_rate_image: Int = 2131429385
        @JvmField var heart_rate_label: Int = 2131429386
        @JvmField var heart_rate_module_container: Int = 2131429387
        @JvmField var heart_rate_name: Int = 2131429388
        @JvmField var heart_rate_plus_icon: Int = 2131429389
        @JvmField var heart_rate_privacy_accept: Int = 2131429390
        @JvmField var heart_rate_privacy_content: Int = 2131429391
        @JvmField var heart_rate_privacy_decline: Int = 2131429392
        @JvmField var heart_rate_recyclerview: Int = 2131429393
        @JvmField var heart_rate_safety_title: Int = 2131429394
        @JvmField var heart_rate_zones_container: Int = 2131429400
        @JvmField var heart_rate_zones_image: Int = 2131429401
        @JvmField var heart_rate_zones_text: Int = 2131429402
        /**
         * The inclass_metrics_hrm_tile_ ids are their own set and do not alias the shorter
         * heart_rate_, zone_ or max_ ids, even where the suffixes match.
         */
        @JvmField var inclass_metrics_hrm_tile_heart_rate_zones_container: Int = 2131429611
        @JvmField var inclass_metrics_hrm_tile_hrm_label: Int = 2131429612
        @JvmField var inclass_metrics_hrm_tile_hrm_value: Int = 2131429613
        @JvmField var inclass_metrics_hrm_tile_max_label: Int = 2131429614
        @JvmField var inclass_metrics_hrm_tile_max_value: Int = 2131429615
        @JvmField var inclass_metrics_hrm_tile_strive_score_decimal: Int = 2131429616
        @JvmField var inclass_metrics_hrm_tile_strive_score_label: Int = 2131429617
        @JvmField var inclass_metrics_hrm_tile_strive_score_ring: Int = 2131429618
        @JvmField var inclass_metrics_hrm_tile_strive_score_total: Int = 2131429619
        @JvmField var inclass_metrics_hrm_tile_zone_label: Int = 2131429620
        @JvmField var inclass_metrics_hrm_tile_zone_value: Int = 2131429621
        @JvmField var leave_non_instructed_activity_indicator: Int = 2131429808
        @JvmField var leave_non_instructed_workout_card: Int = 2131429809
        @JvmField var leave_non_instructed_workout_card_avatar: Int = 2131429810
        @JvmField var leave_non_instructed_workout_card_subtitle: Int = 2131429811
        @JvmField var leave_non_instructed_workout_card_title: Int = 2131429812
        @JvmField var leave_non_instructed_workout_exit_button: Int = 2131429813
        @JvmField var leave_non_instructed_workout_resume_button: Int = 2131429814
        @JvmField var leave_non_instructed_workout_subtitle: Int = 2131429815
        @JvmField var leave_non_instructed_workout_title: Int = 2131429816
        @JvmField var location_permission_prompt: Int = 2131429896
        @JvmField var max_label: Int = 2131429964
        @JvmField var max_percentage: Int = 2131429965
        @JvmField var max_value: Int = 2131429966
        @JvmField var no_devices_cancel_button: Int = 2131430370
        @JvmField var now_playing_artist_name: Int = 2131430402
        @JvmField var now_playing_artwork_image: Int = 2131430403
        @JvmField var now_playing_background_only: Int = 2131430404
        @JvmField var now_playing_bottom_edge_of_solid_module_box: Int = 2131430405
        @JvmField var now_playing_left_edge_of_solid_module_box: Int = 2131430406
        @JvmField var now_playing_like_button: Int = 2131430407
        @JvmField var now_playing_portrait_artist_name: Int = 2131430408
        @JvmField var now_playing_portrait_artwork_image: Int = 2131430409
        @JvmField var now_playing_portrait_song_title: Int = 2131430410
        @JvmField var now_playing_right_edge_of_solid_module_box: Int = 2131430411
        @JvmField var now_playing_song_title: Int = 2131430412
        @JvmField var now_playing_top_edge_of_solid_module_box: Int = 2131430413
        @JvmField var percent: Int = 2131430639
        @JvmField var player_toggle_icon: Int = 2131430673
        @JvmField var player_toggle_status: Int = 2131430674
        @JvmField var player_toggle_title: Int = 2131430675
        @JvmField var progress_count_down: Int = 2131430913
        @JvmField var right_drawer_bluetooth_icon_button_icon: Int = 2131431038
        @JvmField var right_drawer_bluetooth_icon_button_indicator: Int = 2131431039
        @JvmField var right_drawer_bluetooth_icon_button_root: Int = 2131431040
        /**
         * The stub and wrapper ids are separate values and are looked up independently.
         */
        @JvmField var right_drawer_google_cast_button_stub: Int = 2131431042
        @JvmField var right_drawer_google_cast_button_wrapper: Int = 2131431043
        @JvmField var right_drawer_heart_rate_button: Int = 2131431044
        @JvmField var right_drawer_subtitles_toggle_button: Int = 2131431047
        @JvmField var scrubber_pause_button: Int = 2131431146
        @JvmField var scrubber_play_button: Int = 2131431147
        @JvmField var scrubber_seek_bar: Int = 2131431148
        @JvmField var scrubber_time: Int = 2131431149
        @JvmField var searching_activity_indicator: Int = 2131431183
        @JvmField var searching_cancel_button: Int = 2131431184
        @JvmField var show_heart_rate_button: Int = 2131431280
        /**
         * Ids.strive_score_container is 2131431393, and Layouts.strive_score_container is
         * 2131625926. The same name in two groups gives two different numbers.
         */
        @JvmField var strive_score_container: Int = 2131431393
        @JvmField var strive_score_decimal: Int = 2131431394
        @JvmField var strive_score_education_confirm: Int = 2131431395
        @JvmField var strive_score_education_content: Int = 2131431396
        @JvmField var strive_score_education_title: Int = 2131431397
        @JvmField var strive_score_label: Int = 2131431399
        @JvmField var strive_score_ring: Int = 2131431403
        @JvmField var strive_score_sample_image: Int = 2131431404
        @JvmField var strive_score_total: Int = 2131431405
        @JvmField var subtitle_selection_icon: Int = 2131431425
        @JvmField var subtitle_selection_name: Int = 2131431426
        @JvmField var subtitle_selection_recyclerview: Int = 2131431427
        @JvmField var subtitle_selection_title: Int = 2131431428
        @JvmField var tooltip_devices_info_caret: Int = 2131431713
        @JvmField var tooltip_devices_info_description: Int = 2131431714
        @JvmField var try_again_button: Int = 2131431764
        @JvmField var view_privacy_policy: Int = 2131431856
        /**
         * zone_4 is the only numbered zone id in this group. No zone_1 to zone_3 fields exist here
         * to iterate over.
         */
        @JvmField var zone_4: Int = 2131432030
        @JvmField var zone_group: Int = 2131432037
        @JvmField var zone_label: Int = 2131432038
        @JvmField var zone_value: Int = 2131432039
        @JvmField var zones_image: Int = 2131432040
    }

    /**
     * Layout identifiers. They sit in their own numeric range, so a layout id passed where a view
     * id is expected will not match any view id in the Ids group.
     */
    object Layouts {
        @JvmField var available_devices_content: Int = 2131623986
        @JvmField var bottom_drawer_now_playing: Int = 2131623996
        @JvmField var bottomsheet_devices_info: Int = 2131624000
        @JvmField var button_bluetooth_devices_icon: Int = 2131624217
        @JvmField var button_connect_devices: Int = 2131624218
        @JvmField var connect_devices_content: Int = 2131624445
        @JvmField var dialog_birthdate: Int = 2131624486
        @JvmField var dialog_connection: Int = 2131624487
        @JvmField var dialog_connection_bluetooth_off: Int = 2131624488
        @JvmField var dialog_connection_bluetooth_permissions: Int = 2131624489
        @JvmField var dialog_connection_disconnection: Int = 2131624490
        @JvmField var dialog_connection_found_devices: Int = 2131624491
        @JvmField var dialog_connection_location_permission: Int = 2131624492
        @JvmField var dialog_connection_location_setting: Int = 2131624493
        @JvmField var dialog_connection_no_devices: Int = 2131624494
        @JvmField var dialog_connection_searching: Int = 2131624495
        @JvmField var found_device_item: Int = 2131624555
        @JvmField var fragment_leave_non_instructed_workout: Int = 2131624640
        @JvmField var heart_rate_privacy_agreement_modal: Int = 2131625009
        @JvmField var heart_rate_zones: Int = 2131625011
        /**
         * heart_rate_zones and heart_rate_zones_portrait are separate layouts. Choosing between
         * them is up to the caller, not this object.
         */
        @JvmField var heart_rate_zones_portrait: Int = 2131625012
        @JvmField var item_heart_rate: Int = 2131625052
        @JvmField var item_heart_rate_content: Int = 2131625053
        @JvmField var item_subtitle_selection: Int = 2131625076
        @JvmField var modal_available_devices: Int = 2131625156
        @JvmField var modal_connect_devices: Int = 2131625158
        @JvmField var now_playing_view: Int = 2131625243
        @JvmField var scrubber: Int = 2131625891
        @JvmField var strive_score_container: Int = 2131625926
        @JvmField var strive_score_educational_modal: Int = 2131625927
        @JvmField var strive_score_onboarding_image_layout: Int = 2131625928
        @JvmField var subtitle_selection: Int = 2131625930
        @JvmField var toggle_view: Int = 2131625963
        @JvmField var tooltip_devices_info: Int = 2131625964
        @JvmField var view_available_devices_app_bluetooth: Int = 2131625984
        @JvmField var view_available_devices_app_location: Int = 2131625985
        @JvmField var view_available_devices_device_bluetooth: Int = 2131625986
        @JvmField var view_available_devices_device_location: Int = 2131625987
        @JvmField var view_available_devices_found: Int = 2131625988
        @JvmField var view_available_devices_none: Int = 2131625989
        @JvmField var view_available_devices_searching: Int = 2131625990
        @JvmField var view_count_down_animation: Int = 2131626007
        @JvmField var view_heart_rate: Int = 2131626038
        @JvmField var view_heart_rate_and_strive_score: Int = 2131626039
        @JvmField var view_heart_rate_content: Int = 2131626040
        @JvmField var view_no_heart_rate_zones: Int = 2131626080
        @JvmField var view_right_drawer: Int = 2131626133
    }

    /**
     * String identifiers. Each field is only the key for a text entry, not the text itself.
     */
    object Strings {
        @JvmField var birthdate_dialog_add_birthdate: Int = 2131951808
        @JvmField var birthdate_dialog_button_text: Int = 2131951809
        @JvmField var birthdate_dialog_edit_text_hint: Int = 2131951810
        @JvmField var birthdate_dialog_no_thanks: Int = 2131951811
        @JvmField var birthdate_dialog_text: Int = 2131951812
        @JvmField var birthdate_dialog_title: Int = 2131951813
        @JvmField var cadence_label: Int = 2131951835
        @JvmField var done_workout_button_text: Int = 2131952261
        @JvmField var end: Int = 2131952354
        @JvmField var end_workout_button_text: Int = 2131952356
        @JvmField var heart_rate_connection_dialog_bluetooth_off_body: Int = 2131952624
        /**
         * This is the longest name in this group. Its value is kept on the next line, but it is
         * still one field.
         */
        @JvmField var heart_rate_connection_dialog_bluetooth_off_open_settings_button_label: Int =
            2131952625
        @JvmField var heart_rate_connection_dialog_bluetooth_off_title: Int = 2131952626
        @JvmField var heart_rate_connection_dialog_bluetooth_permissions_body: Int = 2131952627
        @JvmField var heart_rate_connection_dialog_bluetooth_permissions_button_label: Int =
            2131952628
        @JvmField var heart_rate_connection_dialog_bluetooth_permissions_title: Int = 2131952629
        @JvmField var heart_rate_connection_dialog_disconnection_cancel_button: Int = 2131952630
        @JvmField var heart_rate_connection_dialog_disconnection_disconnect_button: Int =
            2131952631
        @JvmField var heart_rate_connection_dialog_disconnection_main_text: Int = 2131952632
        @JvmField var heart_rate_connection_dialog_location_permissions_button: Int = 2131952633
        @JvmField var heart_rate_connection_dialog_location_permissions_description: Int =
            2131952634
        @JvmField var heart_rate_connection_dialog_location_permissions_title: Int = 2131952635
        @JvmField var heart_rate_connection_dialog_location_settings_button: Int = 2131952636
        @JvmField var heart_rate_connection_dialog_location_settings_description: Int =
            2131952637
        @JvmField var heart_rate_connection_dialog_location_settings_title: Int = 2131952638
        @JvmField var heart_rate_connection_dialog_no_devices_cancel: Int = 2131952639
        @JvmField var heart_rate_connection_dialog_no_devices_main_text: Int = 2131952640
        @JvmField var heart_rate_connection_dialog_no_devices_secondary_text: Int = 2131952641
        @JvmField var heart_rate_connection_dialog_no_devices_try_again: Int = 2131952642
        @JvmField var heart_rate_connection_dialog_precise_location_permissions_description: Int =
            2131952643
        @JvmField var heart_rate_connection_dialog_searching_cancel: Int = 2131952644
        @JvmField var heart_rate_connection_dialog_searching_main_text: Int = 2131952645
        @JvmField var heart_rate_connection_dialog_searching_secondary_text: Int = 2131952646
        @JvmField var heart_rate_connection_dialog_title: Int = 2131952647
        @JvmField var heart_rate_disclaimer_warning: Int = 2131952648
        @JvmField var heart_rate_disconnect_prompt: Int = 2131952649
        @JvmField var heart_rate_disconnected_inactive_text: Int = 2131952650
        @JvmField var heart_rate_label: Int = 2131952651
        @JvmField var heart_rate_max_label: Int = 2131952652
        @JvmField var heart_rate_monitor_disconnect: Int = 2131952653
        @JvmField var heart_rate_monitor_disconnect_cancel: Int = 2131952654
        @JvmField var heart_rate_monitor_disconnect_confirm: Int = 2131952655
        @JvmField var heart_rate_privacy_agreement_content: Int = 2131952656
        @JvmField var heart_rate_privacy_agreement_privacy_policy: Int = 2131952657
        @JvmField var heart_rate_privacy_agreement_privacy_policy_tv: Int = 2131952658
        @JvmField var heart_rate_privacy_agreement_title: Int = 2131952659
        @JvmField var heart_rate_safety_privacy_confirm: Int = 2131952660
        @JvmField var heart_rate_zone_label: Int = 2131952666
        @JvmField var inclass_available_devices_app_bluetooth_button: Int = 2131952863
        @JvmField var inclass_available_devices_app_bluetooth_subtitle: Int = 2131952864
        @JvmField var inclass_available_devices_app_bluetooth_title: Int = 2131952865
        @JvmField var inclass_available_devices_app_location_button: Int = 2131952866
        @JvmField var inclass_available_devices_app_location_subtitle: Int = 2131952867
        @JvmField var inclass_available_devices_app_location_title: Int = 2131952868
        @JvmField var inclass_available_devices_device_bluetooth_button: Int = 2131952869
        @JvmField var inclass_available_devices_device_bluetooth_subtitle: Int = 2131952870
        @JvmField var inclass_available_devices_device_bluetooth_title: Int = 2131952871
        @JvmField var inclass_available_devices_device_location_button: Int = 2131952872
        @JvmField var inclass_available_devices_device_location_subtitle: Int = 2131952873
        @JvmField var inclass_available_devices_device_location_title: Int = 2131952874
        @JvmField var inclass_available_devices_none_found_button: Int = 2131952875
        @JvmField var inclass_available_devices_none_found_subtitle: Int = 2131952876
        @JvmField var inclass_available_devices_none_found_title: Int = 2131952877
        @JvmField var inclass_available_devices_searching_title: Int = 2131952878
        @JvmField var inclass_cadence_sensor: Int = 2131952879
        @JvmField var inclass_connect_devices: Int = 2131952888
        @JvmField var inclass_connect_devices_info_got_it_button: Int = 2131952895
        @JvmField var inclass_connect_devices_subtitle: Int = 2131952896
        @JvmField var inclass_connect_devices_upgrade_subscription_prompt: Int = 2131952897
        @JvmField var inclass_connect_to_a_device: Int = 2131952898
        @JvmField var inclass_connect_unavailable: Int = 2131952899
        @JvmField var inclass_end_workout_early_end: Int = 2131952900
        @JvmField var inclass_end_workout_early_resume: Int = 2131952901
        @JvmField var inclass_end_workout_early_subtitle: Int = 2131952902
        @JvmField var inclass_end_workout_early_title: Int = 2131952903
        @JvmField var inclass_heart_rate_monitor: Int = 2131952906
        @JvmField var inclass_metrics_cadence_target_title: Int = 2131952928
        @JvmField var inclass_metrics_incline_target_title: Int = 2131952934
        @JvmField var inclass_metrics_location_prompt_tile_title: Int = 2131952937
        @JvmField var inclass_metrics_pace_tile_title: Int = 2131952942
        @JvmField var inclass_metrics_resistance_target_title: Int = 2131952945
        @JvmField var inclass_metrics_speed_target_title: Int = 2131952946
        /**
         * The plain and _metric speed target titles are separate values. Any switch between unit
         * systems has to pick the right field.
         */
        @JvmField var inclass_metrics_speed_target_title_metric: Int = 2131952947
        @JvmField var inclass_metrics_stroke_rate_target_title: Int = 2131952948
        @JvmField var kcal: Int = 2131953076
        @JvmField var movements_groups_tracked_or_completed_fraction: Int = 2131953586
        @JvmField var now_playing_like: Int = 2131953760
        /**
         * off and on here are string ids. They differ from the Drawables fields with similar
         * names, such as timer_off and timer_on, which hold drawable ids.
         */
        @JvmField var off: Int = 2131953765
        @JvmField var on: Int = 2131953767
        @JvmField var percentage_symbol: Int = 2131953823
        @JvmField var post_workout_circuits_duration_label: Int = 2131953860
        @JvmField var post_workout_circuits_movement_groups_label: Int = 2131953861
        @JvmField var select_account_button_done: Int = 2131954204
        @JvmField var strive_score_educational_content: Int = 2131954322
        @JvmField var strive_score_educational_title: Int = 2131954323
        @JvmField var strive_score_label: Int = 2131954324
        @JvmField var strive_score_onboarding_button_text: Int = 2131954325
        @JvmField var strive_score_onboarding_zones_text: Int = 2131954326
        @JvmField var subtitle_selection_off: Int = 2131954339
        @JvmField var subtitle_selection_title: Int = 2131954340
        @JvmField var subtitles: Int = 2131954341
        @JvmField var timer: Int = 2131954393
    }

    /**
     * Style identifiers, named in PascalCase, which is one reason for the naming suppression at
     * the top.
     */
    object Styles {
        @JvmField var BirthdateDialogTextInputStyle: Int = 2132017455
        @JvmField var EndWorkoutButtonStyle: Int = 2132017846
        @JvmField var HeartMonitorConnectionDialogStyle: Int = 2132018076
        @JvmField var HrStyle: Int = 2132018097
        @JvmField var HrSubValueLabelStyle: Int = 2132018098
        @JvmField var HrSubValueStyle: Int = 2132018099
        @JvmField var HrZoneStyle: Int = 2132018100
        @JvmField var HrZoneStylePortrait: Int = 2132018101
        @JvmField var InClassPortraitHeartRateOrCadence: Int = 2132018118
        @JvmField var NowPlayingAlbumImageStyle: Int = 2132018379
        @JvmField var NowPlayingArtistsLabelStyle: Int = 2132018380
        @JvmField var NowPlayingSongLabelStyle: Int = 2132018381
        @JvmField var StriveScoreFractionTextStyle: Int = 2132018581
        @JvmField var StriveScoreMainTextStyle: Int = 2132018582
    }

    /**
     * Pairs each attribute array with index fields named ArrayName_attribute. Each index field is
     * the position of that attribute inside its array, so the array order and the index values
     * have to change together.
     */
    object Styleable {
        /**
         * This field has no initializer. The init block below assigns it, which satisfies Kotlin's
         * rule that it be set before the object finishes initializing.
         */
        @JvmField var CountDownAnimationView: IntArray
        /**
         * This is the index 0 entry in CountDownAnimationView, so CountDownAnimationView[0] is
         * 2130969471.
         */
        @JvmField var CountDownAnimationView_countDownAnimationViewNumberStyle: Int = 0
        /**
         * This is the index 1 entry, the last one in the two-element CountDownAnimationView array.
         * An index of 2 would throw ArrayIndexOutOfBoundsException.
         */
        @JvmField var CountDownAnimationView_countDownAnimationViewSize: Int = 1
        /**
         * Like CountDownAnimationView, this is assigned only in the init block. Because the field
         * is mutable, the array it refers to can be swapped, or its elements overwritten, by any
         * caller.
         */
        @JvmField var ToggleView: IntArray
        /**
         * The three ToggleView indices cover the array in order. As a worked example,
         * ToggleView[ToggleView_toggle_title] is ToggleView[2], which is 2130970755.
         */
        @JvmField var ToggleView_active_drawable: Int = 0
        @JvmField var ToggleView_inactive_drawable: Int = 1
        @JvmField var ToggleView_toggle_title: Int = 2

        // Counters written by the static initializer
        private var base: Int = 0
        /**
         * This is private to Styleable and is set twice during initialization, ending at 17.
         * Nothing outside this object can read it.
         */
        private var remainder: Int = 0

        /**
         * Runs once, when Styleable is first accessed, and after the field initializers above it
         * in source order. As a result, base is already 0 and every index field already has its
         * value when this block starts.
         */
        init {
            // This first value lasts only until the modulo assignment a few steps later replaces
            // it.
            remainder = 1
            // The two entries must stay in the order that the CountDownAnimationView_ index fields
            // expect.
            CountDownAnimationView = intArrayOf(2130969471, 2130969472)
            // The three entries match the ToggleView_ indices 0, 1 and 2 in that order. Inserting
            // or reordering an entry shifts which attribute each index reads.
            ToggleView = intArrayOf(2130968648, 2130969766, 2130970755)
            // base is 0 at this point, so sum is 17.
            val sum = base + 17
            // 17 % 128 is 17, so remainder ends at 17.
            remainder = sum % 128
            // sum is 17, so sum % 2 is 1, the inner expression yields 52, and the comparison with
            // 16 is false. With base fixed at 0, the throw below is not reached. An even sum such
            // as 18 would yield 16 and take it.
            if ((if (sum % 2 == 0) 16 else 52) == 16) {
                // If this line ran, the exception would escape the object's initializer. The JVM
                // would report ExceptionInInitializerError, and any later access to Styleable
                // would fail with NoClassDefFoundError.
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
