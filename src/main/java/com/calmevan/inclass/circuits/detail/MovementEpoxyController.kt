/*
 * Builds the movement list for the circuits movement-group detail modal, one item per movement, in
 * list order. Each item's media tap starts a video fetch, and its tap toggles whether the movement
 * is expanded. Both handlers go through the delegate's circuitsMovementViewModel, so the
 * controller keeps no state beyond the delegate. Expansion changes are written back as a new
 * workout value into the view model's workoutUiDataStore.
 */
package com.calmevan.inclass.circuits.detail

import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.navigation.common.NavigationSource
import o.CircuitsMovementGroupDetailModalDelegate
import o.MovementItemModel
import o.dataOrNull

class MovementEpoxyController(
    private val delegate: CircuitsMovementGroupDetailModalDelegate,
) : TypedEpoxyController<List<CircuitsMovementUiData>>() {
    override fun buildModels(data: List<CircuitsMovementUiData>) {
        data.forEach { movementData ->
            MovementItemModel(
                movementData,
                onMediaTap = { movement, source -> openMovementVideo(delegate, movement, source) },
                onTap = { isMovementExpanded -> toggleMovementExpanded(delegate, movementData, isMovementExpanded) }
            )
                .addTo(this)
        }
    }

    companion object {
        /**
         * The item reports its current expanded state, and the stored flag is set to the opposite.
         * If the workout UI state holds no data, the tap changes nothing.
         */
        private fun toggleMovementExpanded(
            delegate: CircuitsMovementGroupDetailModalDelegate,
            movementData: CircuitsMovementUiData,
            isMovementExpanded: Boolean
        ) {
            val movementViewModel = delegate.circuitsMovementViewModel
            val localId = movementData.localId
            // Reads the current state when the tap happens, so the update builds on the latest
            // workout data rather than on the list this controller was given.
            val workoutUiData: CircuitsWorkoutUiData? = movementViewModel.workoutUiState.value.dataOrNull()
            if (workoutUiData != null) {
                movementViewModel.workoutUiDataStore.update(
                    workoutUiData.updateMovementUiDataWithDetailModalExpandStatus(!isMovementExpanded, localId)
                )
            }
        }

        private fun openMovementVideo(
            delegate: CircuitsMovementGroupDetailModalDelegate,
            movementData: CircuitsMovementUiData,
            requestSource: NavigationSource
        ) {
            val movementViewModel = delegate.circuitsMovementViewModel
            val videoFetcher = movementViewModel.movementVideoFetcher
            // Not full screen. The fetch runs in viewModelScope, so it is tied to the view model
            // rather than to this controller. A fetched URL or a failure is handed back to the
            // view model's own handlers.
            videoFetcher.fetchVideoForMovement(
                movementUiData = movementData,
                requestSource = requestSource,
                isFullScreen = false,
                scope = movementViewModel.viewModelScope,
                onSuccess = movementViewModel::updateMovementUiDataWithUrl,
                onFailure = movementViewModel::onFailedToFetchMovementVideoUrl
            )
        }
    }
}
