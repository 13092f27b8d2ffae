package app

import common.FragmentArguments
import com.calmevan.onboarding.digital.landing.LandingFragment
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment

class LandingNavigator @InjectConstructor constructor(private val host: FragmentNavigator) {
    fun `show`(params: LandingFragmentViewModel.Params) {
        // The video fragment goes into the underlay container first so the landing screen appears
        // over it. Both are on the back stack, so each back press removes one.
        host.showFragment(
            fragment = OnboardingVideoFragment(),
            fragmentContainer = R.id.fragment_underlay_container_view,
            addToBackStack = true,
            allowStateLoss = false
        )
        host.showFragment(
            fragment = LandingFragment().withArguments(params as FragmentArguments) as LandingFragment,
            enterAnim = CommonR.anim.modal_dim_in,
            exitAnim = CommonR.anim.modal_dim_out,
            popEnterAnim = CommonR.anim.modal_dim_in,
            popExitAnim = CommonR.anim.modal_dim_out,
            addToBackStack = true,
            allowStateLoss = false
        )
    }
}
