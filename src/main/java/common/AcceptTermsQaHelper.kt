package common

import androidx.fragment.app.FragmentActivity
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import javax.inject.Inject
import o.ActivityLauncher
import o.ModalButtonLayout
import o.ModalController

/**
 * The dev menus' accept-terms rows: shows the accept-terms modal for the signed-in user with the fake agreements
 * of the row's button layout (app.contractsFor) and the row's kind of update, as AcceptTermsFragment.newInstance
 * shows it, under its tag.
 */
class AcceptTermsQaHelper @Inject constructor(
    private val activity: FragmentActivity,
    private val users: ActivityLauncher
) : ModalController {

    override fun showModal(layout: ModalButtonLayout, updateType: AcceptTermsFragmentViewModel.UpdateType?) {
        AcceptTermsFragment()
            .withArguments(AcceptTermsFragmentViewModel.Parameter(users.currentUserId(), updateType, layout))
            .show(activity.supportFragmentManager, AcceptTermsFragment.fragmentTag())
    }
}
