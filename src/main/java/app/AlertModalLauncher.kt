/*
 * Shows an alert modal, built from the given configuration, through the activity's fragment
 * manager.
 */
package app

import androidx.fragment.app.FragmentActivity

import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration

class AlertModalLauncher @Injectable constructor(private val activity: FragmentActivity) {

    fun showAlert(alertModal: AlertModalConfiguration) {
        // Each modal is shown under the same fixed tag.
        AlertModal.newInstance(alertModal).show(activity.supportFragmentManager, "MyTag")
    }
}
