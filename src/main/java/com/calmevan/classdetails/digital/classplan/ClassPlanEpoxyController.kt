/*
 * Builds one ClassPlanSegmentModel per ride segment, in list order, and adds each to this
 * controller. Every model gets the same item width. That width is fixed at construction: a feature
 * flag picks either a dimension resource or full parent width.
 */
package com.calmevan.classdetails.digital.classplan

import android.app.Application
import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.RideSegment
import o.ClassPlanSegmentModel
import o.DataController
import o.FeatureFlagGateway
import o.R
import o.ResourceProvider
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
class ClassPlanEpoxyController @Inject constructor(
    application: Application,
    featureFlagGateway: FeatureFlagGateway,
    headerGateways: ResourceProvider
) : TypedEpoxyController<List<RideSegment>>(), DataController<List<RideSegment>> {

    /**
     * Evaluated once per controller, so a flag change after construction does not alter widths.
     */
    private val itemWidth: Int =
        if (featureFlagGateway.isEnabled(application)) {
            headerGateways.getDimensionPixelSize(
                R.dimen.class_plan_item_width
            )
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

    override fun buildModels(data: List<RideSegment>?) {
        // Null data adds no models, so the list renders empty.
        data?.forEach { addClassSegment(this, it) }
    }

    private fun addClassSegment(modelCollector: EpoxyController, segment: RideSegment) {
        ClassPlanSegmentModel(segment, itemWidth)
            .addTo(modelCollector)
    }
}
