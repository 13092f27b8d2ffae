package com.calmevan.dev.menu

import app.DialogButtonLayout
import app.LegalDialogLauncher
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel

/**
 * Shows the legal dialog with one button for updated policies only.
 */
internal class PoliciesOnlyDialog(private val legalDialogLauncher: LegalDialogLauncher) : () -> Unit {
    override fun invoke() = show()

    fun show() {
        // One button goes with UPDATED_POLICIES_ONLY. Changing either argument alone changes what
        // this menu entry shows.
        legalDialogLauncher.showModal(DialogButtonLayout.ONE_BUTTON, AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_ONLY)
    }
}
