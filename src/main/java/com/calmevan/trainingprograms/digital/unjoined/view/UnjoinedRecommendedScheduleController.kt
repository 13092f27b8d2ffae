/*
 * Adds one week model per recommended schedule week, in list order, with no checks on the week's
 * contents; an empty list builds no models.
 */
package com.calmevan.trainingprograms.digital.unjoined.view

import com.airbnb.epoxy.TypedEpoxyController
import o.RecommendedScheduleWeek
import o.RecommendedScheduleWeekModel

/**
 * [TypedEpoxyController] for a collection of [RecommendedScheduleWeekModel]'s.
 */
class UnjoinedRecommendedScheduleController :
    TypedEpoxyController<List<RecommendedScheduleWeek>>() {

    override fun buildModels(data: List<RecommendedScheduleWeek>) {
        for (recommendedScheduleData in data) {
            RecommendedScheduleWeekModel(recommendedScheduleData).addTo(this)
        }
    }
}
