/*
 * Turns each memberships state into Epoxy models, leaving the building of every section to the
 * MembershipsScreen passed in. A loading state calls showLoading. An error state reports the error
 * wrapped in a BillException, then adds an error model. A success state splits owned memberships
 * into active and inactive ones and picks out the active shared ones. It then asks the screen for
 * the owned, shared, inactive and footer sections in that order, and calls finishModels only when
 * the screen reports pending models.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.settings.memberships.MembershipsViewModel

class MembershipsController(private val creator: MembershipsScreen) :
    TypedEpoxyController<Resource<MembershipsViewModel.State, Throwable>>() {
    override fun buildModels(state: Resource<MembershipsViewModel.State, Throwable>) {
        when {
            // Loading is compared with ==, so it is matched as one value rather than by type.
            state == Resource.Loading -> showLoading()
            state is Resource.Error -> {
                creator.errorReporter.report(BillException("memberships:controller:buildModels", state.error))
                creator.addErrorModel(this)
            }
            state is Resource.Success -> {
                val subscriptionTierInfo = state.data.subscriptionTierInfo
                val ownedMemberships = MembershipSelector.ownedMemberships(state.data.memberships)
                // partition keeps input order in both lists: owned [A, B, C] where only B is not
                // active gives active [A, C] and inactive [B].
                val (activeMemberships, inactiveMemberships) = ownedMemberships.partition { it.isActive() }
                val sharedMembership = MembershipSelector.sharedMemberships(state.data.memberships)
                val activeSharedMemberships = sharedMembership
                    .filter(Membership.SharedMembership::isActive)

                // The owned section is left out only when active shared memberships exist but no active owned ones
                if (activeSharedMemberships.isEmpty() || activeMemberships.isNotEmpty()) {
                    creator.prepareModels(this)
                    creator.addOwnedModels(this, activeMemberships, subscriptionTierInfo)
                }

                // Every shared membership is listed here, active or not; the active ones only
                // decide whether the owned section appears.
                if (sharedMembership.isNotEmpty()) {
                    creator.prepareSharedModels(this)
                    creator.addSharedModels(this, sharedMembership, subscriptionTierInfo)
                }

                if (inactiveMemberships.isNotEmpty()) {
                    creator.addInactiveHeader(this)
                    creator.addSharedModels(this, inactiveMemberships, subscriptionTierInfo)
                }
                creator.addFooterModels(this)
                if (creator.hasPendingModels()) {
                    creator.finishModels(this)
                }
            }
        }
    }
}
