package shared

import com.calmevan.ui.common.modal.ModalConfig

/**
 * The presentation a modal fragment picks by its mode (ModalFragment.modalMode, which the gating
 * screen overrides with [Standard]): [Standard] is the default full-screen presentation, in which
 * the screen hosts its own sheets and pages.
 */
sealed class ModalMode(val presentation: ModalConfig) {
    object Standard : ModalMode(ModalConfig.Default)
}
