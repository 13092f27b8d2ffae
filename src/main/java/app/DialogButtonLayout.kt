package app

/** The dev-menu legal dialog's button layout stands as o.ModalButtonLayout. */
typealias DialogButtonLayout = o.ModalButtonLayout
