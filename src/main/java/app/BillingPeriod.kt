package app

/** The subscription billing period, o.BillingPeriod, under the name this package's callers use. */
typealias BillingPeriod = o.BillingPeriod
