package o

import androidx.fragment.app.FragmentActivity

class TermsDialogLauncher @InjectConstructor constructor(private val activity: FragmentActivity) : DialogCallbacks {
    fun show() {
        TermsModal.newInstance().show(activity.supportFragmentManager, TermsModal.tag())
    }

    /**
     * The payload is ignored. Both entry points share one tag, so dismiss() closes whichever modal
     * is showing.
     */
    override fun showMessage(title: String, message: String, payload: DialogPayload) {
        TermsModal.newInstance(title, message).show(activity.supportFragmentManager, TermsModal.tag())
    }

    override fun dismiss() {
        // Only dismisses the modal if one is currently attached under the shared tag.
        findModalFragment(activity, TermsModal.tag())?.dismiss()
    }
}
