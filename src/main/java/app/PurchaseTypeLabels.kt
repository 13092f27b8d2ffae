/*
 * Extension helpers on PurchaseType that build display labels, such as "Change Upgrade", and test
 * a change's target tier.
 */
package app

fun PurchaseType.targetsTier(tier: Tier): Boolean {
    // Direct purchases have no target, so they never match any tier.
    if (this !is PurchaseType.Change) return false
    return target().tier() == tier
}

fun PurchaseType.describe(): String {
    return when (this) {
        is PurchaseType.Change -> "Change " + kind().describeKind()
        is PurchaseType.Direct -> "Direct Purchase"
    }
}

fun PurchaseType.ChangeKind.describeKind(): String {
    return when (this) {
        PurchaseType.ChangeKind.Upgrade -> "Upgrade"
        PurchaseType.ChangeKind.Downgrade -> "Downgrade"
    }
}
