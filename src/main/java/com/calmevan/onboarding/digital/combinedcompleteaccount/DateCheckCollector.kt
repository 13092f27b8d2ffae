package com.calmevan.onboarding.digital.combinedcompleteaccount

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate

/**
 * Mapping transformer from [LocalDate] to valid Boolean check.
 */
class DateCheckCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<LocalDate?> {

    override suspend fun emit(date: LocalDate?) {
        // Any non-null date maps to true; null maps to false.
        collector.emit(date != null)
    }
}
