/*
 * Turns edition and billing-cycle values into fixed display labels.
 */
package app

import o.BillingCycle
import o.TierLevel as AppEdition

/**
 * With no else branch, adding an edition value fails compilation until it gets a label here.
 */
fun AppEdition.appLabel(): String = when (this) {
    AppEdition.AppOne -> "App One"
    AppEdition.AppPlus -> "App Plus"
}

fun BillingCycle.billingLabel(): String = when (this) {
    BillingCycle.Monthly -> "Monthly"
    BillingCycle.Yearly -> "Annual"
}
