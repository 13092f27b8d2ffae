/*
 * Opens the combined complete-account screen as a modal by building the fragment with the given
 * params and passing it to the injected navigator with dim animations.
 */
package app

import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragment
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel

class CombinedCompleteAccountNavigator @Injected constructor(
    private val validator: FragmentNavigator
) {
    fun showFragment(params: CombinedCompleteAccountFragmentViewModel.Params) {
        // Enter and pop use the same dim-in/dim-out pair, so the screen animates the same way when
        // it opens and when it is popped from the back stack.
        validator.navigateTo(
            CombinedCompleteAccountFragment().withParams(params),
            enterAnim = R.anim.modal_dim_in,
            exitAnim = R.anim.modal_dim_out,
            popEnterAnim = R.anim.modal_dim_in,
            popExitAnim = R.anim.modal_dim_out,
            addToBackStack = true
        )
    }
}
