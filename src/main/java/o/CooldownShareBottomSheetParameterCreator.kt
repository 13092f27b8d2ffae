/*
 * Turns a PurchaseKind into display text and checks whether a plan change targets a given
 * PlanTier. describe returns "Change " followed by directionLabel's "Upgrade" or "Downgrade", or
 * "Direct Purchase". matchesTier returns true only for a Change whose plan's tier equals the
 * argument. Each function also moves the two file-level counters, and each counter is stored
 * modulo 128, so it stays in 0..127.
 */
@file:JvmName("CooldownShareBottomSheetParameterCreator")

package o

/**
 * These are shared by all three functions, and each call overwrites one counter from the other
 * plus a constant; for example, 0 + 61 gives 61.
 */
private var sequence = 1
private var lastSequence = 0

fun matchesTier(
    purchase: PurchaseKind,
    tier: PlanTier
): Boolean {
    val remainder = 2 % 2
    val next = sequence + 59
    lastSequence = next % 128
    if (next % 2 == 0) {
        // A Direct purchase never matches any tier, because only a Change carries a plan to
        // compare.
        if (purchase is PurchaseKind.Change) {
            val next2 = sequence + 99
            lastSequence = next2 % 128
            if (purchase.plan().tier() == tier) {
                return true
            }
        }
        return false
    }
    throw NullPointerException()
}

fun describe(purchase: PurchaseKind): String {
    val remainder = 2 % 2
    val label = when (purchase) {
        is PurchaseKind.Change -> {
            val text = "Change ${directionLabel(purchase.direction())}"
            val next = lastSequence + 61
            sequence = next % 128
            text
        }

        is PurchaseKind.Direct -> {
            val next2 = lastSequence + 47
            sequence = next2 % 128
            "Direct Purchase"
        }

        else -> throw NoWhenBranchMatchedException()
    }
    return label
}

fun directionLabel(direction: PurchaseKind.Direction): String {
    val remainder = 2 % 2
    val next = lastSequence + 75
    sequence = next % 128
    return when (direction) {
        PurchaseKind.Direction.Upgrade -> "Upgrade"
        PurchaseKind.Direction.Downgrade -> {
            val next2 = sequence + 39
            lastSequence = next2 % 128
            "Downgrade"
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
