/*
 * Builds a SelectAccountFragment carrying the given params as arguments and hands it to the
 * injected navigator. The navigator shows it with dim-in and dim-out animations on entry and pop,
 * and adds it to the back stack.
 */
package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel

/**
 * A launcher that handles navigating to the [SelectAccountFragment].
 */
class SelectAccountLauncher @InjectConstructor constructor(private val navigator: FragmentNavigator) {

    /**
     * Each call builds a fresh fragment instance.
     */
    fun launch(params: SelectAccountFragmentViewModel.Params) {

        SelectAccountFragment().withArguments(params).let {
            navigator.show(
                fragment = it,
                enter = ModalRes.anim.modal_dim_in,
                exit = ModalRes.anim.modal_dim_out,
                popEnter = ModalRes.anim.modal_dim_in,
                popExit = ModalRes.anim.modal_dim_out,
                addToBackStack = true
            )
        }
    }
}
