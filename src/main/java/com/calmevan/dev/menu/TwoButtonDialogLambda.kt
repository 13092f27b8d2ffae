package com.calmevan.dev.menu

import o.AppCallDialog
import o.DialogButtons

/**
 * Shows a dialog with two buttons
 */
internal class TwoButtonDialogLambda(private val dialog: AppCallDialog) : () -> Unit {
    override fun invoke() {
        // Every invoke shows the dialog again with two buttons.
        dialog.showModal(DialogButtons.TWO_BUTTONS)
    }
}
