/*
 * Asks the relationship API to remove one follower and returns the resulting operation, with a
 * handler attached that logs any failure together with the user id. The nested R object holds
 * integer identifiers grouped into drawable, id, button, plurals, string and styleable objects.
 * Each one is a @JvmField var, so Java sees static fields that any code may reassign.
 */
package app

import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import timber.log.Timber

public final class FollowerRemover @Inject constructor(private val schema: RelationshipApi) {
    /**
     * userId must be non-null, because the !! throws NullPointerException before the
     * RelationshipAction is built or any request is made.
     */
    public fun removeFollower(userId: String?): AsyncOps.Operation<Relationship> {
        // The action name passed is "remove". The handler formats userId into the %s placeholder
        // and logs the throwable at error level.
        return this.schema.updateRelationship(RelationshipAction(userId!!, "remove"), "").withErrorHandler { e: Throwable ->
            Timber.Forest.e(e, "Error removing follower with id: %s", userId)
        }
    }

    /**
     * Values are read at the moment they are used, so a reassignment is seen by every later
     * lookup. Two fields in the same group should not share a value, since a lookup by one would
     * then also match the other.
     */
    public object R {
        /**
         * Drawable ids for Resources or ContextCompat drawable lookups. An id with no matching
         * resource makes those lookups throw Resources.NotFoundException.
         */
        public object drawable {
            @JvmField
            public var ic_check: Int = 2131232193

            @JvmField
            public var ic_counted_in_members: Int = 2131232239

            @JvmField
            public var ic_dark_check: Int = 2131232241

            @JvmField
            public var ic_invite_friends: Int = 2131232401

            @JvmField
            public var ic_invite_user_already_selected_check: Int = 2131232404

            @JvmField
            public var ic_invite_user_selected_check: Int = 2131232405

            @JvmField
            public var ic_invite_user_unselected: Int = 2131232406

            @JvmField
            public var ic_invite_user_unselected_white: Int = 2131232407

            @JvmField
            public var ic_light_check: Int = 2131233148

            @JvmField
            public var ic_trash: Int = 2131233470

            @JvmField
            public var invite_user_background_already_selected: Int = 2131233596

            @JvmField
            public var invite_user_background_selected: Int = 2131233597

            @JvmField
            public var invite_user_background_selector: Int = 2131233598

            @JvmField
            public var invite_user_check_selector: Int = 2131233599

            @JvmField
            public var invite_user_selected_background: Int = 2131233600

            @JvmField
            public var super_red_circle: Int = 2131233931

            @JvmField
            public var user_list_pending_background: Int = 2131233997

            @JvmField
            public var user_list_remove_icon: Int = 2131233998
        }

        /**
         * View ids used with findViewById, which returns null when no view in the searched
         * hierarchy carries the id.
         */
        public object id {
            @JvmField
            public var gray: Int = 2131429316

            @JvmField
            public var remove_follower: Int = 2131430993

            @JvmField
            public var remove_follower_view: Int = 2131430994

            @JvmField
            public var riders_in_class_row_root: Int = 2131431032

            @JvmField
            public var user_list_already_invited: Int = 2131431805

            @JvmField
            public var user_list_divider: Int = 2131431806

            @JvmField
            public var user_list_header_title: Int = 2131431807

            @JvmField
            public var user_list_row_current_button_touch_area: Int = 2131431808

            @JvmField
            public var user_list_row_follow_button: Int = 2131431809

            @JvmField
            public var user_list_row_location: Int = 2131431810

            @JvmField
            public var user_list_row_profile: Int = 2131431811

            @JvmField
            public var user_list_row_remove_confirmation: Int = 2131431812

            @JvmField
            public var user_list_row_selection_button: Int = 2131431813

            @JvmField
            public var user_list_row_user_name: Int = 2131431814

            @JvmField
            public var user_select_accessibility_overlay: Int = 2131431815

            @JvmField
            public var user_selection_selected_state: Int = 2131431817

            @JvmField
            public var user_selection_selected_state_background: Int = 2131431818

            @JvmField
            public var user_selection_unselected_state: Int = 2131431819

            @JvmField
            public var white: Int = 2131431942
        }

        /**
         * A single id kept in its own group and read as R.button.user_selection_button.
         */
        public object button {
            @JvmField
            public var user_selection_button: Int = 2131625973
        }

        /**
         * Plural ids are resolved with a count, as in getQuantityString(id, count), which picks
         * the quantity form for that number.
         */
        public object plurals {
            @JvmField
            public var workout_plural: Int = 2131820691
        }

        /**
         * String ids for Resources.getString. An id with no matching resource makes that call
         * throw Resources.NotFoundException.
         */
        public object string {
            @JvmField
            public var accept_follow_click_hint: Int = 2131951663

            @JvmField
            public var find_members_empty: Int = 2131952482

            @JvmField
            public var follow_user_click_hint: Int = 2131952501

            @JvmField
            public var invite_friends_already_invited: Int = 2131952991

            @JvmField
            public var invite_friends_member_selection_empty_header: Int = 2131952995

            @JvmField
            public var invite_friends_member_selection_empty_text: Int = 2131952996

            @JvmField
            public var invite_friends_member_selection_error: Int = 2131952997

            @JvmField
            public var invite_friends_member_selection_try_again: Int = 2131952999

            @JvmField
            public var invite_friends_talkback_check: Int = 2131953006

            @JvmField
            public var invite_friends_talkback_checked: Int = 2131953007

            @JvmField
            public var invite_friends_talkback_member_select_row: Int = 2131953011

            @JvmField
            public var invite_friends_talkback_member_select_row_already_invited: Int = 2131953012

            @JvmField
            public var invite_friends_talkback_uncheck: Int = 2131953013

            @JvmField
            public var invite_friends_talkback_unchecked: Int = 2131953014

            @JvmField
            public var others: Int = 2131953790

            @JvmField
            public var pending_follow_requests: Int = 2131953819

            @JvmField
            public var unfollow_user_click_hint: Int = 2131954419

            @JvmField
            public var upcoming_live_classes_discipline_spacer: Int = 2131954442

            @JvmField
            public var user_list_remove: Int = 2131954448

            @JvmField
            public var user_list_remove_follower_prompt: Int = 2131954449
        }

        /**
         * UserSelectionView is an attribute array with one entry, and
         * UserSelectionView_defaultBackground is an index into it. A TypedArray obtained with this
         * array therefore reads that single attribute at index 0.
         */
        public object styleable {
            @JvmField
            public var UserSelectionView: IntArray = intArrayOf(2130969507)

            @JvmField
            public var UserSelectionView_defaultBackground: Int = 0
        }
    }
}
