/*
 * Stores a View blur callback and registers it on a delegate via setOnBlur.
 */
package com.calmevan.ui.digital.textbutton

import android.view.View
import core.FocusableTextButtonDelegate

internal class BlurAction(
    private val onBlur: (View) -> Unit
) : (FocusableTextButtonDelegate) -> Unit {

    /**
     * Same effect as calling applyTo directly.
     */
    override fun invoke(mutator: FocusableTextButtonDelegate) {
        applyTo(mutator)
    }

    fun applyTo(mutator: FocusableTextButtonDelegate) {
        mutator.setOnBlur(onBlur)
    }
}
