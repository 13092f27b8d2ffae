package com.calmevan.membership.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.memberships.MembershipsFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import o.ExternalBrowserLauncher
import o.SubscriptionUrlBuilder
import o.showContactSupport
import shared.MembershipSettingsDelegate
import shared.MembershipSettingsFragmentViewModel
import shared.MembershipsViewModel
import shared.R
import common.fragmentTag
import shared.onDestroyView
import common.withParameter

class MembershipSettingsFragment : DaggerViewHostFragment(), MembershipDetailsFragment.Callbacks {
    @Injected
    lateinit var delegate: MembershipSettingsDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_membership_settings,
        container,
        false
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Binding runs only once the view exists, after the base class setup.
        delegate.bindView(view, this)

        onDestroyView {
            // Reads the delegate when the view is destroyed, not when the callback is registered.
            val current = delegate
            // Calls the delegate's handler through its static dispatch entry point.
            MembershipSettingsDelegate.dispatch(
                arrayOf<Any?>(current),
                1781978128,
                -1781978128,
                System.identityHashCode(current)
            )
        }
    }

    /** The membership details' cancel: the cancel-membership modal over the settings (MembershipFragmentNavigator.showCancelMembership). */
    override fun openCancelMembership(membershipId: String) =
        CancelMembershipFragment.newInstance().showEmbedded(this, CancelMembershipFragment.TAG, hostOverlayContainerId)

    /**
     * The details' change button: the app store's subscriptions page, where the member changes the
     * membership or its payment method (the kept-out view models send app-store memberships
     * to the store's subscription management; o.SubscriptionUrlBuilder names its page).
     */
    override fun openUpdatePayment(membershipId: String) =
        ExternalBrowserLauncher(requireContext()).launch(requireContext(), SubscriptionUrlBuilder(requireContext()).buildUrl(null))

    /** The details' header (the membership): the manage-membership sheet over the settings (MembershipFragmentNavigator.showManageMembership). */
    override fun openHeader() =
        ManageMembershipSheetFragment.newInstance(NavigationSource.MembershipDetails)
            .showEmbedded(this, ManageMembershipSheetFragment.TAG, hostOverlayContainerId)

    /** How to reach support, as help and support's contact support shows it. */
    override fun openContact() = showContactSupport(this, childFragmentManager)

    /** The memberships are asked again (the memberships page's try again); the page shows them when the details close. */
    override fun refresh() {
        val page = childFragmentManager.findFragmentByTag(MembershipsFragment.tag) ?: return
        ViewModelProvider(page)[MembershipsViewModel::class.java].load()
    }

    override fun onRefresh() = refresh()

    // The details' other callbacks: nothing calls them (the details' view model calls only the ones
    // above, and nothing calls its onMembershipDetailsClicked), and no file says what they do.
    override fun onDone() = Unit
    override fun onError(message: String) = Unit
    override fun onRetry() = Unit
    override fun onNavigate(url: String) = Unit
    override fun onCancel() = Unit
    override fun openMembershipDetails() = Unit

    companion object {
        val tag = fragmentTag(MembershipSettingsFragment::class)
        val hostOverlayContainerId =
            R.id.membership_settings_host_overlay_container

        /**
         * Launch state and UTM parameters travel together as one Parameter attached through
         * withParameter; utmParameters may be null.
         */
        fun newInstance(
            launchState: MembershipSettingsFragmentViewModel.LaunchState,
            utmParameters: UtmParameters?
        ) = MembershipSettingsFragment().withParameter(
            MembershipSettingsFragmentViewModel.Parameter(
                launchState,
                utmParameters
            )
        ) as
            MembershipSettingsFragment
    }
}
