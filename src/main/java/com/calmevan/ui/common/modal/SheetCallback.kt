/*
 * Ties bottom sheet movement to the fragment: sliding fades the modal view, collapsing hides the
 * modal, and a drag on a non-draggable fragment leads to a call on the behavior with
 * STATE_EXPANDED.
 */
package com.calmevan.ui.common.modal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetCallback(private val fragment: ModalFragment, val behavior: BottomSheetBehavior<View>) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, offset: Float) {
        // Alpha follows the slide offset directly, e.g. offset 0.5 gives half opacity, and the 1f
        // factor leaves the value unchanged.
        fragment.modalView.alpha = 1f * offset
    }

    override fun onStateChanged(view: View, state: Int) {
        // A collapsed sheet counts as dismissal of the modal.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.hideModal()
        }
        // Keeps the sheet expanded while dragging is disabled.
        if (state == BottomSheetBehavior.STATE_DRAGGING && !fragment.isDraggable) {
            behavior.asBinder(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
