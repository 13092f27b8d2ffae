/*
 * Counts down a shared AtomicInteger of running work and hides the modal once the count reaches
 * zero.
 */
package com.calmevan.ui.common.modal

import java.util.concurrent.atomic.AtomicInteger

internal class ModalHideAction(
    private val running: AtomicInteger,
    private val fragment: ModalFragment
) : () -> Unit {
    override fun invoke() {
        // The <= 0 test keeps hiding on calls past zero, e.g. count 1 with two calls gives 0 then
        // -1, and both hide.
        if (running.decrementAndGet() <= 0) {
            fragment.hideModal()
        }
    }
}
