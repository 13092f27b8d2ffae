package shared

import com.calmevan.ui.common.modal.ModalConfig
import javax.inject.Inject

/** The presentation a modal fragment uses when it names none of its own. */
class ModalPresentationHolder @Inject constructor() {
    val modalPresentation: ModalConfig = ModalConfig.Shown
}
