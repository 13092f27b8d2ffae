/*
 * Holds the display state of one circuit movement and derives its flags from the reps-or-duration
 * data and muscle groups. A movement with no muscle groups counts as rest. A suggested time turns
 * on the timer, but the pre-start countdown only for non-rest movements. toTimerSegmentDataOrNull
 * builds timer data from the same time and rest flag, and returns null when no time is suggested.
 */
package com.calmevan.circuits.dto

import com.raltabex.dto.circuits.GymWeightData
import com.raltabex.dto.timeline.MovementStub
import o.R
import o.ByteBufferDeserializer
import org.joda.time.DateTime

data class CircuitsMovementUiData(
    val id: String,
    val name: String,
    val repsOrDurationData: CircuitsMovementRepsOrDurationData,
    val description: String?,
    val muscleGroups: List<MovementStub.MuscleGroup>,
    val imageUrl: String?,
    val shortVideoId: String?,
    val shortVideoTokenExpiresAt: DateTime?,
    val localId: String,
    val movementGroupType: MovementGroupType,
    val isExpanded: Boolean = false,
    val isPlaying: Boolean = false,
    val shortVideoUrl: String? = null,
    val isDetailModalExpanded: Boolean = false
) {
    /** One logged round as shown read-only: its number and the reps and weight texts, if shown. */
    data class NonEditable(val roundNumber: Int, val reps: String?, val weight: String?)

    /** A round to log: its suggested reps, its weight, or both (CircuitsMovementFullData.toUiData). */
    sealed class CircuitsMovementRoundUiData {
        data class RepsAndWeights(val updatedWeight: GymWeightData, val updatedReps: Int) : CircuitsMovementRoundUiData()
        data class RepsOnly(val updatedReps: Int) : CircuitsMovementRoundUiData()
        data class WeightsOnly(val updatedWeight: GymWeightData) : CircuitsMovementRoundUiData()
    }

    val isPartOfLadder = movementGroupType == MovementGroupType.LADDER

    /**
     * Any suggested time, even zero, shows the timer; only null hides it.
     */
    val shouldShowTimer = repsOrDurationData.suggestedTimeInSeconds != null

    /**
     * An empty muscle group list is the only sign of rest; it picks the timer colors and
     * completion text below.
     */
    private val isRest = muscleGroups.isEmpty()

    val shouldShowPreStartCountdown = shouldShowTimer && isRest.not()

    // Counts the token as expired one minute early; a missing expiry counts as expired.
    val isShortVideoTokenExpired: Boolean
        get() = shortVideoTokenExpiresAt?.minusMinutes(1)?.isBeforeNow ?: true

    fun toTimerSegmentDataOrNull(): ByteBufferDeserializer? {
        // The let block always returns, so the elvis return null runs only when no time is
        // suggested.
        repsOrDurationData.suggestedTimeInSeconds?.let {
            val colors: ByteBufferDeserializer.TargetApi?
            if (isRest) {
                colors = ByteBufferDeserializer.TargetApi(
                    R.color.white_30p,
                    R.color.white
                )
            } else {
                // Only rest gets an explicit color pair; other movements pass null.
                colors = null
            }

            return ByteBufferDeserializer(
                it.toInt(),
                if (isRest) {
                    R.string.circuits_rest_timer_complete
                } else {
                    R.string.circuits_movement_timer_complete
                },
                colors
            )
        } ?: return null
    }
}
