package shared

/** The membership tier, o.TierLevel, under the name this package's callers import. */
typealias TierLevel = o.TierLevel
