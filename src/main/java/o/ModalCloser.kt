package o

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject

/** Closes the modal that the screen's module binds as its Fragment (a DialogFragment). */
class ModalCloser @Inject constructor(private val modal: Fragment) {
    fun close() {
        (modal as DialogFragment).dismiss()
    }
}
