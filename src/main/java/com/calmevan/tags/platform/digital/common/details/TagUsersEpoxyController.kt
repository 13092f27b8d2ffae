/*
 * Shows the tag's users as a member list in find-members mode, using the bound TagUsersViewModel.
 * When the list has at least one model, it adds an invite-others row to the end.
 */
package com.calmevan.tags.platform.digital.common.details

import com.calmevan.members.digital.MemberListEpoxyController
import o.CollectionsListResponse
import o.checkOffset
import javax.inject.Inject
import shared.InviteOthersModel
import shared.MemberListDependencies
import shared.MemberListMode
import shared.TagUsersViewModel

class TagUsersEpoxyController @Inject constructor(
    dependencies: MemberListDependencies,
    val boundViewModel: checkOffset<TagUsersViewModel>
) : MemberListEpoxyController(
    MemberListMode.FIND_MEMBERS,
    dependencies,
    boundViewModel.get()
) {
    override fun decorateModels(originalModels: List<CollectionsListResponse<*>>): List<CollectionsListResponse<*>> {
        // An empty list is returned unchanged, so no invite row appears when there are no members.
        return if (originalModels.isEmpty()) {
            originalModels
        } else {
            originalModels.toMutableList().apply {
                add(
                    InviteOthersModel {
                        // The view model is read through get() when the row is clicked, with a
                        // fixed source label and true.
                        boundViewModel.get().onInviteOthersClicked("Tag Detail Invite Others", true)
                    }
                )
            }
        }
    }
}
