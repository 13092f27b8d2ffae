package app

/** An update that a [StateHandler] applies. */
interface StateUpdate
