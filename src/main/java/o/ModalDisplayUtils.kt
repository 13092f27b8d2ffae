package o

import com.calmevan.ui.common.modal.ModalConfig

/** How a modal's host presents it. */
object ModalDisplayUtils {
    /** Whether the host presents modals hidden, so a modal takes ModalConfig.Hidden. */
    fun isHiddenMode(displayMode: ModalConfig): Boolean = displayMode is ModalConfig.Hidden
}
