/*
 * Turns a list of reason strings into chip models, one per string in list order, so an empty list
 * builds no chips.
 */
package com.calmevan.findfirstclass.results.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject as Injected
import shared.ModelReceiver
import shared.ReasonChipModel

internal class ReasonChipsResultsController @Injected constructor() : TypedEpoxyController<List<String>>() {
    override fun buildModels(data: List<String>) {
        data.forEach { reason ->
           addRideReasonChips(this, reason)
        }
    }

    /**
     * The receiver comes in as an argument, and buildModels passes the controller itself, so each
     * chip joins this controller's models.
     */
    private fun addRideReasonChips(view: ModelReceiver, reason: String){
        ReasonChipModel(reason)
                .addTo(view)
    }
}
