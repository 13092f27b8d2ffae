/*
 * Zero-argument callback that shows the one-button modal, tagged with the UPDATED_POLICIES_ONLY
 * update type from the accept-terms view model.
 */
package com.calmevan.dev.menu

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import kotlin.jvm.internal.Lambda
import o.ModalButtonLayout
import o.ModalController

class ShowOneButtonPoliciesModal(private val modal: ModalController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        modal.showModal(ModalButtonLayout.ONE_BUTTON, AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_ONLY)
    }
}
