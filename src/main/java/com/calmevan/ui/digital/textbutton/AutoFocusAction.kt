/*
 * Stores one auto-focus flag and hands it to a delegate's setAutoFocus.
 */
package com.calmevan.ui.digital.textbutton

import core.FocusableTextButtonDelegate

internal class AutoFocusAction(
    private val autoFocus: Boolean
) : (FocusableTextButtonDelegate) -> Unit {

    /**
     * Function-call form; does exactly what applyTo does.
     */
    override fun invoke(mutator: FocusableTextButtonDelegate) {
        applyTo(mutator)
    }

    fun applyTo(mutator: FocusableTextButtonDelegate) {
        mutator.setAutoFocus(autoFocus)
    }
}
