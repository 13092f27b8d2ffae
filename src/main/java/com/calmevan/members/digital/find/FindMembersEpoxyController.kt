/*
 * Builds the member list for the find-members screen on top of MemberListEpoxyController, using
 * the FIND_MEMBERS type and a view model fetched once at construction. When there are no models
 * and initialLoading is a setupSession.setIconSize, it shows a placeholder card instead.
 */
package com.calmevan.members.digital.find

import app.FindMembersViewModel
import app.HeaderEpoxyController
import app.MemberListType
import app.PlaceholderCardModel
import common.ViewModelSupplier
import com.calmevan.members.digital.MemberListEpoxyController
import o.CollectionsListResponse
import javax.inject.Inject
import o.setupSession
import com.airbnb.epoxy.EpoxyController

class FindMembersEpoxyController @Inject constructor(
    headerEpoxyController: HeaderEpoxyController,
    viewModelProvider: ViewModelSupplier<FindMembersViewModel>,
) :
    MemberListEpoxyController(
        MemberListType.FIND_MEMBERS,
        headerEpoxyController,
        viewModelProvider.get(),
    ) {
    /**
     * An empty list with any other initialLoading value still goes to super.addModels.
     */
    override fun addModels(models: List<CollectionsListResponse<*>>) {
        if (models.isEmpty() && initialLoading is setupSession.setIconSize) {
            addPlaceholderCard(this)
        } else {
            super.addModels(models)
        }
    }

    private fun addPlaceholderCard(controller: EpoxyController) {
        // addTo puts the card into the given controller, which here is always this one.
        PlaceholderCardModel("placeholder").addTo(controller)
    }
}
