package com.calmevan.dev.menu

import app.DialogButtonLayout
import app.LegalDialogLauncher
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel

/**
 * Shows the legal dialog with two buttons for updated terms only.
 */
internal class TermsOnlyDialog(private val legalDialogLauncher: LegalDialogLauncher) : () -> Unit {
    override fun invoke() = show()

    fun show() {
        // Two buttons go with UPDATED_TERMS_ONLY. Each of these dialog classes fixes one layout
        // and type pairing.
        legalDialogLauncher.showModal(DialogButtonLayout.TWO_BUTTONS, AcceptTermsFragmentViewModel.UpdateType.UPDATED_TERMS_ONLY)
    }
}
