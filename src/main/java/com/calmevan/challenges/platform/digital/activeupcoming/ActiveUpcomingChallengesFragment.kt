/*
 * Shows the active or upcoming challenges as a fragment whose behavior lives in an injected
 * delegate, which the base class obtains through createViewModel. Each lifecycle override calls
 * the superclass first and then forwards to the delegate. The delegate is bound only after the
 * view is created, and newInstance carries the parameters in as fragment arguments.
 */
package com.calmevan.challenges.platform.digital.activeupcoming

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.challenges.platform.digital.ChallengesViewModelParameter
import o.ActiveUpcomingChallengesDelegate
import o.ChallengesParameters
import o.DelegateFragment
import common.FragmentArguments
import o.FragmentDelegate
import javax.inject.Inject as Injected
import o.R

/** Composite fragment that displays the active or upcoming challenges */
class ActiveUpcomingChallengesFragment : DelegateFragment() {
    @Injected
    internal lateinit var delegate: ActiveUpcomingChallengesDelegate

    override fun createViewModel(): FragmentDelegate {
        return delegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_active_upcoming_challenges, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding here rather than in onCreateView gives the delegate the fully created view
        // together with this fragment.
        delegate.bindView(view, this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }

    companion object {

        fun newInstance(parameters: ChallengesParameters): ActiveUpcomingChallengesFragment {
            // The cast succeeds only when attachParameters returns the same fragment it was given.
            return FragmentArguments.attachParameters(ActiveUpcomingChallengesFragment(), ChallengesViewModelParameter(parameters)) as ActiveUpcomingChallengesFragment
        }
    }
}
