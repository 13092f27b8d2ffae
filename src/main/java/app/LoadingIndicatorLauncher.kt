/*
 * Shows the onboarding loading-indicator fragment as a modal, with dim-in animations on enter and
 * pop-enter and dim-out on exit and pop-exit.
 */
package app

import com.calmevan.onboarding.digital.loadingindicator.LoadingIndicatorDuringOnboardingFragment

class LoadingIndicatorLauncher @Injected constructor(private val modalManager: Modals.ModalManager) {
    fun show() {
        modalManager.show(LoadingIndicatorDuringOnboardingFragment(), enterAnim = ModalResources.anim.modal_dim_in, exitAnim = ModalResources.anim.modal_dim_out, popEnterAnim = ModalResources.anim.modal_dim_in, popExitAnim = ModalResources.anim.modal_dim_out)
    }
}
