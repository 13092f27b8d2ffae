package app

/** The dev-menu legal dialog is opened through o.ModalController. */
typealias LegalDialogLauncher = o.ModalController
