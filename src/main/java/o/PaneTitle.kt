package o

import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment

public class PaneTitle @Injected constructor(private val fragmentNavigator: FragmentNavigator) {

    fun release() {
        fragmentNavigator.release()
    }

    fun showConfirmation(data: ManageAccountsConfirmationData) {
        // The same dim animation pair serves push and pop, so going back mirrors the forward
        // transition.
        this.fragmentNavigator.showFragment(
            ManageAccountsConfirmationFragment.newInstance(data),
            enterAnim = R.anim.modal_dim_in,
            exitAnim = R.anim.modal_dim_out,
            popEnterAnim = R.anim.modal_dim_in,
            popExitAnim = R.anim.modal_dim_out
        )
    }
}
