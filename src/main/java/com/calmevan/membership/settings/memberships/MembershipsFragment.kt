/*
 * Shows the memberships page: this class inflates the layout and hands behaviour to an injected
 * delegate once the view exists. onViewCreated binds the delegate to the view and this fragment,
 * then sends every back press to the delegate without checking its type. The companion object
 * builds instances that carry a parameter and provides a tag computed once from the class.
 */
package com.calmevan.membership.settings.memberships

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.CancelMembershipRequest
import javax.inject.Inject as Injected
import common.MembershipsFragmentDelegate
import common.R
import common.handleBackPress
import shared.MembershipsViewModel
import shared.putParameter
import common.tagFor

/**
 * Fragment showing the memberships page.
 */
class MembershipsFragment : DaggerViewHostFragment() {
    /**
     * onTierChanged receives both the previous and the new tier with term, so a receiver can
     * compare the two.
     */
    interface Callbacks {
        fun onDone()

        fun onBack()

        fun onRetry()

        fun onMembershipChange(change: NavigationSource.ChangeMembership)

        fun onCancelMembership(request: CancelMembershipRequest)

        fun onReload()

        fun onTierChanged(old: TierWithTerm, new: TierWithTerm)
    }

    /**
     * Internal visibility lets code in the same module assign it, and it must be set before
     * onViewCreated reads it.
     */
    @Injected internal lateinit var delegate: MembershipsFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_memberships_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)

        // Unlike the details fragment, this fragment always registers its back handler, whatever
        // type the delegate has.
        handleBackPress(this) {
            delegate.onBackPressed()
        }
    }

    companion object {
        /**
         * Create a new instance of MembershipsFragment with the provided
         * parameter
         */
        fun newInstance(parameter: MembershipsViewModel.Parameter): MembershipsFragment {
            // Uses the no-argument constructor and attaches the parameter through putParameter.
            return MembershipsFragment().putParameter(parameter)
        }

        /**
         * The associated tag
         */
        val tag: String = tagFor(MembershipsFragment::class)
    }
}
