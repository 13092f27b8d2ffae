/*
 * Exposes two objects under interface types by casting them: the epoxy controller as the consumer
 * of date lists, and the data source implementation as DateSelectorDataSource.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import com.calmevan.core.schedulescreen.dateselector.DateSelectorEpoxyController
import shared.DataConsumer
import shared.DateModel
import shared.DateSelectorDataSource
import shared.DateSelectorDataSourceImpl

abstract class DateSelectorModule {
    companion object {
        // The epoxy controller is the consumer of the date list.
        fun provideDateSelectorConsumer(controller: DateSelectorEpoxyController): DataConsumer<List<DateModel>> {
            // Generic types are erased at runtime, so only DataConsumer itself is checked. A
            // controller consuming another element type fails later, where the data is used.
            @Suppress("UNCHECKED_CAST")
            return controller as DataConsumer<List<DateModel>>
        }

        fun provideDateSelectorDataSource(dataSource: DateSelectorDataSourceImpl): DateSelectorDataSource {
            // Narrows what callers see to the interface; it throws if the implementation does not
            // implement it.
            return dataSource as DateSelectorDataSource
        }
    }
}
