package com.calmevan.billing.core.model

/** Who bills a membership (BillingPlatform.toProvider); FreeAccount for a free membership. */
enum class BillingProvider {
    Raltabex,
    GooglePlay,
    AmazonAppstore,
    Apple,
    Roku,
    Bango,
    FreeAccount,
    OtherOrUnknown,
}
