/*
 * Zero-argument callback that shows the three-button modal, tagged with the
 * UPDATED_POLICIES_AND_TERMS update type from the accept-terms view model.
 */
package com.calmevan.dev.menu

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import kotlin.jvm.internal.Lambda
import o.ModalButtonLayout
import o.ModalController

class ShowThreeButtonPoliciesAndTermsModal(private val modal: ModalController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        modal.showModal(ModalButtonLayout.THREE_BUTTONS, AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_AND_TERMS)
    }
}
