/*
 * Shows and dismisses the manage-account modal on the activity's support fragment manager, with
 * both calls keyed by the same ManageAccountFragment tag so the dismiss can find the shown
 * instance.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.manage.account.digital.ManageAccountFragment
import modal.findModalFragment
import javax.inject.Inject

class ManageAccountLauncher @Inject constructor(private val activity: FragmentActivity) {
    fun showManageAccount() = ManageAccountFragment()
        .show(activity.supportFragmentManager, ManageAccountFragment.fragmentTag())

    fun dismissManageAccount() {
        findModalFragment(
            activity.supportFragmentManager,
            ManageAccountFragment.fragmentTag()
        )?.dismiss()
    }
}
