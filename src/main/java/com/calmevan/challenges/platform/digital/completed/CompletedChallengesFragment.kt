/*
 * A DaggerViewHostFragment that shows completed challenges and leaves all view work to an injected
 * CompletedChallengesDelegate. newInstance attaches a ChallengesViewModelParameter wrapping the
 * chosen ChallengesSource. After that, the lifecycle callbacks drive the delegate in order:
 * bindView once the view exists, refresh on configuration changes, and a dispatch call on each
 * resume.
 */
package com.calmevan.challenges.platform.digital.completed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.challenges.platform.digital.ChallengesViewModelParameter
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.ChallengesSource
import o.CompletedChallengesDelegate
import o.FragmentViewModels
import javax.inject.Inject as Injected
import o.R

public class CompletedChallengesFragment : DaggerViewHostFragment() {

    @Injected
    public lateinit var delegate: CompletedChallengesDelegate

    public companion object {

        public fun newInstance(challengesSource: ChallengesSource): CompletedChallengesFragment {
            // The cast assumes attachViewModel returns the fragment it was given; any other result
            // throws ClassCastException.
            return FragmentViewModels.attachViewModel(
                CompletedChallengesFragment(),
                ChallengesViewModelParameter(challengesSource)
            ) as CompletedChallengesFragment
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_completed_challenges, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs after super so the view is fully created, and the fragment is passed as the
        // host for the delegate.
        delegate.bindView(view, this)
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The view is not recreated here, so the delegate is asked to refresh what it already
        // bound.
        delegate.refresh()
    }

    public override fun onResume() {
        super.onResume()
        // The delegate goes in an array together with its identity hash code, so the static
        // dispatch works on this exact instance on every resume.
        CompletedChallengesDelegate.dispatch(
            arrayOf<Any>(delegate),
            802238216,
            -802238215,
            System.identityHashCode(delegate)
        )
    }
}
