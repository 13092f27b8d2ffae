package membership

/** The app tier of a TierWithTerm (AppOne, AppPlus), o.TierLevel under the name this package's callers use. */
typealias AppType = o.TierLevel
