package o

import androidx.fragment.app.FragmentActivity

/**
 * Shows and dismisses modal fragments on the given activity.
 */
class ModalDialogLauncher @Injectable constructor(
    private val activity: FragmentActivity
) : ModalPresenter {
    /**
     * Shows a modal built from the given strings under the modal tag.
     */
    override fun showModal(
        modalConfiguration: String,
        scope: String,
        systemName: ModalCallback,
    ) {
        // Show and dismiss look up the same tag, which lets dismissModal find this fragment.
        MessageModalFragment.newInstance(modalConfiguration, scope)
            .show(activity.supportFragmentManager, MessageModalFragment.modalTag())
    }

    /**
     * Dismisses the modal found under the modal tag, if it is shown.
     */
    override fun dismissModal() {
        // Does nothing when no fragment is found under the tag.
        activity.findModalFragment(
            MessageModalFragment.modalTag()
        )?.dismiss()
    }
}
