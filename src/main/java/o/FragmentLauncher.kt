/*
 * Shows the onboarding loading-indicator fragment through the injected navigator, with the modal
 * dim-in animation for enter and pop-enter and dim-out for exit and pop-exit.
 */
package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.loadingindicator.LoadingIndicatorDuringOnboardingFragment

class FragmentLauncher @ConstructorInject constructor(private val host: FragmentNavigator) {

    fun showLoadingIndicator() {
        host.show(
            LoadingIndicatorDuringOnboardingFragment(),
            enter = OnboardingR.anim.modal_dim_in,
            exit = OnboardingR.anim.modal_dim_out,
            popEnter = OnboardingR.anim.modal_dim_in,
            popExit = OnboardingR.anim.modal_dim_out
        )
    }


}
