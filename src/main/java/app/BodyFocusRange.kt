package app

/** The body focus overview's range: the same enum the built BodyFocusToggledEvent reports. */
typealias BodyFocusRange = o.DateRange
