/*
 * Shows the landing screen in two steps. First an onboarding video fragment goes into the underlay
 * container. Then the landing fragment, built with the given params, is shown on top with dim
 * animations.
 */
package o

import com.calmevan.onboarding.digital.landing.LandingFragment
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment

class LandingNavigator @Injected constructor(
    private val host: NavAccessor
) {
    fun show(params: LandingFragmentViewModel.Params) {
        // Neither call asks for a back-stack entry. Only the video call names a container.
        host.show(
            fragment = OnboardingVideoFragment(),
            replace = true,
            containerId = OnboardingR.id.fragment_underlay_container_view,
            addToBackStack = false
        )
        val fragment = LandingFragment().withParams(params)
        host.show(
            fragment = fragment,
            enterAnimation = UiR.anim.modal_dim_in,
            exitAnimation = UiR.anim.modal_dim_out,
            popEnterAnimation = UiR.anim.modal_dim_in,
            popExitAnimation = UiR.anim.modal_dim_out,
            replace = true,
            addToBackStack = false
        )
    }
}
