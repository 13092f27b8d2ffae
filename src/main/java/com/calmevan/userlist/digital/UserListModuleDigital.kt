/*
 * Supplies layout resource ids and one flag for user-list item models through companion functions,
 * each tagged with an annotation whose string names the model and the key it supplies. The
 * abstract binding takes a DigitalUserListDependency and returns it as a UserListDependency.
 */
package com.calmevan.userlist.digital

import app.CallDispatcher
import o.DigitalPlaybackTimeDatabase_Impl
import app.DigitalUserListDependency
import o.KotshiPolarisTagJsonAdapter
import app.UserListDependency
import app.UserListR

abstract class UserListModuleDigital {
    companion object {
        @DigitalPlaybackTimeDatabase_Impl(value = "UserSelectionListItemModel LAYOUT_ID")
        fun getUserSelectionRowLayoutId(): Int {
            return UserListR.layout.user_selection_row
        }

        /**
         * The adapter is the only argument passed to CallDispatcher, and the result is cast to
         * Boolean, so any other return type raises ClassCastException.
         */
        @DigitalPlaybackTimeDatabase_Impl(value = "UserSelectionListItemModel CAN_SHOW_ALREADY_INVITED")
        fun canShowAlreadyInvited(jsonAdapter: KotshiPolarisTagJsonAdapter): Boolean {
            // Routed through a static dispatcher with fixed keys
            return CallDispatcher.dispatch(
                arrayOf<Any>(jsonAdapter),
                509129814,
                -509129814,
                System.currentTimeMillis().toInt()
            ) as Boolean
        }

        @DigitalPlaybackTimeDatabase_Impl(value = "UserListHeaderModel LAYOUT_ID")
        fun getUserListHeaderLayoutId(): Int {
            return UserListR.layout.user_list_header
        }

        /**
         * The empty-state model reuses the invite-friends member-selection empty layout.
         */
        @DigitalPlaybackTimeDatabase_Impl(value = "UserListEmptyModel LAYOUT_ID")
        fun getUserListEmptyLayoutId(): Int {
            return UserListR.layout.invite_friends_member_selection_empty
        }
    }

    /**
     * Lets the digital dependency serve wherever the general UserListDependency type is asked for.
     */
    abstract fun bindUserListDependency(result: DigitalUserListDependency): UserListDependency
}
