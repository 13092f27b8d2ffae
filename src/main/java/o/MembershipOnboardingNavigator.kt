/*
 * Opens the membership onboarding screen as a fragment and passes the screen's skip, back and
 * finish actions on to the injected callbacks. The navigation method and the three action methods
 * share no state, so they can be called in any order.
 */
package o

import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import javax.inject.Inject

public class MembershipOnboardingNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator,
    private val onboardingCallbacks: OnboardingCallbacks
) {

    /**
     * Navigates to [MembershipOnboardingFragment].
     */
    public fun showOnboarding() {
        // The same tag goes into both tag arguments, and the fragment is added to the back stack
        // with the open-enter and close-exit animations.
        fragmentNavigator.openFragment(
            MembershipOnboardingFragment(),
            MembershipOnboardingFragment.fragmentTag(),
            MembershipOnboardingFragment.fragmentTag(),
            enterAnimResId = R.anim.fragment_open_enter,
            popExitAnimResId = R.anim.fragment_close_exit,
            addToBackStack = true,
            withTransition = false
        )
    }

    /**
     * Skip reaches close() rather than finish(), so skipping and finishing stay separate outcomes
     * for the callbacks.
     */
    public fun onSkip() {
        onboardingCallbacks.close()
    }

    public fun onBack() {
        onboardingCallbacks.back()
    }

    public fun onFinish() {
        onboardingCallbacks.finish()
    }
}
