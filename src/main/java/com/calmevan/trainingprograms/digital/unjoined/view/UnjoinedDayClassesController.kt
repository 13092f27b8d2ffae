/*
 * Flattens recommended weeks into one schedule day model per day, tagging each day with its week's
 * zero-based position in the list.
 */
package com.calmevan.trainingprograms.digital.unjoined.view

import com.airbnb.epoxy.TypedEpoxyController
import o.RecommendedScheduleWeek
import o.ScheduleDayItem
import o.ScheduleDayModel

/**
 * [TypedEpoxyController] for a collection of unjoined day classes.
 */
class UnjoinedDayClassesController : TypedEpoxyController<List<RecommendedScheduleWeek>>() {

    override fun buildModels(data: List<RecommendedScheduleWeek>) {
        var index = 0
        for (datum in data) {
            // Any week without exactly seven days throws IllegalStateException and stops the
            // build.
            check(datum.days.size == 7) {
                "Unexpected number of days: ${datum.days.size}; expected 7."
            }
            datum.days.forEach {
                ScheduleDayModel(
                    ScheduleDayItem(
                        weekIndex = index,
                        dayData = it
                    )
                ).addTo(this)
            }
            // Two weeks give 14 models: the first seven carry index 0, the next seven index 1.
            index++
        }
    }
}
