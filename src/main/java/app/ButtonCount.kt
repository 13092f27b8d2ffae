package app

/**
 * How many legal-contract buttons a fake agreement list holds: the dev-menu terms modal's button layout.
 */
typealias ButtonCount = o.ModalButtonLayout
