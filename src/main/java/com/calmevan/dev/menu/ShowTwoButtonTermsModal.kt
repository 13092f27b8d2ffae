/*
 * Zero-argument callback that shows the two-button modal, tagged with the UPDATED_TERMS_ONLY
 * update type from the accept-terms view model.
 */
package com.calmevan.dev.menu

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import kotlin.jvm.internal.Lambda
import o.ModalButtonLayout
import o.ModalController

class ShowTwoButtonTermsModal(private val modal: ModalController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        modal.showModal(ModalButtonLayout.TWO_BUTTONS, AcceptTermsFragmentViewModel.UpdateType.UPDATED_TERMS_ONLY)
    }
}
