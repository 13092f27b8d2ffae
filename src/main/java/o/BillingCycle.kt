package o

/** How often a membership is billed, as the membership screens show it. */
enum class BillingCycle {
    Monthly,
    Yearly,
}
