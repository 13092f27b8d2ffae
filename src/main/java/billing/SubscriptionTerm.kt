package billing

/** A subscription's term: the billing period (o.BillingPeriod) under the name this package's callers use. */
typealias SubscriptionTerm = o.BillingPeriod
