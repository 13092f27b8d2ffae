/*
 * Builds one SplitModel for each split in the given SplitsData, in ascending order, and gives each
 * model the whole data and the injected GraphDisplayUtil.
 */
package com.calmevan.profile.post.workout.summary.graph.pace

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.workoutdetail.Split
import com.raltabex.dto.workoutdetail.SplitsData
import javax.inject.Inject
import shared.GraphDisplayUtil
import shared.SplitModel
import shared.SplitsDataSource

class PaceSplitsEpoxyController @Inject constructor(
    private val graphDisplayUtil: GraphDisplayUtil
) : TypedEpoxyController<SplitsData>(), SplitsDataSource<SplitsData> {

    override fun buildModels(data: SplitsData) {
        // Null splits build no models, and because sortedBy is stable, splits with equal order
        // keep their input order.
        val splits = data.splits?.sortedBy { it.order }
        splits?.forEach { addSplit(data, it) }
    }

    private fun addSplit(
        data: SplitsData,
        split: Split
    ) {
        SplitModel(data, split, graphDisplayUtil).addTo(this)
    }
}
