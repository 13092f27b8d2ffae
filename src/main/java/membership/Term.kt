package membership

/** The term of a TierWithTerm (Monthly, Yearly), o.BillingPeriod under the name this package's callers use. */
typealias Term = o.BillingPeriod
