package shared

/** The read-only round view's delegate: the round holder binds the round's views and data. */
typealias CircuitsMovementRoundNonEditableDelegate = o.CircuitsMovementRoundHolder
