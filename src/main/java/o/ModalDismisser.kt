package o

import androidx.fragment.app.FragmentManager
import com.calmevan.manage.account.digital.account.delete.DeleteAccountFragment
import javax.inject.Inject

/**
 * Dismisses the delete-account modal shown through a fragment manager.
 */
class ModalDismisser @Inject constructor(private val host: FragmentManager) {

    /**
     * Dismisses the delete-account modal if one is currently shown.
     */
    fun dismiss() {
        val fragment = ModalFragmentFinder.find(
            host,
            DeleteAccountFragment.tag(),
        )
        // Does nothing when no modal with that tag is attached to the host.
        fragment?.dismiss()
    }
}
