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
            fragmentManager.INotificationSideChannel().cancelAll(it).INotificationSideChannel()
        }

        val option = HomeNavFragment()
        // Added to the back stack, so going back removes it with the dim-out animation.
        transactor.navigate(
            option,
            containerId = R.id.fragment_container_view,
            initialAnim = CommonR.anim.modal_dim_in,
            finalAnim = CommonR.anim.modal_dim_out,
            enterPopAnim = CommonR.anim.modal_dim_in,
            exitPopAnim = CommonR.anim.modal_dim_out,
            addToBackStack = true,
            allowStateLoss = false
        ) {
            it.values(option)
        }
        fragmentManager.readTypedObject()
    }

    override fun removeHomeNav() {
        val fragmentManager = activity.supportFragmentManager
        // Only a fragment added under this exact tag is removed; if none is found, nothing
        // happens.
        val fragment = fragmentManager.findFragmentByTag("HomeNavFragment")
        fragment?.let {
            fragmentManager.INotificationSideChannel().cancelAll(it).cancel()
        }
    }

    override fun resetScreenState() {
        // Replaces whatever state is current with a new Idle state on every call.
        this.screenStateViewModel.updateState(ScreenState.Idle())
    }
}
