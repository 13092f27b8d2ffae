package com.calmevan.ui.common.modal

import java.util.concurrent.atomic.AtomicInteger

internal class PendingDismissAction(
	private val pending: AtomicInteger,
	private val fragment: ModalFragment,
) : () -> Unit {
	override fun invoke() = onTaskDone()

	// Dismisses the modal once the last pending task has finished.
	fun onTaskDone() {
		// Each call decrements once. Starting at 2, the second call dismisses, and any later call
		// dismisses again.
		if (pending.decrementAndGet() <= 0) {
			fragment.dismissModal()
		}
	}
}
