package o

/**
 * The button an alert modal was left with (AlertModalResult's action), common.ModalAction, under
 * the name this package's callers compare it with.
 */
typealias ModalButton = common.ModalAction
