/*
 * Stores a View focus callback and registers it on a delegate via setOnFocus.
 */
package com.calmevan.ui.digital.textbutton

import android.view.View
import core.FocusableTextButtonDelegate

internal class FocusAction(
    private val onFocus: (View) -> Unit
) : (FocusableTextButtonDelegate) -> Unit {

    /**
     * Invoking the action simply forwards to applyTo.
     */
    override fun invoke(mutator: FocusableTextButtonDelegate) {
        applyTo(mutator)
    }

    fun applyTo(mutator: FocusableTextButtonDelegate) {
        mutator.setOnFocus(onFocus)
    }
}
