/*
 * Builds the invite-friends member selection list controller from its collaborators, layout ids
 * and flags. A single provider function wraps a no-op event listener and passes everything into
 * UserSelectionListControllerDigital with the list type fixed to INVITE_FRIENDS, casting the
 * general listener and image loader to the narrower types that controller takes.
 */
package com.calmevan.schedule.home.invitefriends.dagger

import com.calmevan.schedule.digital.invitefriends.members.UserSelectionListControllerDigital
import com.calmevan.userlist.core.UserListClassParam
import com.calmevan.userlist.core.UserSelectionListController

import o.BindingName
import o.EventDispatcher
import o.ImageLoader
import o.MemberSelectionListener
import o.UserImageLoader
import o.UserListConfig
import o.UserListEvents
import o.UserListHeaderConfig
import o.UserListItemActions

abstract class MemberSelectionModuleDigital {

    companion object Provider {
        /**
         * The listener must implement both UserSelectionListController.Listener and
         * UserListItemActions.Listener, and loadImage must be a UserImageLoader; otherwise the
         * casts below throw ClassCastException when the controller is built.
         */
        fun provideController(
            dispatcher: EventDispatcher,
            listener: MemberSelectionListener,
            shouldHaveTopSpacing: UserListConfig,
            showDoNotFollowHeader: UserListHeaderConfig,

            @BindingName(
                value = "UserSelectionListItemModel LAYOUT_ID"
            )
            memberSelectedLayout: Int,

            @BindingName(
                value = "UserListHeaderModel LAYOUT_ID"
            )
            memberHeaderLayout: Int,

            @BindingName(
                value = "UserListEmptyModel LAYOUT_ID"
            )
            noResultLayout: Int,
            loadImage: ImageLoader,

            @BindingName(
                value = "UserSelectionListItemModel CAN_SHOW_ALREADY_INVITED"
            )
            showAlreadyInvitedStatus: Boolean
        ): UserSelectionListController =
            object : UserListEvents.Listener {

                // Events sent to this listener are ignored and their value string is dropped.
                override fun onEvent(value: String) {
                }
            }.let {
                // The same listener object is passed twice, once for each interface, so one
                // instance serves as both the selection listener and the item-action listener.
                UserSelectionListControllerDigital(
                    dispatcher,
                    it,
                    listener as UserSelectionListController.Listener,
                    listener as UserListItemActions.Listener,
                    shouldHaveTopSpacing,
                    showDoNotFollowHeader,
                    UserListClassParam.ListType.INVITE_FRIENDS,
                    memberSelectedLayout,
                    memberHeaderLayout,
                    noResultLayout,
                    loadImage as UserImageLoader,
                    showAlreadyInvitedStatus
                )
            }
    }
}
