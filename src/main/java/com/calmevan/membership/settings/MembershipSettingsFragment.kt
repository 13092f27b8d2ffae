package com.calmevan.membership.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.raltabex.analytics.core.UtmParameters
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import shared.MembershipSettingsDelegate
import shared.MembershipSettingsFragmentViewModel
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

    // The details' other callbacks: nothing in the source says what the settings do with them.
    override fun onDone() = Unit
    override fun onError(message: String) = Unit
    override fun onRetry() = Unit
    override fun onNavigate(url: String) = Unit
    override fun onCancel() = Unit
    override fun onRefresh() = Unit
    override fun openMembershipDetails() = Unit
    override fun openUpdatePayment(membershipId: String) = Unit
    override fun openHeader() = Unit
    override fun openContact() = Unit
    override fun refresh() = Unit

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
