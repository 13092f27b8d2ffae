/*
 * Builds the Epoxy model list for a movement's previous rounds each time the controller is given a
 * rounds data object. With no rounds and no creation date, only an empty-state model is added.
 * Otherwise an optional date header comes first, followed by one model per round in list order.
 */
package com.calmevan.circuits.uicomponents

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.dto.CircuitsMovementUiData
import app.EmptyRoundsModel
import app.R
import app.RoundModel
import app.RoundsDateHeaderModel
import app.SystemResources

class CircuitsMovementPreviousRoundsEpoxyController(
    private val systemResources: SystemResources
) : TypedEpoxyController<CircuitsMovementUiData.CircuitsMovementRoundsPreviousUiData>() {
    override fun buildModels(uiData: CircuitsMovementUiData.CircuitsMovementRoundsPreviousUiData) {
        // If a date is present but there are no rounds, the else branch still runs and shows only
        // the date header.
        if (uiData.rounds.isEmpty() && uiData.createdAt == null) {
            EmptyRoundsModel().addTo(this)
        } else {
            uiData.createdAt?.let {
                RoundsDateHeaderModel(it).addTo(this)
                // The formatted date string is not used further
                systemResources.getString(R.string.circuits_movement_round_previous_date, it.toString())
            }
            // Each RoundModel receives its zero-based position, so three rounds produce indices 0,
            // 1 and 2.
            uiData.rounds.forEachIndexed { index, uiData ->
                RoundModel(uiData, index).addTo(this)
            }
        }
    }
}
