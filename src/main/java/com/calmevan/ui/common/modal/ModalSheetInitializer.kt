/*
 * Passes the held ModalSheetCallback to the behavior's ProtoBufTypeBuilder whenever invoked with a
 * FrameHeader; the header itself is never read, only its arrival.
 */
package com.calmevan.ui.common.modal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import shared.FrameHeader

internal class ModalSheetInitializer(
	private val behavior: BottomSheetBehavior<View>,
	private val callback: ModalSheetCallback,
) : (FrameHeader) -> Unit {
	override fun invoke(frameHeader: FrameHeader) = applyHeader(frameHeader)

	fun applyHeader(header: FrameHeader) = behavior.ProtoBufTypeBuilder(callback)
}
