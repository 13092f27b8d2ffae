/*
 * Drives one movement screen of a circuits workout. onWorkoutLoaded picks the movement group and
 * movement named by the navigation arguments and publishes them in roundsState, which uiState
 * exposes once it is non-null. The editing methods rewrite the movement's rounds through
 * updateRounds, which copies the list, changes the chosen indices and replaces the whole state so
 * collectors see a new value. Most edits also send an analytics event. When the view model is
 * cleared, the edited movement is written back into the repository's workout and a deselection
 * event is sent.
 */
package app

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundUiData
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Settings
import com.raltabex.dto.circuits.GymWeightData
import com.raltabex.util.UnitConversionUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class CircuitsWorkoutViewModel @Injected constructor(
    amazonS3Client: CircuitsWorkoutRepository,
    buildRuntimeEnvironmentPropertyValuesProvider: EnvironmentProvider,
    authenticationEncodingDetailsProvider: EncodingDetailsProvider,
    instantAsISO8601Serializer: CircuitsAnalytics,
    logger: WorkoutLogger,
    circuitsMuxDataSource: CircuitsMuxDataSource,
    circuitsWorkoutDataSource: CircuitsWorkoutDataSource,
    analyticsLogger: FeatureFlagProvider
) : CircuitsWorkoutBaseViewModel(
    amazonS3Client,
    buildRuntimeEnvironmentPropertyValuesProvider,
    authenticationEncodingDetailsProvider,
    instantAsISO8601Serializer,
    logger,
    circuitsMuxDataSource,
    circuitsWorkoutDataSource
) {
    /**
     * Read once at construction, so a flag change while the screen is open does not affect
     * onMovementFinished.
     */
    private val hasFeatureFlag =
        analyticsLogger.isEnabled(CircuitsFeatureFlags.feature())

    private val roundsState = MutableStateFlow<RoundsUiState.MovementRounds?>(null)
    /**
     * filterNotNull hides the initial null, so collectors of uiState get nothing until
     * onWorkoutLoaded finds both the group and the movement.
     */
    private val workoutStateFlow = roundsState.asStateFlow().filterNotNull()
    /**
     * Holds the movement as first loaded; round edits go to roundsState, not here, so analytics
     * that read this field see the loaded movement.
     */
    private var movement: CircuitsMovementUiData? = null

    /**
     * Does nothing unless both the full workout and the loaded movement are present.
     */
    fun trackCurrentMovement() {
        val workout = fullWorkoutData().value
        val currentMovement = movement
        if (workout != null && currentMovement != null) {
            analytics().trackMovement(workout, currentMovement)
        }
    }

    /**
     * Saving runs first so the repository holds the latest rounds before the deselection event and
     * base cleanup.
     */
    override fun onCleared() {
        saveCurrentMovement()
        trackMovementDeselected()
        super.onCleared()
    }

    // Rest movements always advance; other movements only while the flag is off
    override fun onMovementFinished() {
        if (!hasFeatureFlag || movement?.isRest == true) {
            goToNextMovement()
        }
    }

    /**
     * If either the group id or the movement local id from the arguments has no match, no state is
     * published and onMovementNotFound runs instead.
     */
    override fun onWorkoutLoaded(circuitsWorkout: CircuitsWorkoutUiData) {
        val movementGroup =
            circuitsWorkout.movementGroupsList.find { it.id == arguments().movementGroupId() }
        setMovementGroup(movementGroup)
        movement =
            currentMovementGroup()?.movements?.find { it.localId == arguments().movementLocalId() }
        val transition = currentMovementGroup()
        val currentMovement = movement
        if (currentMovement != null && transition != null) {
            // The up-next entry becomes a one-element list, or null when upNextFor returns null.
            roundsState.value = RoundsUiState.MovementRounds(
                currentMovement,
                transition,
                upNextProvider().upNextFor(currentMovement)
                    ?.let { listOf(it) },
            )
        } else {
            onMovementNotFound()
        }
    }

    override fun goToNextMovement() {
        navigator().next()
    }

    /**
     * finishSession runs unconditionally; the analytics event is sent only when rounds state, its
     * movement and the full workout are all present.
     */
    private fun trackMovementDeselected() {
        finishSession()
        val roundsState = roundsState.value ?: return
        val currentRoundUiData = roundsState.currentMovement ?: return
        val oldCircuitsWorkout = fullWorkoutData().value ?: return
        viewModelScopeOf(this).launch(dispatchers().background()) {
            analytics().trackMovementSelection(
                oldCircuitsWorkout,
                currentRoundUiData.id,
                currentRoundUiData.name,
                SelectionState.DESELECTED,
                NavigationSource.CircuitsInWorkout,
            )
        }
    }

    /**
     * The argument is used as the index of the single round to change, and is also passed to
     * analytics.
     */
    fun toggleRoundCompleted(roundSize: Int) {
        updateRounds(intArrayOf(roundSize)) { round, _ ->
            safeLet(
                loadedWorkoutData().value,
                currentMovementGroup(),
                movement
            ) { workout, group, currentMovement ->
                analytics().trackRoundCompletion(workout, group, currentMovement, round, roundSize)
            }
            // Rep-based rounds get null reps replaced by 0 before completion flips; for example
            // updatedReps null and isCompleted false becomes reps 0 and completed true.
            val reps = round as? CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataReps
            if (reps != null) {
                withCompleted(withReps(round, reps.updatedReps ?: 0), !round.isCompleted)
            } else {
                withCompleted(round, !round.isCompleted)
            }
        }
    }

    /**
     * Converts the weight of the round at changeIndex, then copies that new weight into that round
     * and every later round that is not completed.
     */
    fun toggleWeightUnit(changeIndex: Int) {
        val roundsState = roundsState.value ?: return
        val currentRoundUiData = roundsState.currentMovement ?: return
        val currentRoundValue =
            currentRoundUiData.roundsWithWeightsAndReps?.get(changeIndex) ?: return
        val currentRoundWeightValue =
            (currentRoundValue as? CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataWeight)?.updatedWeight
        val finalWeightValue =
            (currentRoundValue as? CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataWeight)?.updatedWeightStringValue
        // Null when the round is not a weight round or has no weight; then no event is sent and no
        // round changes.
        val newWeight = currentRoundWeightValue?.let(::toggleUnit)
        newWeight?.displayUnit?.let {
            analytics().trackWeightUnitChanged(it, changeIndex)
        }
        updateRoundsFrom(changeIndex) { round, index ->
            if (newWeight != null && isEditable(round, index, changeIndex)) {
                // Later rounds get the tapped round's text value, or an empty string when it has
                // none.
                withWeight(round, newWeight, finalWeightValue.orEmpty())
            } else {
                round
            }
        }
    }

    /**
     * Changes only the round at index sign, setting its reps to changeIndex; non-rep rounds are
     * returned unchanged by withReps.
     */
    fun updateReps(sign: Int, changeIndex: Int) {
        updateRounds(intArrayOf(sign)) { round, _ ->
            withReps(round, changeIndex)
        }
    }

    /**
     * The first argument is the index of the edited round; that round and every later uncompleted
     * round take the new weight. Text that does not parse as a number is stored as 0.0.
     */
    fun updateWeight(postalCode: Int, updatedWeightStringValue: String) {
        updateRoundsFrom(postalCode) { round, index ->
            val newWeight =
                (round as? CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataWeight)?.updatedWeight
                    ?.let { weight ->
                        withDisplayedValue(weight, updatedWeightStringValue.toDoubleOrNull() ?: 0.0)
                    }
            if (newWeight != null && isEditable(round, index, postalCode)) {
                withWeight(round, newWeight, updatedWeightStringValue)
            } else {
                round
            }
        }
    }

    /**
     * True for the round the user edited, whatever its state, and for any other round that is not
     * completed.
     */
    private fun isEditable(
        data: CircuitsMovementRoundUiData,
        firstEditableRoundIndex: Int,
        postalCode: Int
    ) = (postalCode == firstEditableRoundIndex) || !data.isCompleted

    /**
     * Duplicates the last round; an empty list stays empty. The analytics event is sent even when
     * no round is added.
     */
    fun addRound() {
        val currentRoundState = roundsState.value
        val oldUiData = currentRoundState?.currentMovement
        val oldUiList = oldUiData?.roundsWithWeightsAndReps
        // A movement holds at most 100 rounds
        if (oldUiList != null && oldUiList.size >= 100) {
            return
        }
        val newUiList = oldUiList?.toMutableList()
        if (newUiList != null) {
            val lastRound = newUiList.lastOrNull()
            if (lastRound != null) {
                newUiList.add(lastRound)
            }
        }
        if (currentRoundState != null && oldUiData != null && newUiList != null) {
            roundsState.value =
                currentRoundState.copy(currentMovement = oldUiData.copy(roundsWithWeightsAndReps = newUiList))
        }
        safeLet(
            fullWorkoutData().value,
            currentMovementGroup(),
            movement
        ) { workout, group, currentMovement ->
            analytics().trackRoundAdded(workout, group, currentMovement)
        }
    }

    /**
     * Applies the change from the given index to the end; with 4 rounds and a start of 1, indices
     * 1, 2 and 3 change. A start at or past the size changes nothing.
     */
    private fun updateRoundsFrom(
        movementId: Int,
        changesToApply: (CircuitsMovementRoundUiData, Int) -> CircuitsMovementRoundUiData
    ) {
        val movementRoundsSize = roundsState.value?.currentMovement
            ?.roundsWithWeightsAndReps?.size ?: 0
        updateRounds(
            (movementId until movementRoundsSize).toList().toIntArray(),
            changesToApply
        )
    }

    /**
     * Each index must lie inside the round list; the lambda always reads from the old list, so one
     * change never sees another.
     */
    private fun updateRounds(
        indices: IntArray,
        changesToApply: (CircuitsMovementRoundUiData, Int) -> CircuitsMovementRoundUiData
    ) {
        val currentRoundState = roundsState.value ?: return
        val oldUiData = currentRoundState.currentMovement ?: return
        val oldUiList = oldUiData.roundsWithWeightsAndReps ?: return

        val newUiList = oldUiList.toMutableList()
        indices.forEach { index ->
            newUiList[index] = changesToApply(oldUiList[index], index)
        }
        // Replaces the state even if no index changed, giving collectors a new copied value.
        roundsState.value =
            currentRoundState.copy(currentMovement = oldUiData.copy(roundsWithWeightsAndReps = newUiList))
    }

    /**
     * Only round types that carry a weight are changed; any other type is returned as is.
     */
    private fun withWeight(
        previousRound: CircuitsMovementRoundUiData,
        originalValue: GymWeightData,
        newValue: String
    ) = when (previousRound) {
        is CircuitsMovementRoundUiData.RepsAndWeights -> previousRound.copy(
            updatedWeight = originalValue,
            updatedWeightStringValue = newValue,
        )

        is CircuitsMovementRoundUiData.WeightsOnly -> previousRound.copy(
            updatedWeight = originalValue,
            updatedWeightStringValue = newValue,
        )

        else -> previousRound
    }

    /**
     * Only round types that carry reps are changed; any other type is returned as is.
     */
    private fun withReps(
        previousRound: CircuitsMovementRoundUiData,
        newValue: Int
    ) = when (previousRound) {
        is CircuitsMovementRoundUiData.RepsOnly -> previousRound.copy(updatedReps = newValue)
        is CircuitsMovementRoundUiData.RepsAndWeights -> previousRound.copy(updatedReps = newValue)
        else -> previousRound
    }

    /**
     * Round types outside these three are returned as is.
     */
    private fun withCompleted(
        previousRound: CircuitsMovementRoundUiData,
        newValue: Boolean
    ) = when (previousRound) {
        is CircuitsMovementRoundUiData.RepsOnly -> previousRound.copy(isCompleted = newValue)
        is CircuitsMovementRoundUiData.RepsAndWeights -> previousRound.copy(isCompleted = newValue)
        is CircuitsMovementRoundUiData.WeightsOnly -> previousRound.copy(isCompleted = newValue)
        else -> previousRound
    }

    fun uiState(): Flow<RoundsUiState.MovementRounds> = workoutStateFlow

    /**
     * If every round is completed, all are marked incomplete; otherwise all are marked completed.
     */
    fun toggleAllRoundsCompleted() {
        val currentRoundUiData = roundsState.value?.currentMovement ?: return
        // An empty list counts as all completed, so the event reports false and no round changes.
        val currentRoundIsComplete =
            currentRoundUiData.roundsWithWeightsAndReps?.all { it.isCompleted } ?: return
        safeLet(
            fullWorkoutData().value,
            currentMovementGroup(),
            movement
        ) { workout, group, currentMovement ->
            analytics().trackAllRoundsCompletion(
                !currentRoundIsComplete,
                workout,
                group,
                currentMovement,
                NavigationSource.CircuitsInWorkout,
            )
        }
        updateRoundsFrom(0) { round, _ ->
            val reps = round as? CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataReps
            if (reps != null) {
                withCompleted(withReps(round, reps.updatedReps ?: 0), !currentRoundIsComplete)
            } else {
                withCompleted(round, !currentRoundIsComplete)
            }
        }
    }

    /**
     * Replaces, in every group, each movement whose localId matches the edited one and keeps the
     * rest; nothing is saved if rounds state or the repository workout is missing.
     */
    private fun saveCurrentMovement() {
        val currentRoundUiData = roundsState.value?.currentMovement
        val circuitsWorkoutStopState = workoutUiDataOrNull(
            workoutRepository().workoutState().value
        )
        if (currentRoundUiData != null && circuitsWorkoutStopState != null) {
            workoutRepository().updateWorkout(
                circuitsWorkoutStopState.copy(
                    movementGroupsList = circuitsWorkoutStopState.movementGroupsList.map { movementGroupsList ->
                        movementGroupsList.copy(
                            movements = movementGroupsList.movements.map { movements ->
                                movements.takeIf { movements.localId != currentRoundUiData.localId }
                                    ?: currentRoundUiData
                            }
                        )
                    }
                )
            )
        }
    }

    /**
     * For an imperial display the entered number is converted from imperial to metric before
     * storing; for a metric display it is stored as entered.
     */
    private fun withDisplayedValue(
        thisData: GymWeightData,
        newKg: Double,
    ) = when (thisData.displayUnit) {
        GymWeightData.GymWeightUnit.IMPERIAL -> {
            val newLb = UnitConversionUtil.convert(
                newKg,
                Settings.UnitType.IMPERIAL,
                Settings.UnitType.METRIC
            )
            thisData.copy(metricWeightValue = newLb)
        }

        GymWeightData.GymWeightUnit.METRIC -> thisData.copy(metricWeightValue = newKg)
    }

    /**
     * Multiplies the stored value, treating null as 0.0, by the conversion of 1.0 between the two
     * unit types, and passes the result and the opposite display unit to copy positionally.
     */
    private fun toggleUnit(thisData: GymWeightData) = when (thisData.displayUnit) {
        GymWeightData.GymWeightUnit.IMPERIAL -> thisData.copy(
            (thisData.metricWeightValue ?: 0.0) * UnitConversionUtil.convert(
                1.0,
                Settings.UnitType.METRIC,
                Settings.UnitType.IMPERIAL
            ),
            GymWeightData.GymWeightUnit.METRIC
        )

        GymWeightData.GymWeightUnit.METRIC -> thisData.copy(
            (thisData.metricWeightValue ?: 0.0) * UnitConversionUtil.convert(
                1.0,
                Settings.UnitType.IMPERIAL,
                Settings.UnitType.METRIC
            ),
            GymWeightData.GymWeightUnit.IMPERIAL
        )
    }

    companion object
}
