/*
 * Renders an occasion selection as an Epoxy list, with each occasion turned into a model by the
 * injected mapper.
 */
package com.calmevan.schedule.core.invitefriends.occasions

import com.airbnb.epoxy.TypedEpoxyController
import o.OccasionModelMapper
import o.OccasionSelection
import o.SelectionDataConsumer
import javax.inject.Inject

internal class OccasionSelectionEpoxyController @Inject constructor(
    private val modelProvider: OccasionModelMapper,
) : TypedEpoxyController<OccasionSelection>(), SelectionDataConsumer<OccasionSelection> {

    override fun buildModels(data: OccasionSelection) {
        // Models are added in the same order as data.occasions.
        add(data.occasions.map(modelProvider::toModel))
    }
}
