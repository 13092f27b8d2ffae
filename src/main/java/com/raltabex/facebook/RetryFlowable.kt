package com.raltabex.facebook

import o.SmallSortedMapEntryIterator
import o.UnknownServiceException
import o.ViewOnClickListenerCompanion
import o.WidgetPosition

// Ignores the error stream and hands back the retry subject as a flowable keeping the latest item.
internal class RetryFlowable(private val retrySubject: ViewOnClickListenerCompanion<Any>) : (UnknownServiceException<Throwable>) -> SmallSortedMapEntryIterator<Any> {

    /**
     * The error argument is never read, so every call returns a flowable over this one retry
     * subject.
     */
    override fun invoke(e: UnknownServiceException<Throwable>): SmallSortedMapEntryIterator<Any> = retrySubject.toFlowable(WidgetPosition.LATEST)
}
