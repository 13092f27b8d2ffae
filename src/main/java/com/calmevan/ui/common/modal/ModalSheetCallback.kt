package com.calmevan.ui.common.modal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ModalSheetCallback internal constructor(
	private val fragment: ModalFragment,
	private val behavior: BottomSheetBehavior<View>,
) : BottomSheetBehavior.BottomSheetCallback() {
	override fun onSlide(bottomSheet: View, slideOffset: Float) {
		// slideOffset is 0 when collapsed and 1 when expanded, so the dim alpha follows the sheet.
		// For example, 0.5 gives half alpha.
		fragment.dimLayer.setAlpha(slideOffset * 1.0f)
	}

	override fun onStateChanged(bottomSheet: View, newState: Int) {
		// Collapsed sheet closes the modal.
		if (newState == 4) {
			fragment.dismissModal()
		}
		// Dragging while dismissal is not allowed snaps the sheet back to expanded.
		if (newState == 1 && !fragment.isDismissAllowed) {
			// 3 is BottomSheetBehavior's expanded state value.
			behavior.getPurchaseDetailsMap(3)
		}
	}
}
