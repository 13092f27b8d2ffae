package shared

/**
 * How a modal presents itself (a bottom sheet, a dialog over a dim layer, full screen): the modal
 * base's [com.calmevan.ui.common.modal.ModalConfig], under the name the sheets use.
 */
typealias PresentationMode = com.calmevan.ui.common.modal.ModalConfig
