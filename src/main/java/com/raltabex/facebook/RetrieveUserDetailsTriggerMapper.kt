package com.raltabex.facebook

import o.SmallSortedMapEntryIterator
import o.Trigger
import o.ViewOnClickListenerCompanion
import o.WidgetPosition

/**
 * This RetrieveUserDetailsTriggerMapper will map each notification to the repeat subject, turned into a flowable with the LATEST strategy.
 */

class RetrieveUserDetailsTriggerMapper(private val repeatSubject: ViewOnClickListenerCompanion<Any>) : Function1<Trigger<Any>, SmallSortedMapEntryIterator<Any>> {
    /**
     * The trigger's value is never read; each trigger only causes repeatSubject to be handed back
     * again.
     */
    override fun invoke(p1: Trigger<Any>): SmallSortedMapEntryIterator<Any> {
        return repeatSubject.toFlowable(WidgetPosition.LATEST)
    }
}
