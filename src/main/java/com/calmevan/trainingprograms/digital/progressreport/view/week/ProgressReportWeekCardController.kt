/*
 * Builds one ClassIndicatorModel per class indicator entry, keeping list order; an empty list
 * builds no models and so shows an empty list.
 */
package com.calmevan.trainingprograms.digital.progressreport.view.week

import com.airbnb.epoxy.TypedEpoxyController
import o.ClassIndicatorData
import o.ClassIndicatorModel

/**
 * [TypedEpoxyController] for a collection of [ClassIndicatorModel]'s.
 */
class ProgressReportWeekCardController :
    TypedEpoxyController<List<ClassIndicatorData>>() {

    override fun buildModels(data: List<ClassIndicatorData>) {

        data.forEach {
            ClassIndicatorModel(it).addTo(this)
        }
    }
}
