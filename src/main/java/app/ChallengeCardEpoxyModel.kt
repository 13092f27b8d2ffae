/*
 * Builds the challenge list and tab screens from three nested parts. The outer model turns one
 * ChallengeCardState into a ChallengeCard view: the base class is keyed by the challenge item's
 * id, createCard builds the view, bindCard copies the state and wires the callbacks, and unbind
 * detaches the whole-card click before the view is reused. The nested R object holds Android
 * resource ids as static ints grouped by resource type. The nested pager adapter reads one feature
 * gate at construction to choose the tab list, then builds one fragment per tab and returns those
 * same fragments by position.
 */
package app

import android.content.Context
import androidx.fragment.app.Fragment
import com.calmevan.challenges.platform.digital.ChallengeCard
import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment
import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment
import com.raltabex.dagger.support.DaggerViewHostFragment

/**
 * Adapts one ChallengeCardState to a ChallengeCard; the base class gets model.challengeItem.id as
 * its key, so two models for the same challenge item share that key. onJoinClicked is nullable and
 * onClick is not, so every card must have a whole-card tap handler but may have no join handler.
 */
class ChallengeCardEpoxyModel(
    private val model: ChallengeCardState,
    private val onJoinClicked: (() -> Unit)?,
    private val onClick: () -> Unit
) : BaseEpoxyModel<ChallengeCard>(model.challengeItem.id) {
    
    /**
     * Fixed at -1 for every instance, whatever slot the card holds in its list; nothing in this
     * class reads or updates it.
     */
    override val position: Int = -1
    
    /**
     * Always a one-element array holding the state passed to the constructor, so anything that
     * walks models sees exactly that state.
     */
    override val models: Array<ChallengeCardState> = arrayOf(model)
    
    /**
     * Builds a fresh ChallengeCard in code from the given Context on every call; no layout
     * inflation or view reuse happens here, and all data is applied later in bindCard.
     */
    override fun createCard(context: Context): ChallengeCard {
        return ChallengeCard(context)
    }
    
    /**
     * Pushes the state onto the card in a fixed order: challenge item first, then join-loading
     * flag, then the two listeners. Every call sets all four, so a recycled card keeps no values
     * from the model it showed before.
     */
    override fun bindCard(card: ChallengeCard) {
        card.setChallengeItem(model.challengeItem)
        card.setJoinLoading(model.isJoinLoading)
        // The join listener is always installed, even when onJoinClicked is null; the safe call
        // then turns a join tap into a no-op rather than leaving the previous model's handler
        // attached.
        card.setJoinOnClickedListener { onJoinClicked?.invoke() }
        // Taps anywhere on the card call this model's onClick; the lambda captures the constructor
        // argument, so each bound card fires the callback of the model that last bound it.
        card.setOnClickListener { onClick() }
    }
    
    /**
     * Runs when the card leaves this model, before the view is reused or dropped.
     */
    override fun unbind(card: ChallengeCard) {
        // The base class cleanup runs first, then the whole-card click listener is cleared so the
        // detached view no longer holds a reference to this model's onClick.
        super.unbind(card)
        // Passing null removes the listener.
        card.setOnClickListener(null)
    }
    
    class R {
        /**
         * Ids of animation resources; Android loads these through AnimationUtils.loadAnimation or
         * a similar call, not through getDrawable.
         */
        object anim {
            @JvmField var friend_participants_animate_in = 2130772004
            
            @JvmField var friend_participants_animate_out = 2130772005
        }
        
        /**
         * Ids of boolean resources. Android reads these with Resources.getBoolean, and a bool
         * resource can take different values under different configuration qualifiers.
         */
        object bool {
            @JvmField var is_small_phone = 2131034120
        }
        
        /**
         * Ids of dimension resources. Android resolves these with getDimension or
         * getDimensionPixelSize, converting density-independent units to pixels for the current
         * display at lookup time.
         */
        object dimen {
            @JvmField var challenge_card_title_gone_margin_top = 2131165429
            
            @JvmField var challenge_card_width = 2131165430
            
            @JvmField var challenge_carousel_item_spacing = 2131165431
            
            @JvmField var challenge_carousel_margin_top = 2131165432
            
            @JvmField var challenge_carousel_max_width = 2131165433
            
            @JvmField var challenge_consent_modal_button_margin_horizontal = 2131165434
            
            @JvmField var challenge_consent_modal_button_margin_vertical = 2131165435
            
            @JvmField var challenge_consent_modal_padding_bottom = 2131165436
            
            @JvmField var challenge_consent_modal_text_margin_horizontal = 2131165437
            
            @JvmField var challenge_consent_modal_title_margin_vertical = 2131165438
            
            @JvmField var challenge_consent_modal_width = 2131165439
            
            @JvmField var challenge_details_modal_height = 2131165440
            
            @JvmField var challenge_header_min_height = 2131165441
            
            @JvmField var challenge_pager_indicator_margin = 2131165442
            
            @JvmField var challenge_progress_card_horizontal_margin = 2131165443
            
            @JvmField var challenge_progress_card_margin_bottom = 2131165444
            
            @JvmField var challenge_progress_card_title_community_margin_top = 2131165445
            
            @JvmField var challenge_tab_bar_vertical_padding = 2131165446
            
            @JvmField var challenge_tab_item_horizontal_padding = 2131165447
            
            @JvmField var challenge_tab_item_horizontal_padding_at_edge = 2131165448
            
            @JvmField var completed_challenge_card_background_height_v2 = 2131165606
            
            @JvmField var completed_challenge_card_symbol_image = 2131165607
            
            @JvmField var completed_challenge_card_symbol_image_margin_bottom = 2131165608
            
            @JvmField var completed_challenges_recycler_horizontal_padding = 2131165609
            
            @JvmField var completed_challenges_recycler_vertical_padding = 2131165610
            
            @JvmField var join_challenge_margin_bottom = 2131165998
        }
        
        /**
         * Ids of drawable resources, resolved to Drawable objects through the Context, for example
         * with ContextCompat.getDrawable.
         */
        object drawable {
            @JvmField var badge_background = 2131231514
            
            @JvmField var challenge_card_background = 2131231722
            
            @JvmField var challenge_details_bottom_gradient = 2131231723
            
            @JvmField var challenge_progress_card_background = 2131231724
            
            @JvmField var challenge_tab_item_bg = 2131231725
            
            @JvmField var community_background = 2131231845
            
            @JvmField var community_label_background = 2131231846
            
            @JvmField var community_progress_label_background = 2131231847
            
            @JvmField var friends_card_background = 2131232035
            
            @JvmField var ic_active = 2131232138
            
            @JvmField var ic_activity = 2131232140
            
            @JvmField var ic_check = 2131232193
            
            @JvmField var ic_close = 2131232222
            
            @JvmField var ic_close_background_circle = 2131232223
            
            @JvmField var ic_close_light = 2131232224
            
            @JvmField var ic_completed = 2131232229
            
            @JvmField var ic_duration = 2131232251
            
            @JvmField var ic_exit = 2131232274
            
            @JvmField var ic_participants = 2131233342
            
            @JvmField var ic_upcoming = 2131233488
            
            @JvmField var joined_badge_background = 2131233607
            
            @JvmField var status_label_background = 2131233918
        }
        
        /**
         * View and layout-element ids. Android matches these against views in an inflated
         * hierarchy with findViewById; an id only finds a view inside a layout that declares it.
         */
        object id {
            @JvmField var active_joined_progress_layout_group = 2131427458
            
            @JvmField var active_joined_progress_layout_group_margin_bottom = 2131427459
            
            @JvmField var activity_icon = 2131427468
            
            @JvmField var barrier = 2131427643
            
            @JvmField var challenge_card_background = 2131427876
            
            @JvmField var challenge_card_community_label = 2131427877
            
            @JvmField var challenge_card_company_name = 2131427878
            
            @JvmField var challenge_card_days_left_text = 2131427879
            
            @JvmField var challenge_card_join_button = 2131427880
            
            @JvmField var challenge_card_participants_count = 2131427881
            
            @JvmField var challenge_card_participants_icon = 2131427882
            
            @JvmField var challenge_card_subtitle = 2131427883
            
            @JvmField var challenge_card_symbol_image = 2131427884
            
            @JvmField var challenge_card_title = 2131427885
            
            @JvmField var challenge_consent_consent_button = 2131427886
            
            @JvmField var challenge_consent_description = 2131427887
            
            @JvmField var challenge_consent_opt_out_button = 2131427888
            
            @JvmField var challenge_consent_start_container = 2131427889
            
            @JvmField var challenge_consent_title = 2131427890
            
            @JvmField var challenge_description_duration = 2131427891
            
            @JvmField var challenge_description_participants = 2131427892
            
            @JvmField var challenge_detailed_description = 2131427893
            
            @JvmField var challenge_details_modal_container = 2131427894
            
            @JvmField var challenge_details_modal_fragment_container = 2131427895
            
            @JvmField var challenge_full_criteria_description = 2131427896
            
            @JvmField var challenge_header_background = 2131427897
            
            @JvmField var challenge_header_bottom_guideline = 2131427898
            
            @JvmField var challenge_header_community_label_joined = 2131427899
            
            @JvmField var challenge_header_community_label_unjoined = 2131427900
            
            @JvmField var challenge_header_company_name = 2131427901
            
            @JvmField var challenge_header_days_left = 2131427902
            
            @JvmField var challenge_header_linear_labels = 2131427903
            
            @JvmField var challenge_header_progress_card = 2131427904
            
            @JvmField var challenge_header_symbol_image = 2131427905
            
            @JvmField var challenge_header_title = 2131427906
            
            @JvmField var challenge_modal_container = 2131427907
            
            @JvmField var challenge_progress_bar = 2131427908
            
            @JvmField var challenge_progress_card = 2131427909
            
            @JvmField var challenge_progress_card_badge = 2131427910
            
            @JvmField var challenge_progress_card_barrier = 2131427911
            
            @JvmField var challenge_progress_card_centered_labels_layout_group = 2131427912
            
            @JvmField var challenge_progress_card_community_progress_label = 2131427913
            
            @JvmField var challenge_progress_card_day_status_label = 2131427914
            
            @JvmField var challenge_progress_card_description = 2131427915
            
            @JvmField var challenge_progress_card_group = 2131427916
            
            @JvmField var challenge_progress_card_header_text = 2131427917
            
            @JvmField var challenge_progress_card_medium_constraint_layout = 2131427918
            
            @JvmField var challenge_progress_card_next_tier_icon = 2131427919
            
            @JvmField var challenge_progress_card_title = 2131427920
            
            @JvmField var challenge_progress_card_title_community = 2131427921
            
            @JvmField var challenge_progress_card_upcoming_joined = 2131427922
            
            @JvmField var challenge_progress_card_upcoming_joined_labels = 2131427923
            
            @JvmField var challenge_progress_card_upcoming_text = 2131427924
            
            @JvmField var challenge_tier_item_badge = 2131427925
            
            @JvmField var challenge_tier_item_days = 2131427926
            
            @JvmField var challenge_tier_item_dot = 2131427927
            
            @JvmField var challenge_tier_item_type = 2131427928
            
            @JvmField var challenge_tier_list_diivider = 2131427929
            
            @JvmField var challenge_tier_list_recycler = 2131427930
            
            @JvmField var challenge_tier_list_title = 2131427931
            
            @JvmField var community_by_user_title = 2131428391
            
            @JvmField var community_by_user_total_value = 2131428392
            
            @JvmField var community_progress_card_guideline = 2131428393
            
            @JvmField var community_total_title = 2131428400
            
            @JvmField var community_total_value = 2131428401
            
            @JvmField var completed_challenge_card_background = 2131428437
            
            @JvmField var completed_challenge_card_community_label = 2131428438
            
            @JvmField var completed_challenge_card_company_name = 2131428439
            
            @JvmField var completed_challenge_card_days = 2131428440
            
            @JvmField var completed_challenge_card_dot = 2131428441
            
            @JvmField var completed_challenge_card_earned_medal = 2131428442
            
            @JvmField var completed_challenge_card_earned_medal_group = 2131428443
            
            @JvmField var completed_challenge_card_ended_date = 2131428444
            
            @JvmField var completed_challenge_card_symbol_image = 2131428445
            
            @JvmField var completed_challenge_card_title = 2131428446
            
            @JvmField var completed_tags_layout_group = 2131428449
            
            @JvmField var duration_icon = 2131428825
            
            @JvmField var fragment_active_upcoming_carousel_indicator = 2131429193
            
            @JvmField var fragment_active_upcoming_paging_carousel = 2131429194
            
            @JvmField var fragment_challenge_bottom_gradient = 2131429200
            
            @JvmField var fragment_challenge_details_action_view = 2131429201
            
            @JvmField var fragment_challenge_details_close = 2131429202
            
            @JvmField var fragment_challenge_details_join_challenge = 2131429203
            
            @JvmField var fragment_challenge_details_join_challenge_group = 2131429204
            
            @JvmField var fragment_challenge_details_recycler = 2131429205
            
            @JvmField var fragment_challenges_tab_layout = 2131429206
            
            @JvmField var fragment_challenges_view_pager = 2131429207
            
            @JvmField var fragment_completed_challenges_recycler = 2131429208
            
            @JvmField var fragment_friend_participants_action_view = 2131429228
            
            @JvmField var fragment_friend_participants_bottom_gradient = 2131429229
            
            @JvmField var fragment_friend_participants_join = 2131429230
            
            @JvmField var fragment_friend_participants_join_challenge_group = 2131429231
            
            @JvmField var fragment_friend_participants_recycler = 2131429232
            
            @JvmField var fragment_friend_participants_subtitle = 2131429233
            
            @JvmField var fragment_friend_participants_title = 2131429234
            
            @JvmField var fragment_friend_participants_toolbar = 2131429235
            
            @JvmField var friend_participant_item_badge_icon = 2131429283
            
            @JvmField var friend_participant_item_completed_value_text = 2131429284
            
            @JvmField var friend_participant_item_container = 2131429285
            
            @JvmField var friend_participant_item_dot = 2131429286
            
            @JvmField var friend_participant_item_image = 2131429287
            
            @JvmField var friend_participant_item_linear_layout = 2131429288
            
            @JvmField var friend_participant_item_medal_earned_text = 2131429289
            
            @JvmField var friend_participant_item_name_label = 2131429290
            
            @JvmField var friend_participant_item_progress_bar = 2131429291
            
            @JvmField var friends_card_arrow = 2131429292
            
            @JvmField var friends_card_avatar_one = 2131429293
            
            @JvmField var friends_card_avatar_three = 2131429294
            
            @JvmField var friends_card_avatar_two = 2131429295
            
            @JvmField var friends_card_title = 2131429296
            
            @JvmField var leave_button_view_group = 2131429785
            
            @JvmField var leave_challenge_confirmation = 2131429786
            
            @JvmField var leave_challenge_confirmation_no = 2131429787
            
            @JvmField var leave_challenge_confirmation_title = 2131429788
            
            @JvmField var leave_challenge_confirmation_yes = 2131429789
            
            @JvmField var leave_challenge_dialog_cancel = 2131429790
            
            @JvmField var leave_challenge_dialog_leave = 2131429791
            
            @JvmField var leave_challenge_dialog_title = 2131429792
            
            @JvmField var leave_challenge_icon = 2131429793
            
            @JvmField var participants_icon = 2131430601
            
            @JvmField var status_label_text = 2131431373
        }
        
        /**
         * Ids of integer resources, read with Resources.getInteger; like bool values, they may
         * change with configuration qualifiers.
         */
        object integer {
            @JvmField var completed_challenges_list_column_count = 2131492882
        }
        
        /**
         * Ids of layout resources, meant to be inflated with LayoutInflater into view hierarchies.
         */
        object layout {
            @JvmField var challenge_card = 2131624238
            
            @JvmField var challenge_card_compact = 2131624239
            
            @JvmField var challenge_consent_modal = 2131624240
            
            @JvmField var challenge_descriptions = 2131624241
            
            @JvmField var challenge_header = 2131624242
            
            @JvmField var challenge_progress_active_joined_layout_group = 2131624243
            
            @JvmField var challenge_progress_card_medium = 2131624244
            
            @JvmField var challenge_progress_card_small = 2131624245
            
            @JvmField var challenge_tier_item = 2131624246
            
            @JvmField var challenge_tier_list = 2131624247
            
            @JvmField var community_progress_label = 2131624420
            
            @JvmField var completed_challenge_card = 2131624426
            
            @JvmField var completed_challenge_card_v2 = 2131624427
            
            @JvmField var fragment_active_upcoming_challenges = 2131624558
            
            @JvmField var fragment_challenge_details = 2131624567
            
            @JvmField var fragment_challenge_details_modal_container = 2131624568
            
            @JvmField var fragment_challenge_tab_item = 2131624569
            
            @JvmField var fragment_challenges = 2131624570
            
            @JvmField var fragment_challenges_new_tab = 2131624571
            
            @JvmField var fragment_completed_challenges = 2131624584
            
            @JvmField var fragment_friend_participants = 2131624615
            
            @JvmField var fragment_upcoming_challenges = 2131624711
            
            @JvmField var friend_participant_item = 2131624729
            
            @JvmField var friends_card = 2131624730
            
            @JvmField var leave_challenge_confirmation_modal = 2131625089
            
            @JvmField var leave_challenge_item = 2131625090
            
            @JvmField var status_label = 2131625923
        }
        
        /**
         * Ids of plurals resources. Android resolves these by quantity with
         * Resources.getQuantityString, which picks the grammatical form that fits the count;
         * getString does not apply to them.
         */
        object plurals {
            @JvmField var challenge_days_left = 2131820551
            
            @JvmField var challenge_days_left_lowercased = 2131820552
            
            @JvmField var challenge_details_friends_title = 2131820553
            
            @JvmField var challenge_starts_in_days = 2131820554
            
            @JvmField var participants_count = 2131820638
            
            @JvmField var teammates_count = 2131820664
        }
        
        /**
         * Ids of string resources, resolved with getString for the current locale.
         */
        object string {
            @JvmField var challenge_cancel = 2131951900
            
            @JvmField var challenge_community = 2131951901
            
            @JvmField var challenge_community_by_you = 2131951902
            
            @JvmField var challenge_consent_description = 2131951903
            
            @JvmField var challenge_consent_opt_in = 2131951904
            
            @JvmField var challenge_consent_opt_out = 2131951905
            
            @JvmField var challenge_consent_title = 2131951906
            
            @JvmField var challenge_duration_placeholder = 2131951907
            
            @JvmField var challenge_ended = 2131951908
            
            @JvmField var challenge_is_participating = 2131951909
            
            @JvmField var challenge_join = 2131951910
            
            @JvmField var challenge_join_challenge = 2131951911
            
            @JvmField var challenge_join_challenge_error = 2131951912
            
            @JvmField var challenge_joined = 2131951913
            
            @JvmField var challenge_leave = 2131951914
            
            @JvmField var challenge_leave_challenge = 2131951915
            
            @JvmField var challenge_leave_challenge_dialog_title = 2131951916
            
            @JvmField var challenge_leave_challenge_error = 2131951917
            
            @JvmField var challenge_metric_display_placeholder = 2131951918
            
            @JvmField var challenge_progress_card_earned = 2131951919
            
            @JvmField var challenge_progress_card_over = 2131951920
            
            @JvmField var challenge_progress_card_to = 2131951921
            
            @JvmField var challenge_progress_card_unearned = 2131951922
            
            @JvmField var challenge_starts_tomorrow = 2131951923
            
            @JvmField var challenge_tab_active = 2131951924
            
            @JvmField var challenge_tab_completed = 2131951925
            
            @JvmField var challenge_tab_upcoming = 2131951926
            
            @JvmField var challenge_tiers = 2131951927
            
            @JvmField var challenge_view_challenges = 2131951928
            
            @JvmField var challenge_zero_completed_error = 2131951929
            
            @JvmField var challenge_zero_upcoming_error = 2131951930
            
            @JvmField var community_challenge_community_total = 2131952132
            
            @JvmField var completed_challenge_card_earned = 2131952158
            
            @JvmField var join_challenge_you_are_in = 2131953048
            
            @JvmField var leave_challenge_no = 2131953103
            
            @JvmField var leave_challenge_yes = 2131953104
        }
    }
    
    /**
     * Fragment pager for the challenge tabs. The tab list and all fragments are fixed in init, so
     * the count and contents never change for the life of one adapter; a change to the feature
     * gate takes effect only in a newly built adapter. The constructor forwards host and the
     * integer 1 to FragmentPagerBase unchanged.
     */
    class ChallengesPagerAdapter @InjectConstructor constructor(
        host: FragmentHost,
        cache: FeatureGate
    ) : FragmentPagerBase(host, 1) {
        /**
         * Chosen once in init from the feature gate and never reassigned; its order is the page
         * order.
         */
        private val tabs: List<ChallengeTab>
        
        /**
         * Equals fragments.size, because fragments is built by mapping tabs one to one.
         */
        override fun getCount(): Int = tabs.size
        
        /**
         * Hands the pager the fragment built for that page in init, so repeated calls for the same
         * position return the same instance rather than a new fragment.
         */
        override fun getItem(position: Int): Fragment = fragmentAt(position)
        
        /**
         * Indexes the prebuilt list directly. A position outside 0 until getCount() throws
         * IndexOutOfBoundsException from List.get instead of returning null.
         */
        fun fragmentAt(position: Int): DaggerViewHostFragment = fragments[position]
        
        /**
         * One fragment per entry in tabs, in the same order, so fragments[i] is always the page
         * for tabs[i].
         */
        private val fragments: List<DaggerViewHostFragment>
        
        /**
         * Kotlin runs property initializers and init blocks in declaration order. Both properties
         * have no initializer and are assigned here, tabs before fragments, because the mapping
         * below reads tabs.
         */
        init {
            // When the gate reports the flag enabled, the adapter shows ACTIVE_TABS, otherwise
            // CHALLENGE_TABS; the gate is checked only here, once per adapter.
            tabs = if (cache.isEnabled(FeatureFlagKeys.challengeTabsFlag() as FileSerializer)) {
                ChallengeTab.ACTIVE_TABS
            } else {
                ChallengeTab.CHALLENGE_TABS
            }
            // Maps each tab to a newly created fragment, so every page fragment exists before the
            // pager asks for any of them.
            fragments = tabs.map {
                // Used as an expression with no else branch, so every ChallengeTab value must have
                // a branch here; a new tab value will not compile until one is added.
                when (it) {
                    ChallengeTab.ACTIVE, ChallengeTab.UPCOMING -> {
                        // Active and upcoming tabs share one fragment type. The tab is passed to
                        // newInstance, so each of the two pages gets its own instance that is told
                        // which tab it shows.
                        ActiveUpcomingChallengesFragment.newInstance(it)
                    }

                    ChallengeTab.COMPLETED -> {
                        // Completed tabs get their own fragment type, which also receives the tab
                        // value it was created for.
                        CompletedChallengesFragment.newInstance(it)
                    }
                }
            }
        }
    }
}
