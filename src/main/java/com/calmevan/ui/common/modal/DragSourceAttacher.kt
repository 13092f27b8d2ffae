/*
 * Hands a DragSource to the fragment's attachDragSource inside a coroutine.
 */
package com.calmevan.ui.common.modal

import shared.DragSource

internal class DragSourceAttacher(
	private val fragment: ModalFragment,
) {
	suspend fun attach(source: DragSource) {
		fragment.attachDragSource(source)
	}
}
