/*
 * Forwards each back press from this EventSource to the fragment's handleBackPress.
 */
package com.calmevan.ui.common.modal

import o.EventSource

class BackPressCallback internal constructor(
	private val fragment: ModalFragment,
) : EventSource(true) {
	override fun onBackPressed() {
		fragment.handleBackPress()
	}
}
