package o

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel

/**
 * Opens the accept-terms modal from the dev menu with the given button layout; without an update
 * type the modal shows no terms update.
 */
interface ModalController {
    fun showModal(layout: ModalButtonLayout, updateType: AcceptTermsFragmentViewModel.UpdateType? = null)
}
