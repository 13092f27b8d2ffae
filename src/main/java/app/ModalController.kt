/*
 * Shows ModalDialog under its tag, and later finds it by that same tag to dismiss it.
 */
package app

import com.calmevan.ui.common.modal.ModalFragment

class ModalController @Injectable constructor(private val fragmentManager: ModalHost) {

    fun showModal() {
        ModalDialog().show(fragmentManager, ModalDialog.tag())
    }

    fun dismissModal() {
        val fragment: ModalFragment? = ModalLookup.findModal(fragmentManager, ModalDialog.tag())
        // Does nothing when no modal is found.
        if (fragment != null) {
            fragment.dismiss()
        }
    }
}
