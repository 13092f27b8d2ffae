/*
 * Turns a list of date items into Epoxy models, one per item in list order, each created by the
 * injected provider and added to this controller.
 */
package com.calmevan.core.schedulescreen.dateselector

import com.airbnb.epoxy.TypedEpoxyController
import shared.DateItemData
import shared.DateItemModelProvider
import javax.inject.Inject as Injected
import shared.ResettableController

class DateSelectorEpoxyController @Injected constructor(
    private val modelProvider: DateItemModelProvider
) : TypedEpoxyController<List<DateItemData>>(), ResettableController<List<DateItemData>> {
    /**
     * An empty list builds no models.
     */
    override fun buildModels(models: List<DateItemData>) {
        models.forEach { data ->
            modelProvider.createModel(data)
                .addTo(this)
        }
    }
}
