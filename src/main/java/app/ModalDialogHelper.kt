package app

import androidx.fragment.app.Fragment

/**
 * Shows a fragment as a modal dialog with the given enter, exit and pop animations, and dismisses
 * it (LoginDialogPresenter). The callers only call it.
 */
interface ModalDialogHelper {
    fun show(fragment: Fragment, enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int)

    fun dismiss()
}
