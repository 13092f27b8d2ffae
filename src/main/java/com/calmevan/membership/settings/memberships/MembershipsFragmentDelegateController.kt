/*
 * Builds the Epoxy model list for the memberships screen from a Resource state, handing every
 * model addition to static helpers on MembershipsFragmentDelegate. A loading state shows only a
 * loading model. An error is reported, then replaced by an error model. A success state is
 * rendered as sections in a fixed order: owned, shared, inactive, footer, then an optional upsell.
 * A null state builds no models.
 */
package com.calmevan.membership.settings.memberships

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.Membership
import o.LoadingModels
import o.MembershipUtils
import o.Resource

class MembershipsFragmentDelegateController internal constructor(
    private val delegate: MembershipsFragmentDelegate
) : TypedEpoxyController<Resource<MembershipsViewModel.State, out Throwable>>() {
    override fun buildModels(state: Resource<MembershipsViewModel.State, out Throwable>?) {
        if (state != null) {
            // Returning early here means no other models follow the loading model.
            if (state == Resource.Loading) {
                LoadingModels.addLoading(this)
                return
            }
            // Before reporting, the error is wrapped with a fixed tag, and no success sections are
            // built for it.
            if (state is Resource.Error) {
                MembershipsFragmentDelegate.getErrorReporter(delegate)
                    .report(BillException("memberships:controller:buildModels", state.error))
                MembershipsFragmentDelegate.showLoadError(delegate, this)
            } else if (state is Resource.Success) {
                val viewState = state.data
                val tierInfo = viewState.tierInfo
                val owned = MembershipUtils.ownedMemberships(viewState.memberships)
                val active = ArrayList<Membership.OwnedMembership>()
                val inactive = ArrayList<Membership.OwnedMembership>()

                // Split owned memberships into active and inactive ones
                for (element in owned) {
                    // Each owned membership goes into exactly one list according to isActive, and
                    // the input order is kept.
                    if (element.isActive) {
                        active.add(element)
                    } else {
                        inactive.add(element)
                    }
                }

                val pair = Pair(active, inactive)
                val activeOwned = pair.component1()
                val inactiveOwned = pair.component2()
                val sharedMemberships = MembershipUtils.sharedMemberships(viewState.memberships)
                // hasOwned is false only when there are shared memberships and no active owned
                // ones. For example, 2 shared and 0 active skips the owned section, while 0 shared
                // and 0 active still adds the owned header with an empty list.
                val hasOwned = !(!sharedMemberships.isEmpty() && activeOwned.isEmpty())
                if (hasOwned) {
                    MembershipsFragmentDelegate.addOwnedHeader(delegate, this)
                    MembershipsFragmentDelegate.addOwnedMemberships(delegate, this, activeOwned, tierInfo)
                }
                if (!sharedMemberships.isEmpty()) {
                    MembershipsFragmentDelegate.addSharedHeader(delegate, this)
                    MembershipsFragmentDelegate.addMemberships(delegate, this, sharedMemberships, tierInfo)
                }
                if (!inactiveOwned.isEmpty()) {
                    MembershipsFragmentDelegate.addInactiveHeader(delegate, this)
                    MembershipsFragmentDelegate.addMemberships(delegate, this, inactiveOwned, tierInfo)
                }
                MembershipsFragmentDelegate.addFooter(delegate, this)
                // The upsell is added last, after the footer, and only when the delegate allows
                // it.
                if (MembershipsFragmentDelegate.shouldShowUpsell(delegate)) {
                    MembershipsFragmentDelegate.addUpsell(delegate, this)
                }
            }
        }
    }
}
