package o

import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment
import app.FragmentNavigator
import o.ModalRes as R

public class PaneTitle @Injected constructor(private val fragmentNavigator: FragmentNavigator) {

    fun release() {
        fragmentNavigator.onBackPressed()
    }

    fun showConfirmation(data: ManageAccountsConfirmationData) {
        // The same dim animation pair serves push and pop, so going back mirrors the forward
        // transition.
        this.fragmentNavigator.show(
            ManageAccountsConfirmationFragment.newInstance(data),
            enter = R.anim.modal_dim_in,
            exit = R.anim.modal_dim_out,
            popEnter = R.anim.modal_dim_in,
            popExit = R.anim.modal_dim_out
        )
    }
}
