/*
 * Turns a completed movement summary into display-ready workout statistics: one summary block
 * (targets reached, total volume and total reps, each with an optional comparison to a previous
 * workout) and a list with one item per repetition segment. Both public builders pick a weight
 * unit from the summary and fall back to the user's unit setting. They then hand the text work to
 * private formatters, which choose string or plural resources by tracking type, subsegment type
 * and the shape of the weight targets. Resource text comes from the injected stringProvider,
 * either directly or through formatString. The companion's decryptString produces a few separator
 * strings.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Settings
import com.raltabex.dto.movements.CompletedMovementSummary
import com.raltabex.dto.movements.RepetitionSummaryData
import com.raltabex.dto.movements.RepetitionSummaryDataSubsegmentType
import com.raltabex.dto.movements.TrackingType
import com.raltabex.dto.movements.WeightCategoryWithData
import com.raltabex.dto.movements.WeightLevel
import com.raltabex.dto.movements.WeightUnit
import com.raltabex.dto.movements.toWeightUnit
import java.lang.reflect.Method
import kotlin.math.abs
import o.CircularRevealFrameLayout
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Every dependency comes in through the constructor, and all fields are read-only, so one instance
 * can format any number of summaries in any order.
 */
class MovementStatsFormatter @Inject constructor(
    private val stringProvider: CircularRevealFrameLayout,
    private val dateFormatter: WorkoutDateFormatter,
    private val volumeFormatter: VolumeFormatter,
    private val weightTargetMapper: WeightTargetMapper

) {
    // Durations from this many seconds on are shown in minutes.
    private val minuteThreshold = 60

    /**
     * hasPrevious controls every comparison field. When it is false, the targets comparison, the
     * previous date and both total comparisons come out null, even if the summary carries previous
     * values. prevWorkoutDate is an optional label that gets combined with the summary's own
     * previous date.
     */
    fun buildSummaryStats(
        moveStats: CompletedMovementSummary,
        unitType: Settings.UnitType,
        hasPrevious: Boolean,
        prevWorkoutDate: String?
    ): MovementSummaryStats {
        // When safeValueOf yields null for the stored unit, the unit derived from the user's unit
        // setting is used instead. buildRepetitionStats resolves the unit the same way.
        val weightUnit =
            WeightUnit.safeValueOf(moveStats.weightUnit) ?: unitType.toWeightUnit()

        // The unit label is looked up once here and reused for the total weight and for the weight
        // comparison text.
        val weightString = stringProvider.scheduleImpl(
            WeightUnitLabels.labelRes(weightUnit)
        )

        // This is null when the summary has no previous workout date. In that case neither total
        // gets a comparison, whatever hasPrevious says.
        val prevStatsDate = formatVsDate(moveStats.prevWorkoutDate)

        // The targets block is always present. totalWeight is null when the summary has no
        // totalVolume, and totalReps is null when it has no totalRepetitions.
        return MovementSummaryStats(
            targets = TargetsStats(
                completedTargets = moveStats.numTargetsReached,
                totalTargets = moveStats.numMovements,
                completionPercentage = moveStats.completionPercentage,
                previousCompletionPercentage = if (hasPrevious) moveStats.prevComparisonPercentage else null,
                prevWorkoutDate = if (hasPrevious) formatPreviousDate(
                    prevWorkoutDate,
                    moveStats.prevWorkoutDate
                ) else null,
                comparison = if (hasPrevious) ComparisonDirection.fromPercentage(
                    moveStats.prevComparisonPercentage
                ) else null
            ),
            totalWeight = moveStats.totalVolume?.let { totalWeight ->
                val totalWeightFormatted = volumeFormatter.format(totalWeight)

                // The direction comes from the stored volume difference. A null direction is one
                // of the four conditions that suppress the comparison below.
                val totalWeightPercentageDiff = ComparisonDirection.fromPercentage(
                    moveStats.prevComparisonVolume
                )

                TotalStat(
                    weight = totalWeightFormatted,
                    weightUnit = weightString,
                    comparison = if (hasPrevious && moveStats.prevComparisonVolume != null && totalWeightPercentageDiff != null && prevStatsDate != null) {
                        // The difference is shown as a magnitude, and the direction is carried
                        // separately. For example, a stored difference of -250 is shown as the
                        // weight-with-unit text for 250, with its direction taken from
                        // fromPercentage.
                        StatComparison(
                            volumeFormatted = moveStats.prevComparisonVolume?.let { formatString(
                                AppResources.string.workout_details_movement_stats_weight_with_unit,
                                volumeFormatter.format(
                                    abs(it)
                                ), weightString
                            ) }.orEmpty(),
                            prevStatsDate = prevStatsDate.orEmpty(),
                            comparison = totalWeightPercentageDiff
                                ?: ComparisonDirection.EQUAL
                        )
                    } else {
                        // A missing previous flag, difference, direction or previous date drops
                        // the whole comparison, not just one field.
                        null
                    }
                )
            },
            totalReps = moveStats.totalRepetitions?.let { totalReps ->
                val totalRepsFormatted = volumeFormatter.format(totalReps)

                // This mirrors the weight path, but it uses the stored repetition difference.
                val totalRepPercentageDiff =
                    ComparisonDirection.fromPercentage(moveStats.prevComparisonRepetitions)

                // Repetitions are counts, so no unit label is attached.
                TotalStat(
                    weight = totalRepsFormatted,
                    weightUnit = null,
                    comparison = if (totalRepPercentageDiff != null && hasPrevious && moveStats.prevComparisonRepetitions != null && prevStatsDate != null) {
                        // Unlike the weight comparison, the repetition difference is only
                        // number-formatted, with no unit resource around it.
                        StatComparison(
                            volumeFormatted = moveStats.prevComparisonRepetitions?.let {
                                volumeFormatter.format(
                                    abs(it)
                                )
                            }.orEmpty(),
                            prevStatsDate = prevStatsDate.orEmpty(),
                            comparison = totalRepPercentageDiff
                        )
                    } else {
                        null
                    }
                )
            }

        )
    }

    /**
     * A null date gives null. Otherwise the formatted date is wrapped in the "vs date" resource
     * that both total comparisons use.
     */
    private fun formatVsDate(date: DateTime?): String? =
        date?.let {
            formatString(
                AppResources.string.workout_details_movement_stats_vs_date,
                dateFormatter.formatDate(
                    date
                )
            )
        }

    /**
     * The result is null whenever there is no DateTime, even if a label is given. With a label,
     * the result is "label (formatted date)". Without one, the formatted date goes into the
     * targets previous-date resource.
     */
    private fun formatPreviousDate(
        prevDate: String?,
        date: DateTime?
    ): String? {
        return date?.let {
            prevDate?.let {
                "$prevDate (${dateFormatter.formatDate(date)})"
            } ?: formatString(
                AppResources.string.workout_details_movement_stats_targets_prev_date,
                dateFormatter.formatDate(date)
            )
        }
    }

    /**
     * Produces one item per entry of repetitionSummaryData, in the same order. An empty list gives
     * an empty result. The 10 passed to buildList is only an initial capacity, not a limit.
     */
    fun buildRepetitionStats(
        stats: CompletedMovementSummary,
        unitType: Settings.UnitType
    ): List<RepetitionSummaryItem> {
        // The previous date is formatted once and shared by every item's previous-stats block.
        val prevWorkoutDate = stats.prevWorkoutDate?.let {
            dateFormatter.formatDate(it)
        }

        return buildList(10) {
            // isFinal is true only when this entry and the next one both reached their target, so
            // the last entry is always false. For reached flags [true, true, false], isFinal comes
            // out [true, false, false].
            stats.repetitionSummaryData.forEachIndexed { index, repetitionSummary ->
                val hasIdenticalNextNeighbor = index != stats.repetitionSummaryData.lastIndex &&
                        repetitionSummary.isTargetReached &&
                        stats.repetitionSummaryData[index + 1].isTargetReached

                // Null weight lists are replaced by empty ones before mapping, so the mapper never
                // receives null.
                val targets = weightTargetMapper.toWeightTargets(
                    repetitionSummary.weight.orEmpty()
                )

                // Previous targets are always mapped, even for entries that end up with no
                // previous stats.
                val prevTargets =
                    weightTargetMapper.toWeightTargets(
                        repetitionSummary.prevWeight.orEmpty()
                    )

                // The unit depends only on the summary and the setting, so every item gets the
                // same value.
                val weightUnit = WeightUnit.safeValueOf(stats.weightUnit)
                    ?: unitType.toWeightUnit()

                // offsetEnd is offset plus length before formatting; an offset of 30 with a length
                // of 45 formats 75. Round counts appear only for EMOM or complex entries, with
                // missing rounds shown as 0. previousStats exists only when hasPreviousStats finds
                // the previous field that the display needs.
                add(
                    RepetitionSummaryItem(
                        id = repetitionSummary.subsegmentMappingId,
                        name = repetitionSummary.movementName.orEmpty(),
                        isTargetReached = repetitionSummary.isTargetReached,
                        isFinal = hasIdenticalNextNeighbor,
                        offsetStart = TimeFormatting.formatDuration(repetitionSummary.offset),
                        offsetEnd = TimeFormatting.formatDuration(repetitionSummary.offset + repetitionSummary.length),
                        emomStats = if (repetitionSummary.isEMOM || repetitionSummary.isComplex)
                            RoundsStats(
                                completedRounds = repetitionSummary.completedRounds ?: 0,
                                targetRounds = repetitionSummary.targetRounds ?: 0
                            ) else null,
                        currentStats = buildStats(
                            repData = repetitionSummary,
                            weightUnit = weightUnit,
                            targets = targets,
                            prevTargets = prevTargets,
                            prevDate = prevWorkoutDate,
                            isPrevious = false
                        ),
                        previousStats = if (!hasPreviousStats(repetitionSummary))
                            null
                        else
                            buildStats(
                                repData = repetitionSummary,
                                weightUnit = weightUnit,
                                targets = targets,
                                prevTargets = prevTargets,
                                prevDate = prevWorkoutDate,
                                isPrevious = true
                            ),
                        emomSubItems = if (repetitionSummary.isEMOM || repetitionSummary.isAMRAP || repetitionSummary.isComplex) {
                            // A null movements list leaves emomSubItems null even for EMOM, AMRAP
                            // or complex entries. Each sub-item's isFinal flag and dot colour both
                            // follow that movement's isTargetReached.
                            repetitionSummary.movements?.map { repData ->

                                SubMovementItem(
                                    movementName = repData.name,
                                    isFinal = repData.isTargetReached,
                                    movementDotColor = when {
                                        // Movements that reached their target get the slate
                                        // colour, and all others get the translucent black.
                                        repData.isTargetReached -> DesignResources.color.slate_2_5
                                        else -> DesignResources.color.black_45p
                                    }
                                )
                            }
                        } else null
                    )
                )

            }
        }
    }

    /**
     * Decides whether a previous-workout block can be shown by checking the one previous field
     * that the chosen format depends on. Under ROUNDS, AMRAP needs prevCompletedReps, EMOM and
     * complex need prevTargetReps, and any other ROUNDS entry never shows one. Because this when
     * is used as a value over the enum, adding a TrackingType value forces a new branch here.
     */
    private fun hasPreviousStats(repData: RepetitionSummaryData) =
        when (repData.trackingType) {
            TrackingType.ROUNDS -> {
                // AMRAP is checked before EMOM and complex, so an entry flagged as more than one
                // of these follows the AMRAP rule.
                if (repData.isAMRAP) repData.prevCompletedReps != null
                else if (repData.isEMOM || repData.isComplex) repData.prevTargetReps != null
                else false
            }

            TrackingType.REP_COUNTING -> repData.prevTargetReps != null

            // Both time-based kinds need a previous target duration to show a previous block.
            TrackingType.TIME_BASED, TrackingType.TIME_TRACKED_REP -> repData.prevTargetDuration != null

            TrackingType.UNKNOWN -> false
        }

    /**
     * Picks either the current or the previous fields depending on isPrevious, then builds the
     * text from the tracking type and, for ROUNDS, the subsegment type. Missing counts become 0
     * before formatting. Only the previous block gets a date line.
     */
    private fun buildStats(
        repData: RepetitionSummaryData,
        weightUnit: WeightUnit,
        targets: List<WeightTarget>,
        prevTargets: List<WeightTarget>,
        prevDate: String?,
        isPrevious: Boolean
    ): RepetitionStats {
        // Each of these pairs swaps in the previous-workout field when isPrevious is true. The
        // formatters below never see the other set.
        val reps = if (isPrevious) repData.prevCompletedReps else repData.completedReps

        val targetRep = if (isPrevious) repData.prevTargetReps else repData.targetReps

        val weight = if (isPrevious) repData.prevWeight else repData.weight

        val weightTargets = if (isPrevious) prevTargets else targets

        val volume = if (isPrevious) repData.prevTotalVolume else repData.totalVolume

        val duration = if (isPrevious) repData.prevCompletedDuration else repData.completedDuration

        val targetDuration = if (isPrevious) repData.prevTargetDuration else repData.targetDuration

        val rounds = if (isPrevious) repData.prevCompletedRounds else repData.completedRounds

        // The date line appears only on the previous block, and only when buildRepetitionStats
        // could format a previous date.
        val prevStatsDate = if (isPrevious && prevDate != null) {
            formatString(
                AppResources.string.workout_details_movement_stats_previous_date,
                prevDate
            )
        } else null

        // Weighted results carry the mapped weight-target list alongside the message. Timed
        // results carry only the message and date.
        return when (repData.trackingType) {
            TrackingType.ROUNDS -> {
                when (repData.subsegmentType) {
                    // AMRAP shows rounds and reps along with volume or a weight category. It has
                    // no completion time.
                    RepetitionSummaryDataSubsegmentType.AMRAP -> {
                        return RepetitionStats.Weighted(
                            msg = formatRounds(
                                rounds = rounds ?: 0,
                                reps = reps ?: 0,
                                weightTargets = weight,
                                weightUnit = weightUnit,
                                totalWeight = volume
                            ),
                            weightListMsg = weightTargets,
                            prevStatsDate = prevStatsDate
                        )
                    }

                    // The completion time is passed only when the current entry reached its
                    // target, and this also applies to the previous block. Otherwise only the reps
                    // text is shown.
                    RepetitionSummaryDataSubsegmentType.EMOM -> {
                        return RepetitionStats.Weighted(
                            msg = formatCompletedInSeconds(
                                completedSeconds = if (repData.isTargetReached) duration else null,
                                completedReps = reps ?: 0,
                                targetReps = targetRep ?: 0,
                                weightTargets = weight,
                                weightUnit = weightUnit,
                                totalWeight = volume
                            ),
                            weightListMsg = weightTargets,
                            prevStatsDate = prevStatsDate
                        )
                    }

                    // The target time here comes from the segment length, not from targetDuration,
                    // so the current and previous blocks share the same target.
                    RepetitionSummaryDataSubsegmentType.COMPLEX -> {
                        return RepetitionStats.Weighted(
                            msg = formatCompletedWithTarget(
                                completedSeconds = if (repData.isTargetReached) duration else null,
                                targetSec = repData.length,
                                completedReps = reps ?: 0,
                                targetReps = targetRep ?: 0,
                                weightTargets = weight,
                                weightUnit = weightUnit,
                                totalWeight = volume
                            ),
                            weightListMsg = weightTargets,
                            prevStatsDate = prevStatsDate
                        )
                    }

                    else -> {
                        // Any other ROUNDS subsegment falls back to plain tracked-time text.
                        return RepetitionStats.Timed(
                            msg = formatTracked(
                                totalSec = duration ?: 0,
                                targetSec = targetDuration ?: 0
                            ),
                            prevStatsDate = prevStatsDate
                        )
                    }
                }
            }

            TrackingType.REP_COUNTING -> {
                return RepetitionStats.Weighted(
                    msg = formatReps(
                        reps = reps ?: 0,
                        targetRep = targetRep ?: 0,
                        weightTargets = weight,
                        weightUnit = weightUnit,
                        totalWeight = volume
                    ),
                    weightListMsg = weightTargets,
                    prevStatsDate = prevStatsDate
                )
            }

            // UNKNOWN entries are formatted like TIME_BASED ones, although hasPreviousStats never
            // gives them a previous block.
            TrackingType.TIME_BASED,
            TrackingType.UNKNOWN -> {
                return RepetitionStats.Timed(
                    msg = formatTracked(
                        totalSec = duration ?: 0,
                        targetSec = targetDuration ?: 0
                    ),
                    prevStatsDate = prevStatsDate
                )
            }

            // Combines tracked time with the rep count and a weight or volume description.
            TrackingType.TIME_TRACKED_REP -> {
                return RepetitionStats.Weighted(
                    msg = formatTrackedReps(
                        totalSec = duration ?: 0,
                        targetSec = targetDuration ?: 0,
                        reps = reps ?: 0,
                        weightTargets = weight,
                        weightUnit = weightUnit,
                        totalWeight = volume
                    ),
                    weightListMsg = weightTargets,
                    prevStatsDate = prevStatsDate
                )
            }
        }
    }

    // Formats a string resource with arguments through the string provider.
    private fun formatString(resId: Int, vararg args: Any?): String =
        CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any?>(stringProvider, resId, args),
            1461423449,
            -1461423443,
            resId
        ) as String

    /**
     * With asTime set, the value goes through TimeFormatting.formatDuration. Otherwise it is
     * printed as a plain number, so 90 becomes "90".
     */
    private fun formatValue(value: Int, asTime: Boolean): String =
        if (asTime) TimeFormatting.formatDuration(value) else value.toString()

    /**
     * The target alone decides the unit. A target of 45 with a total of 70 uses the seconds
     * resource with "70" and "45", while a target of 60 or more formats both values as durations
     * in the minutes resource.
     */
    private fun formatTracked(
        totalSec: Int,
        targetSec: Int
    ) =
        formatString(
            if (targetSec >= minuteThreshold)
                AppResources.string.workout_details_movement_stats_minutes_tracked
            else
                AppResources.string.workout_details_movement_stats_seconds_tracked,

            formatValue(totalSec, targetSec >= minuteThreshold),
            formatValue(targetSec, targetSec >= minuteThreshold)
        )

    /**
     * Picks one of three reps phrasings. Bodyweight means exactly one target whose category is
     * BODYWEIGHT. Other non-empty targets show volume with the unit, and a null or empty list
     * shows volume with the unit and the "none" category label. A missing total volume is shown as
     * 0. The rounds text, a separator and the reps text are joined in that order.
     */
    private fun formatRounds(
        rounds: Int,
        reps: Int,
        weightTargets: List<WeightCategoryWithData>?,
        weightUnit: WeightUnit,
        totalWeight: Int?
    ): String {
        val hasWeights = !weightTargets.isNullOrEmpty()
        val isBodyweight = weightTargets != null && weightTargets.size == 1 &&
                weightTargets[0].weightCategory == WeightLevel.BODYWEIGHT

        // rounds serves both as the plural quantity and as the number inside the text.
        val roundsText = stringProvider.findIgnoreUnknownProperties(
            AppResources.plurals.workout_details_movement_stats_rounds_count,
            rounds,
            rounds
        )

        // For the reps text, reps is the plural quantity in every branch.
        val repsText = if (isBodyweight) {
            stringProvider.findIgnoreUnknownProperties(
                AppResources.plurals.workout_details_movement_stats_reps_without_target_category,
                reps,
                reps,
                stringProvider.scheduleImpl(AppResources.string.workout_details_movement_stats_weight_level_bodyweight)
            )
        } else if (hasWeights) {
            stringProvider.findIgnoreUnknownProperties(
                AppResources.plurals.workout_details_movement_stats_reps_without_target_volume,
                reps,
                reps,
                volumeFormatter.format(totalWeight ?: 0),
                stringProvider.scheduleImpl(WeightUnitLabels.labelRes(weightUnit))
            )
        } else {
            stringProvider.findIgnoreUnknownProperties(
                AppResources.plurals.workout_details_movement_stats_reps_without_target_volume_category,
                reps,
                reps,
                volumeFormatter.format(totalWeight ?: 0),
                stringProvider.scheduleImpl(WeightUnitLabels.labelRes(weightUnit)),
                stringProvider.scheduleImpl(AppResources.string.workout_details_movement_stats_weight_level_none)
            )
        }

        // The separator comes from decryptString with arguments computed inline from platform
        // calls. Its output depends on these exact values, so they must not be altered.
        val maxVolume = AudioTrack.getMaxVolume()
        val separator = decryptString(
            (TextUtils.indexOf("", '0') + 1).toShort(),
            -118 - TextUtils.lastIndexOf("", '0', 0),
            -161831663 - Color.blue(0),
            ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1).toByte(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 2003225316
        )
        // intern returns the canonical instance of the separator. Concatenation gives rounds text,
        // then separator, then reps text.
        return roundsText + separator.intern() + repsText
    }

    /**
     * Builds the tracked-time-with-reps text, then appends a weight description after a middle-dot
     * separator. The description uses the same three cases as formatRounds: a bodyweight label
     * alone, volume with the "none" category when there are no targets, or volume with the unit.
     */
    private fun formatTrackedReps(
        totalSec: Int,
        targetSec: Int,
        reps: Int,
        weightTargets: List<WeightCategoryWithData>?,
        weightUnit: WeightUnit,
        totalWeight: Int?
    ): String {
        // As in formatTracked, a target of 60 seconds or more switches both numbers to duration
        // formatting.
        val inMinutes = targetSec >= minuteThreshold

        // reps is the plural quantity. The arguments are the total time, the target time and then
        // reps, in that order.
        val repsText = stringProvider.findIgnoreUnknownProperties(
            if (inMinutes)
                AppResources.plurals.workout_details_movement_stats_minutes_tracked_reps
            else
                AppResources.plurals.workout_details_movement_stats_seconds_tracked_reps,
            reps,
            formatValue(totalSec, inMinutes),
            formatValue(targetSec, inMinutes),
            reps
        )

        val weightText = if (weightTargets != null && weightTargets.size == 1 &&
            weightTargets[0].weightCategory == WeightLevel.BODYWEIGHT
        ) {
            stringProvider.scheduleImpl(AppResources.string.workout_details_movement_stats_weight_level_bodyweight)
        } else if (weightTargets.isNullOrEmpty()) {
            formatString(
                AppResources.string.workout_details_movement_stats_volume_amount_category,
                volumeFormatter.format(totalWeight ?: 0),
                stringProvider.scheduleImpl(WeightUnitLabels.labelRes(weightUnit)),
                stringProvider.scheduleImpl(AppResources.string.workout_details_movement_stats_weight_level_none)
            )
        } else {
            formatString(
                AppResources.string.workout_details_movement_stats_volume_amount,
                volumeFormatter.format(totalWeight ?: 0),
                stringProvider.scheduleImpl(WeightUnitLabels.labelRes(weightUnit))
            )
        }

        // The middle dot is written as a literal here, unlike the separators that come from
        // decryptString.
        return repsText + " \u00b7 " + weightText
    }

    /**
     * The plural quantity is the target rather than the completed count. For 8 reps against a
     * target of 10, the form for 10 is chosen and the text receives 8 and 10. A missing total
     * volume is shown as 0.
     */
    private fun formatReps(
        reps: Int,
        targetRep: Int,
        weightTargets: List<WeightCategoryWithData>?,
        weightUnit: WeightUnit,
        totalWeight: Int?
    ): String {
        // The bodyweight test comes first, so a single BODYWEIGHT target never reaches the volume
        // branches.
        val hasWeights = !weightTargets.isNullOrEmpty()
        return if (weightTargets != null && weightTargets.size == 1 &&
            weightTargets[0].weightCategory == WeightLevel.BODYWEIGHT
        ) {
            stringProvider.findIgnoreUnknownProperties(
                AppResources.plurals.workout_details_movement_stats_reps_category,
                targetRep,
                reps,
                targetRep,
                stringProvider.scheduleImpl(AppResources.string.workout_details_movement_stats_weight_level_bodyweight)
            )
        } else if (!hasWeights) {
            stringProvider.findIgnoreUnknownProperties(
                AppResources.plurals.workout_details_movement_stats_reps_volume_category,
                targetRep,
                reps,
                targetRep,
                volumeFormatter.format(totalWeight ?: 0),
                stringProvider.scheduleImpl(WeightUnitLabels.labelRes(weightUnit)),
                stringProvider.scheduleImpl(AppResources.string.workout_details_movement_stats_weight_level_none)
            )
        } else {
            stringProvider.findIgnoreUnknownProperties(
                AppResources.plurals.workout_details_movement_stats_reps_volume,
                targetRep,
                reps,
                targetRep,
                volumeFormatter.format(totalWeight ?: 0),
                stringProvider.scheduleImpl(WeightUnitLabels.labelRes(weightUnit))
            )
        }
    }


    /**
     * The reps text is always built. The completed-in-seconds text is put in front only when
     * completedSeconds is non-null, which buildStats allows only for entries that reached their
     * target.
     */
    private fun formatCompletedInSeconds(
        completedSeconds: Int?,
        completedReps: Int,
        targetReps: Int,
        weightTargets: List<WeightCategoryWithData>?,
        weightUnit: WeightUnit,
        totalWeight: Int?
    ): String {
        val repsText = formatReps(
            reps = completedReps,
            targetRep = targetReps,
            weightTargets = weightTargets,
            weightUnit = weightUnit,
            totalWeight = totalWeight
        )
        if (completedSeconds == null) {
            return repsText
        }
        // There is no minute switch here: the count is always passed as raw seconds, both as the
        // plural quantity and as the argument.
        val completedText = stringProvider.findIgnoreUnknownProperties(
            AppResources.plurals.workout_details_movement_stats_completed_in_seconds,
            completedSeconds,
            completedSeconds
        )
        // This separator is also produced by decryptString from fixed inline platform-derived
        // arguments.
        val separator = decryptString(
            View.resolveSizeAndState(0, 0, 0).toShort(),
            Color.rgb(0, 0, 0) + 16777099,
            Process.getGidForName("") - 161831662,
            ExpandableListView.getPackedPositionGroup(0L).toByte(),
            -2003225316 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        )
        // The completion text comes before the reps text, matching formatCompletedWithTarget.
        return completedText + separator.intern() + repsText
    }


    /**
     * Like formatCompletedInSeconds, but the completion text also shows the target time.
     */
    private fun formatCompletedWithTarget(
        completedSeconds: Int?,
        targetSec: Int,
        completedReps: Int,
        targetReps: Int,
        weightTargets: List<WeightCategoryWithData>?,
        weightUnit: WeightUnit,
        totalWeight: Int?
    ): String {
        var result = formatReps(
            reps = completedReps,
            targetRep = targetReps,
            weightTargets = weightTargets,
            weightUnit = weightUnit,
            totalWeight = totalWeight
        )
        if (completedSeconds != null) {
            // Unlike formatTracked, a target of exactly 60 stays in seconds here. Only targets
            // above 60 switch to the minutes resource and duration formatting, so the resource and
            // the number format always agree.
            val resId = if (targetSec <= minuteThreshold)
                AppResources.string.workout_details_movement_stats_completed_in_seconds_with_target
            else
                AppResources.string.workout_details_movement_stats_completed_in_minutes_with_target
            val completedText = formatString(
                resId,
                formatValue(completedSeconds, targetSec > minuteThreshold),
                formatValue(targetSec, targetSec > minuteThreshold)
            )
            // This separator is also produced by decryptString from fixed inline arguments.
            val separator = decryptString(
                (-1 - TextUtils.indexOf("", '0', 0)).toShort(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) - 117,
                -161831663 + KeyEvent.getDeadChar(0, 0),
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
                -2003225317 - Process.getGidForName("")
            )
            // The completion text is prepended, so the result reads completion text, separator,
            // then reps text.
            result = completedText + separator.intern() + result
        }
        return result
    }

    /**
     * Holds the constants that decryptString combines with its per-call arguments. None of them
     * change at run time.
     */
    private companion object {
        /**
         * XOR_KEY is combined with table entries and seeds before they are used as lengths,
         * indices or character deltas.
         */
        private val XOR_KEY = 0xa134251a8bc4c8abuL.toLong()
        private const val lengthSeed = -1950037795
        private const val indexSeed = -2107534780
        private const val charSeed = -56491089
        /**
         * Because encryptedBytes is non-null, every null check on the decoded byte data in
         * decryptString takes the byte path. The short table is reached only on the other path.
         */
        private val encryptedBytes: ByteArray? = byteArrayOf(-85)
        private val encryptedShorts: ShortArray? = null

        // Decodes an obfuscated string constant; the arguments are fixed per call site.
        private fun decryptString(
            offset: Short,
            lengthKey: Int,
            startIndex: Int,
            mask: Byte,
            charKey: Int
        ): String {
            // state carries the read index, the loop position and the current and previous
            // characters between the reflected character call and the loop below.
            val state = DecryptState()
            val builder = StringBuilder()
            var length: Int
            try {
                // The length comes from a static method "a"(Int, Int) on a class returned by
                // ClassDecoder.loadClass. The Method is stored in methodCache under a fixed key,
                // so the class lookup happens only on the first call.
                var method: Any? = ClassDecoder.methodCache.get(2040570922)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ClassDecoder.loadClass(
                        1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                        16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassDecoder.methodCache.put(2040570922, method)
                }
                length = (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // to surface the original error, or the error itself when there is no cause.
                throw e.cause ?: e
            }

            // A length of -1 means the real length must be read from the table.
            val usesTable = length == -1
            if (usesTable) {
                var data: ByteArray? = encryptedBytes
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    // Every byte is passed through the reflected method "e". The decoded copy only
                    // decides which branch runs next, because the length read below indexes the
                    // original encryptedBytes.
                    for (index in data.indices) {
                        val value = data[index]
                        try {
                            var method: Any? = ClassDecoder.methodCache.get(1950518935)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ClassDecoder.loadClass(
                                    if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1,
                                    17 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ClassDecoder.methodCache.put(1950518935, method)
                            }
                            decoded[index] = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    data = decoded
                }
                if (data != null) {
                    val dataIndex: Int
                    try {
                        // This uses the same cache key and method signature as the first length
                        // lookup, so a cached Method is reused.
                        var method: Any? = ClassDecoder.methodCache.get(2040570922)
                        if (method == null) {
                            method = (ClassDecoder.loadClass(
                                KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                (58394 - Color.alpha(0)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassDecoder.methodCache.put(2040570922, method)
                        }
                        // The table index for the stored length comes from the same reflected "a",
                        // this time applied to startIndex.
                        dataIndex = (method as Method).invoke(null, startIndex, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is combined with XOR_KEY, added to the seed term and truncated to
                    // a byte, so the length stays between -128 and 127.
                    length = ((encryptedBytes!![dataIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encryptedShorts!![startIndex + (indexSeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding, and an empty string is returned.
            if (length > 0) {
                // The read index starts at the far end of the range and is decremented on every
                // read, so entries are consumed backwards.
                state.index = startIndex + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt() +
                        (if (usesTable) 1 else 0)
                val result: Any?
                try {
                    var method: Any? = ClassDecoder.methodCache.get(1987908045)
                    if (method == null) {
                        method = (ClassDecoder.loadClass(
                            ExpandableListView.getPackedPositionType(0L),
                            16 - KeyEvent.normalizeMetaState(0),
                            (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassDecoder.methodCache.put(1987908045, method)
                    }
                    // The reflected "d" receives the state and the builder and returns a
                    // StringBuilder. The first character appended is the one it leaves in
                    // state.currentChar.
                    result = (method as Method).invoke(null, state, charKey, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar

                // This decoded copy only serves the null check that sets fromBytes; the loop reads
                // encryptedBytes directly.
                var data: ByteArray? = encryptedBytes
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        decoded[index] = (data[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    data = decoded
                }
                val fromBytes = data != null

                state.position = 1
                // Each later character is the previous character's code plus ((entry + offset) xor
                // mask), truncated to the table's element width. For example, a previous code of
                // 97 with an adjusted entry of 2 and a mask of 0 gives 99.
                while (state.position < length) {
                    if (fromBytes) {
                        val value = (encryptedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.currentChar =
                            (state.previousChar.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encryptedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    // Each new character is appended and becomes the base for the next delta.
                    // Position counts up to length, which appends length characters in total
                    // including the first.
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.position = state.position + 1
                }
            }
            // The result is the decoded text, or an empty string when the length was not positive.
            return builder.toString()
        }
    }
}
