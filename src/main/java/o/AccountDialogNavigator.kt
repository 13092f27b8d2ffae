/*
 * Shows account dialogs on the injected dialog host: an alert modal built from the given
 * configuration under a fixed logout tag, and a new delete-account fragment under the tag that
 * fragment supplies.
 */
package o

import com.calmevan.manage.account.digital.account.delete.DeleteAccountFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration

class AccountDialogNavigator @InjectConstructor constructor(private val fragmentManager: DialogFragmentHost) {

    fun showLogoutModal(configuration: AlertModalConfiguration) {
        AlertModal.newInstance(configuration).show(fragmentManager, "logout_modal_tag")
    }

    fun showDeleteAccount() {
        DeleteAccountFragment().show(fragmentManager, DeleteAccountFragment.fragmentTag())
    }

    companion object
}
