package o

/** The dev menu's modal launcher (showModal with a button layout) under the name the dev-menu lambdas use. */
typealias AppCallDialog = ModalController
