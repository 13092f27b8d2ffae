package o

/** The alert modal's result action, common.ModalAction, under the name this package's callers use. */
typealias ModalAction = common.ModalAction
