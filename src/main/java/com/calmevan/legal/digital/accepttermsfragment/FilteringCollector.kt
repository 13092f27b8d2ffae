/*
 * Passes on only view states whose isReady() is true and drops the rest; values that are not
 * ViewState throw ClassCastException.
 */
package com.calmevan.legal.digital.accepttermsfragment

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as AcceptTermsFragmentViewModel.ViewState).isReady()) {
            collector.emit(value)
        }
    }
}
