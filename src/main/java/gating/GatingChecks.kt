/*
 * Decides whether a ClassGatingState lets content through: gateAllows passes the state to
 * checkGate, which rejects Exclusive states, Limited states reported as depleted, and
 * RequiresUpgradeToAppOneOrAbove. Every check also steps the shared counterA and counterB, so
 * results and throws depend on the order of all earlier calls.
 */
package gating

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState

// Counters stepped by every check; an odd step sends a check down its throwing path.
private var counterA = 0
private var counterB = 1

/**
 * On a first call counterB is 1, so both steps (112, then 70) are even and the result is whether
 * the state equals RequiresUpgradeToAppOneOrAbove.
 */
public fun isRequiresUpgrade(state: ClassGatingState): Boolean {
    val isRequiresUpgradeBoolean = 2 % 2
    val nextCounter = counterB + 111
    counterA = nextCounter % 128
    return if (nextCounter % 2 != 0) {
        throw NullPointerException()
    } else {
        val isUpgrade = state == ClassGatingState.RequiresUpgradeToAppOneOrAbove
        val counterStep = counterB + 69
        counterA = counterStep % 128
        val upgradeIsCheckedCorrectly = counterStep % 2
        if (upgradeIsCheckedCorrectly != 0) {
            throw NullPointerException()
        } else {
            isUpgrade
        }
    }
}

public fun isExclusiveOrDepleted(state: ClassGatingState): Boolean {
    val zero = 2 % 2
    // Exclusive gives true at once; other states count only through isDepletedLimited.
    val result = if (state !is ClassGatingState.Exclusive) {
        val nextCounter = counterA + 117
        counterB = nextCounter % 128
        val parity = nextCounter % 2
        if (!isDepletedLimited(state)) false else true
    } else {
        true
    }
    val nextCounter = counterB + 19
    counterA = nextCounter % 128
    val parity = nextCounter % 2
    if (parity != 0) {
        throw NullPointerException()
    }
    return result
}

/**
 * The state must sit in slot 0. On a first call with a state that is neither Exclusive nor
 * Limited, the checked steps 232, 30, 122 and 80 are all even, so nothing throws and the result is
 * true unless an upgrade is required.
 */
private fun checkGate(os: Array<Any?>): Boolean {
    var result = false
    val state = os[0] as ClassGatingState
    val isGatingAllowedBoolean = 2 % 2
    if (!isExclusiveOrDepleted(state)) {
        val nextCounter = counterB + 43
        counterA = nextCounter % 128
        val parity = nextCounter % 2
        if (!isRequiresUpgrade(state)) {
            val nextCounter1 = counterB + 25
            counterA = nextCounter1 % 128
            val parity1 = nextCounter1 % 2
            result = true
        }
    }
    return result
}

// The numeric arguments are ignored.
public fun invokeCheckGate(os: Array<Any?>, code: Int, negatedCode: Int, timestamp: Int): Any? = checkGate(os)

/**
 * The cast holds because checkGate returns a Boolean on every path.
 */
public fun gateAllows(state: ClassGatingState): Boolean =
    invokeCheckGate(arrayOf(state), 320655414, -320655414, System.currentTimeMillis().toInt()) as Boolean

/**
 * Returns false when limit() is zero or below, such as 0 or -3, and true for any positive limit.
 */
public fun hasRemaining(limited: ClassGatingState.Limited): Boolean {
    val gatingOnPerksBoolean = 2 % 2
    val nextCounter = counterB + 63
    counterA = nextCounter % 128
    val parity = nextCounter % 2
    if (parity != 0) {
        val remaining = limited.limit()
        val quotient = 84 / 0
        if (remaining <= 0) {
            return false
        }
    } else {
        if (limited.limit() <= 0) {
            return false
        }
    }
    val nextCounter1 = counterB + 93
    counterA = nextCounter1 % 128
    val parity1 = nextCounter1 % 2
    return true
}

public fun isDepletedLimited(state: ClassGatingState): Boolean {
    var isLimitedTest = 2 % 2
    val firstCounter = counterB + 115
    counterA = firstCounter % 128
    if (firstCounter % 2 != 0) {
        throw NullPointerException()
    }
    // For a Limited state with nothing remaining, the result is whether counterB + 7 is even, so
    // the same state can give either answer depending on earlier calls.
    val result = if (state is ClassGatingState.Limited && !hasRemaining(state)) {
        val nextCounter = counterB + 7
        counterA = nextCounter % 128
        nextCounter % 2 == 0
    } else {
        val nextCounter = counterA + 35
        counterB = nextCounter % 128
        val parity = nextCounter % 2
        false
    }
    return result
}
