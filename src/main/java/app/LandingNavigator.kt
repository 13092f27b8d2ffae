/*
 * Puts the onboarding steps on screen through FragmentNavigator. show pushes two fragments in a
 * fixed order: the onboarding video into the underlay container, then the landing fragment
 * carrying its params with modal dim animations. Both go on the back stack.
 */
package app

import common.withArguments
import com.calmevan.onboarding.digital.educationalintro.EducationalIntroFragment
import com.calmevan.onboarding.digital.landing.LandingFragment
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment

class LandingNavigator @InjectConstructor constructor(private val host: FragmentNavigator) {
    /**
     * The video is added first, so the landing fragment, added second, is the later back stack
     * entry and is popped before the video.
     */
    fun `show`(params: LandingFragmentViewModel.Params) {
        host.show(
            fragment = OnboardingVideoFragment(),
            containerId = NavigationR.id.fragment_underlay_container_view,
            addToBackStack = true
        )
        // The same dim animations are used on enter and pop enter, and on exit and pop exit, so
        // going back plays the same motion as going forward.
        host.show(
            fragment = LandingFragment().withArguments(params),
            enter = InsetManager.anim.modal_dim_in,
            exit = InsetManager.anim.modal_dim_out,
            popEnter = InsetManager.anim.modal_dim_in,
            popExit = InsetManager.anim.modal_dim_out,
            addToBackStack = true
        )
    }

    /** The educational intro, the landing step's other form, on the back stack. */
    fun showEducationalIntro() {
        // Passing TAG lets the fragment be looked up later by that tag.
        host.show(fragment = EducationalIntroFragment(), tag = EducationalIntroFragment.TAG)
    }
}
