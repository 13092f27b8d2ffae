package o

/** A term SKU's period: the subscription billing period, under the name the SKU factories use. */
typealias TermPeriod = BillingPeriod
