package o

/** The dev-menu modal's button layout under the name the dev-menu lambdas use. */
typealias DialogButtons = ModalButtonLayout
