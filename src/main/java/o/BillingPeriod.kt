package o

/**
 * The billing period of a subscription term. The purchases client's callers map each period with
 * exhaustive whens (monthly and yearly terms, deals and labels).
 */
enum class BillingPeriod {
    Monthly,
    Yearly,
}
