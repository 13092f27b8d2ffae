/*
 * Closes the modal fragment tagged with FakeAppStoreFragment.modalTag(), looked up in that
 * fragment's parent fragment manager, and does nothing when no such modal is found.
 */
package app

import com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreFragment
import javax.inject.Inject

internal class FakeAppStoreModalDismisser @Inject constructor(private val appStoreFragment: FakeAppStoreFragment) {

    fun dismissModal() {
        val fragmentManager = appStoreFragment.parentFragmentManager
        val findModal = fragmentManager.findModalFragment(FakeAppStoreFragment.modalTag())
        findModal?.dismiss()
    }
}
