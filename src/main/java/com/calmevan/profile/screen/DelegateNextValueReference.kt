/*
 * Wraps a ProfileFragmentDelegateMobile as a function of nextValue. invoke goes through
 * onNextValue, which hands the value and the wrapped receiver to
 * ProfileFragmentDelegateMobile.deliverNextValue. Counters in the companion are advanced around
 * the call.
 */
package com.calmevan.profile.screen

import o.nextValue

internal class DelegateNextValueReference(private val receiver: ProfileFragmentDelegateMobile) : (nextValue) -> Unit {

    override fun invoke(value: nextValue) {
        val i = stepCounter + 47
        parityCounter = i % 128
        val i1 = i % 2
        onNextValue(value)
        val i2 = parityCounter + 89
        stepCounter = i2 % 128
        if ((if (i2 % 2 != 0) 34 else 6) == 34) {
            val i3 = 30 / 0
        }
    }

    /**
     * The value reaches the receiver on either side of the parity test; the parity only picks the
     * branch.
     */
    fun onNextValue(value: nextValue) {
        val i = stepCounter + 105
        parityCounter = i % 128
        if ((if (i % 2 == 0) 1 else 0) != 1) {
            ProfileFragmentDelegateMobile.deliverNextValue(this.receiver, value)
        } else {
            ProfileFragmentDelegateMobile.deliverNextValue(this.receiver, value)
            val i1 = 4 / 0
        }
    }

    /**
     * Because these counters live in the companion, every instance reads and writes the same two.
     */
    companion object {
        // Counters read and advanced on every call
        private var stepCounter = 0
        private var parityCounter = 1
    }
}
