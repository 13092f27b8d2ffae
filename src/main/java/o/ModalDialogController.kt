package o

import androidx.fragment.app.FragmentActivity

/**
 * Shows and dismisses modal dialogs on top of the given activity.
 */
class ModalDialogController @InjectConstructor constructor(
    private val activity: FragmentActivity
) : ModalDialogHandler {

    override fun showModal(title: String, message: String, positiveActionCallback: ModalCallback) {
        // The modal is shown under the shared fragment tag, which is how dismissModal finds it
        // again later.
        ModalFactory.Companion.createModal(title, message)
            .show(activity.supportFragmentManager, ModalFactory.Companion.fragmentTag())
    }

    override fun dismissModal() {
        // The lookup uses the same tag as both show methods; if no modal is found, the safe call
        // does nothing.
        ModalLookup.findModal(
            activity,
            ModalFactory.Companion.fragmentTag()
        )?.dismiss()
    }

    /**
     * Shows the default modal dialog
     */
    fun showDialog() {
        // This reuses the shared tag, so dismissModal also closes this default modal.
        ModalFactory.Companion.createDefaultModal()
            .show(activity.supportFragmentManager, ModalFactory.Companion.fragmentTag())
    }
}
