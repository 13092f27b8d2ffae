/*
 * Turns one CircuitsMovementRoundsTodayUiData into the ordered Epoxy models for today's rounds,
 * with isEditable choosing the mode. Data that is not editable gets a lock banner first and
 * read-only rounds built through toNonEditable; editable data gets rounds wired to
 * userInputListener and a closing complete-all button. The add-round button depends only on
 * canAddRound.
 */
package com.calmevan.circuits.uicomponents

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundsTodayUiData
import shared.AddRoundButtonModel
import shared.CircuitsMovementRoundModel
import shared.CircuitsMovementRoundNonEditableModel
import shared.CompleteAllRoundsButtonModel
import shared.LockBannerModel
import shared.SystemResources
import shared.UserInputListener

internal class CircuitsMovementRoundsEpoxyController(
    private val userInputListener: UserInputListener,
    private val onCompleteAllRoundsButtonClick: () -> Unit,
    private val onAddRoundButtonClick: () -> Unit,
    private val systemResources: SystemResources
) : TypedEpoxyController<CircuitsMovementRoundsTodayUiData>() {

    /**
     * The order of the addTo calls is the display order: banner, rounds, add-round button,
     * complete-all button.
     */
    override fun buildModels(data: CircuitsMovementRoundsTodayUiData) {
        if (showLockBanner(data)) {
            LockBannerModel()
                .addTo(this)
        }
        // index is the round's position in the list and is passed on as its workoutOffset.
        data.rounds.forEachIndexed { index, round ->
            if (data.isEditable) {
                CircuitsMovementRoundModel(round, index, userInputListener).addTo(this)
            } else {
                CircuitsMovementRoundNonEditableModel(
                    round.toNonEditable(index, systemResources),
                    index,
                ).addTo(this)
            }
        }
        if (data.canAddRound) {
            AddRoundButtonModel(onAddRoundButtonClick)
                .addTo(this)
        }
        if (showCompleteAllRoundsButton(data)) {
            // all returns true for an empty list, so with no rounds the check mark is shown.
            val isCheckMarkVisible = data.rounds.all { it.isCompleted() }
            CompleteAllRoundsButtonModel(isCheckMarkVisible, onCompleteAllRoundsButtonClick).addTo(this)
        }
    }

    private fun showCompleteAllRoundsButton(data: CircuitsMovementRoundsTodayUiData) =
        data.isEditable

    private fun showLockBanner(data: CircuitsMovementRoundsTodayUiData) = !data.isEditable
}
