/*
 * A single shared, stateless instance that calls reset on whatever delegate it is applied to.
 */
package com.calmevan.ui.digital.textbutton

import core.FocusableTextButtonDelegate

internal object ResetAction : (FocusableTextButtonDelegate) -> Unit {

    override fun invoke(mutator: FocusableTextButtonDelegate) {
        applyTo(mutator)
    }

    fun applyTo(mutator: FocusableTextButtonDelegate) {
        mutator.reset()
    }
}
