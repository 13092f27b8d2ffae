package com.calmevan.dev.menu

import o.AppCallDialog
import o.DialogButtons

/**
 * Shows a dialog with one button
 */
internal class OneButtonDialogLambda(private val dialog: AppCallDialog) : () -> Unit {
    override fun invoke() {
        // Every invoke shows the dialog again with a single button.
        dialog.showModal(DialogButtons.ONE_BUTTON)
    }
}
