/*
 * Opens and closes the email verification screen through the injected ScreenNavigator. start
 * builds a new EmailVerificationFragment that carries the given params and navigates to it with
 * dim modal animations. stop goes back. Both methods also update a shared pair of companion
 * counters.
 */
package o

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import javax.inject.Inject

class EmailVerificationCoordinator @Inject constructor(private val host: ScreenNavigator) {

    fun start(params: EmailVerificationFragmentViewModel.Params) {
        val zero = 2 % 2
        // The same dim-in and dim-out pair is passed for both forward and pop transitions, so
        // opening the screen and returning past it on the back stack use matching animations.
        host.navigateTo(
                EmailVerificationFragment().withParams(params),
                enterAnim = R.anim.modal_dim_in,
                exitAnim = R.anim.modal_dim_out,
                popEnterAnim = R.anim.modal_dim_in,
                popExitAnim = R.anim.modal_dim_out,
        )
        val next = counter + 107
        counterFlag = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun stop() {
        val zero = 2 % 2
        var base = counterFlag
        var next = base + 101
        counter = next % 128
        if (next % 2 != 0) {
            host.goBack()
            null as Any
            throw NullPointerException()
        }
        host.goBack()
        base = counterFlag
        next = base + 91
        counter = next % 128
        if (next % 2 != 0) {
            val trap = 89 / 0
        }
    }

    /**
     * Shared by start and stop. Each update stores a sum modulo 128, so the stored values stay
     * within 0..127.
     */
    companion object {
        private var counterFlag: Int = 1
        private var counter: Int = 0
    }
}
