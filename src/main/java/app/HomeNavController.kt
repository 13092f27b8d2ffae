/*
 * Clears the activity's underlay container and shows a HomeNavFragment modally over the main
 * container, removes it again by tag, and resets shared screen state to idle. Showing goes through
 * the injected navigator with dim animations and a back-stack entry, then flushes pending
 * transactions so the fragment is attached by the time the call returns.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.navigation.HomeNavFragment
import javax.inject.Inject

class HomeNavController @Inject constructor(
    private val transactor: FragmentNavigator,
    private val activity: FragmentActivity,
    private val screenStateViewModel: ScreenStateViewModel
) : HomeNavigator {

    override fun showHomeNav() {
        val fragmentManager = activity.supportFragmentManager
        // Drop whatever sits in the underlay container before the home navigation is shown.
        fragmentManager.findFragmentById(R.id.fragment_underlay_container_view)?.let {
            // This commit is only queued, so the removal runs together with the show when pending
            // transactions are executed below.
            fragmentManager.beginTransaction().remove(it).commit()
        }

        val option = HomeNavFragment()
        transactor.show(
            option,
            containerId = R.id.fragment_container_view,
            enter = R.anim.modal_dim_in,
            exit = R.anim.modal_dim_out,
            popEnter = R.anim.modal_dim_in,
            popExit = R.anim.modal_dim_out,
            addToBackStack = true
        ) {
            // As primary navigation fragment, its child fragment manager is asked first when the
            // back stack is popped.
            it.setPrimaryNavigationFragment(option)
        }
        // Runs the queued removal and show now instead of on a later main-thread pass.
        fragmentManager.executePendingTransactions()
    }

    override fun removeHomeNav() {
        val fragmentManager = activity.supportFragmentManager
        // Nothing happens when no fragment carries this tag.
        val fragment = fragmentManager.findFragmentByTag("HomeNavFragment")
        fragment?.let {
            // Allows removal even after the activity has saved its state, at the cost that the
            // removal may be lost on restore.
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun resetScreenState() {
        this.screenStateViewModel.updateState(ScreenState.Idle)
    }
}
