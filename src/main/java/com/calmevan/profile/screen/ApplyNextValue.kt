/*
 * An extension on ProfileFragmentDelegateMobile that first advances two file-level counters. It
 * then passes a nextValue to the delegate's target, together with the source's current value.
 */
package com.calmevan.profile.screen

import o.StateSnapshot
import o.nextValue

// Counters read and advanced on every call
private var cancelCounter = 1
private var stepCounter = 0

internal suspend fun ProfileFragmentDelegateMobile.applyNextValue(content: nextValue) {
    val i = stepCounter + 75
    cancelCounter = i % 128
    if (i % 2 == 0) {
        val i3 = 70 / 0
    }
    val i4 = cancelCounter + 69
    stepCounter = i4 % 128
    val i5 = i4 % 2
    // currentValue() must return a StateSnapshot, or the cast throws ClassCastException before
    // accept runs.
    ProfileFragmentDelegateMobile.targetOf(this).accept(ProfileFragmentDelegateMobile.sourceOf(this).currentValue() as StateSnapshot, content)
}
