/*
 * Exposes the view model's setIconSize as a suspending function value over an entry map,
 * forwarding each call unchanged.
 */
package com.calmevan.onboarding.digital.completeaccount

import common.EntryKey
import common.EntryValue

private class SetIconSizeReference(private val receiver: CompleteAccountFragmentViewModel) :
    suspend (Map<EntryKey, EntryValue>) -> Unit {
    override suspend fun invoke(p1: Map<EntryKey, EntryValue>): Unit = receiver.setIconSize(p1)
}
