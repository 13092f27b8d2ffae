/*
 * Returns the given billing dependencies typed as BillingAppDependencies, while stepping two
 * shared companion counters whose parity picks branches.
 */
package com.calmevan.billing.core.dagger

import support.BillingAppDependencies
import support.BillingDependencies

class BillingAppScopedModule {
//region Provide functions

    fun asServiceDescriptor(
        dependencies: BillingDependencies
    ): BillingAppDependencies {
        val unusedRemainder = 2 % 2
        val firstStep = counterAccess + 123
        stateCounter = firstStep % 128
        val currentState: BillingAppDependencies
        // Both branches cast the same way, so an argument that is not a BillingAppDependencies
        // always fails with ClassCastException.
        if (firstStep % 2 != 0) {
            currentState = dependencies as BillingAppDependencies
            val unusedQuotient = 89 / 0
        } else {
            currentState = dependencies as BillingAppDependencies
        }
        // Starting from the initial counters, firstStep is 124 and secondStep is 219, which leaves
        // counterAccess at 91; the odd value lets the call return.
        val secondStep = stateCounter + 95
        counterAccess = secondStep % 128
        if (secondStep % 2 == 0) {
            throw NullPointerException()
        }
        return currentState
    }
//endregion

//region Implementation
    companion object {
        // Counters that only drive opaque branch conditions
        private var stateCounter: Int = 0
        private var counterAccess: Int = 1
    }
//endregion
}
