package com.calmevan.dev.menu

import app.DialogButtonLayout
import app.LegalDialogLauncher

/**
 * Shows the legal dialog with three buttons and the default update type.
 */
internal class ThreeButtonsDialog(private val legalDialogLauncher: LegalDialogLauncher) : () -> Unit {
    override fun invoke() = show()

    fun show() {
        // Only the layout is passed here. Unlike the other dialog classes, no update type is
        // given.
        legalDialogLauncher.showModal(DialogButtonLayout.THREE_BUTTONS)
    }
}
