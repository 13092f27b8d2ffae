/*
 * Hosts membership onboarding: it inflates the host layout and passes the created view to an
 * injected delegate for binding, and its companion exposes its tag and two container IDs.
 */
package com.calmevan.membership.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import common.KClassNames
import common.MembershipHostDelegate
import common.R

class MembershipOnboardingFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: MembershipHostDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_membership_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate must be injected before this runs, or the lateinit access throws; the
        // fragment itself is passed as the host.
        delegate.bindView(view, this)
    }

    companion object {
        val TAG = KClassNames.nameOf(MembershipOnboardingFragment::class)
        val fragmentContainerId = R.id.gating_host_fragment_container
        val overlayContainerId = R.id.gating_host_overlay_container
    }
}
