package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration

/** The circuits message modal (CircuitsModalNavigator.showModal): a message with accept and cancel, under one tag. */
object ModalSpecs {
    const val TAG = "CircuitsMessageModal"

    fun create(message: String, acceptText: String, cancelText: String, source: NavigationSource): AlertModal =
        AlertModal.newInstance(AlertModalConfiguration(message = message, positiveText = acceptText, negativeText = cancelText, tag = TAG))
}
