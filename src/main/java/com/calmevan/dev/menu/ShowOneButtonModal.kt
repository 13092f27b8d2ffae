/*
 * Zero-argument callback that asks the modal controller to show its single-button layout.
 */
package com.calmevan.dev.menu

import kotlin.jvm.internal.Lambda
import o.ModalButtonLayout
import o.ModalController

class ShowOneButtonModal(private val modal: ModalController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        modal.showModal(ModalButtonLayout.ONE_BUTTON)
    }
}
