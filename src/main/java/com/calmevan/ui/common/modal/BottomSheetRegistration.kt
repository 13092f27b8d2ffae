/*
 * Exposes a bottom sheet behavior and its SheetCallback as a function of a SheetEvent, and
 * invoking it forwards the event to register.
 */
package com.calmevan.ui.common.modal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import shared.SheetEvent

internal class BottomSheetRegistration(
    private val behavior: BottomSheetBehavior<View>,
    private val callback: SheetCallback
) : (SheetEvent) -> Unit {

    override fun invoke(event: SheetEvent) {
        register(event)
    }

    fun register(selector: SheetEvent) {
        // Each event leads to the same call with the stored callback, whatever the selector is.
        behavior.valueOf(callback)
    }
}
