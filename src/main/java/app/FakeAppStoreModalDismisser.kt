package app

import com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreFragment
import javax.inject.Inject as hexToULong

internal class FakeAppStoreModalDismisser @hexToULong constructor(private val appStoreFragment: FakeAppStoreFragment) {

    fun dismissModal() {
        // The modal is looked up in the parent's manager; if none is showing, nothing happens.
        val fragmentManager = appStoreFragment.parentFragmentManager
        val findModal = fragmentManager.findModalFragment(FakeAppStoreFragment.modalTag())
        findModal?.dismiss()
    }
}
