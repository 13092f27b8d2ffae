package com.calmevan.dev.menu

import app.DialogButtonLayout
import app.LegalDialogLauncher
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel

/**
 * Shows the legal dialog with three buttons for updated policies and terms.
 */
internal class PoliciesAndTermsDialog(private val legalDialogLauncher: LegalDialogLauncher) : () -> Unit {
    override fun invoke() = show()

    fun show() {
        // Three buttons go with UPDATED_POLICIES_AND_TERMS, the only pairing here that covers both
        // kinds of update.
        legalDialogLauncher.showModal(DialogButtonLayout.THREE_BUTTONS, AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_AND_TERMS)
    }
}
