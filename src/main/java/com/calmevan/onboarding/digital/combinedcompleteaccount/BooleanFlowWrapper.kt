package com.calmevan.onboarding.digital.combinedcompleteaccount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate

/**
 * Flow that maps a flow of dates to whether a date is set.
 */
class BooleanFlowWrapper(private val source: Flow<LocalDate?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect re-collects the source, wrapping this collector in a new
        // DateCheckCollector.
        source.collect(DateCheckCollector(collector))
    }
}
