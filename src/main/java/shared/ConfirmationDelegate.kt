package shared

import android.view.View
import com.calmevan.ui.common.modal.ModalFragment

/**
 * A confirmation modal's view logic (ConfirmationDialogFragment hands it the inflated
 * confirmation_dialog_fragment view, with its title, subtitle and two buttons, and itself).
 */
interface ConfirmationDelegate {
    fun bindView(view: View, fragment: ModalFragment)
}
