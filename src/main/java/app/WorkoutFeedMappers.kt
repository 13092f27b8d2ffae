/*
 * Converts activity-feed payloads into shared DTOs: a Ride for an event's primary or secondary
 * content, a goal progress item, a common workout metrics type, and common workout data. The
 * public functions hand off to private builders, and metricsType and workoutData reach their
 * builders through dispatch, which receives the arguments packed in an array and returns Any for
 * the caller to cast. Every path also rewrites the two file-level counters by adding a constant
 * and reducing mod 128. The mapped results never depend on those counters.
 */
@file:JvmName("WorkoutFeedMappers")

package app

import com.calmevan.goals.dto.GoalType
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.dto.Instructor
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.gating.ContentAvailability

// Call counters: flowSeed always stays odd and flowState even, so the branches guarded by their parity never run.
private var flowState = 0
/**
 * Only these initialisers set the counters directly; every later write takes a non-negative sum
 * mod 128, so both stay within 0..127.
 */
private var flowSeed = 1

/**
 * Returns the ride on the event's primary content item, or null when the content, its item or its
 * ride is missing; buildRide creates the Ride itself.
 */
fun primaryRide(event: FeedPayload.Event): Ride? {
    val zero = 2 % 2
    val step = flowSeed + 31
    flowState = step % 128
    val parity = step % 2
    val ride = extractPrimaryRide(event)
    val next = flowSeed + 33
    flowState = next % 128
    if (next % 2 != 0) {
        val crash = 69 / 0
    }
    return ride
}

/**
 * Yields null for any goal kind other than TIME, WORKOUTS and ACTIVE_DAYS; buildGoalProgressItem
 * does the mapping and the text.
 */
fun goalProgressItem(goal: FeedPayload.GoalProgress, formatter: GoalTextFormatter, resources: ResourceProvider): GoalProgressItem? {
    val zero = 2 % 2
    val step = flowSeed + 31
    flowState = step % 128
    val parity = step % 2
    val item = buildGoalProgressItem(goal, formatter, resources)
    val next = flowSeed + 9
    flowState = next % 128
    val nextParity = next % 2
    return item
}

/**
 * Wraps the workout type in a one-element array, and the clock supplies the third key; the cast
 * expects this key pair to reach mapMetricsType.
 */
fun metricsType(workoutType: FeedWorkoutType): CommonWorkoutMetricsType {
    val zero = 2 % 2
    val step = flowState + 71
    flowSeed = step % 128
    val parity = step % 2
    val type = dispatch(arrayOf<Any?>(workoutType), -408277152, 408277152, System.currentTimeMillis().toInt()) as CommonWorkoutMetricsType
    val next = flowSeed + 37
    flowState = next % 128
    val nextParity = next % 2
    return type
}

// Picks the metrics-type mapping or the workout-data builder from the three keys.
fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
    // These bitwise complements are reused inside the selection expression below.
    val notThird = third.inv()
    val notSecond = second.inv()
    // Int arithmetic wraps silently on overflow; only a result of exactly 1 selects
    // buildWorkoutData, and every other value selects mapMetricsType.
    return if (first * 165 + second * -163 + ((notThird or second).inv() or first) * -328 + (first or third) * 164 +
        ((first or notThird or second).inv() or ((third or notSecond).inv() or (first.inv() or notSecond).inv())) * 164 != 1
    ) mapMetricsType(args) else buildWorkoutData(args)
}

/**
 * Works like primaryRide but reads secondaryContent; a missing link anywhere gives null.
 */
fun secondaryRide(event: FeedPayload.Event): Ride? {
    val zero = 2 % 2
    val step = flowSeed + 15
    flowState = step % 128
    if (step % 2 != 0) {
        extractSecondaryRide(event)
        throw NullPointerException()
    }
    val ride = extractSecondaryRide(event)
    val next = flowSeed + 87
    flowState = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return ride
}

/**
 * Packs metrics and label in that order, because buildWorkoutData reads them back by index 0 and
 * 1.
 */
fun workoutData(metrics: FeedPayload.WorkoutMetrics, label: String?): CommonWorkoutData {
    val zero = 2 % 2
    val step = flowState + 101
    flowSeed = step % 128
    val parity = step % 2
    val data = dispatch(arrayOf<Any?>(metrics, label), 1099416685, -1099416684, System.currentTimeMillis().toInt()) as CommonWorkoutData
    val next = flowSeed + 125
    flowState = next % 128
    val nextParity = next % 2
    return data
}

/**
 * If index 0 is not WorkoutMetrics or index 1 is neither a String nor null, a ClassCastException
 * is thrown; a shorter array throws an index exception.
 */
private fun buildWorkoutData(args: Array<Any?>): Any {
    val metrics = args[0] as FeedPayload.WorkoutMetrics
    val label = args[1] as String?
    val zero = 2 % 2
    val output = metrics.output()
    val distance = metrics.distance()
    val calories = metrics.calories()
    // This single 0.0 fills two adjacent constructor slots, and two Int slots further on receive a
    // literal 0, so none of these four comes from metrics.
    val empty: Double? = 0.0
    val heartRate = metrics.heartRate()
    val cadence = metrics.cadence()
    val resistance = metrics.resistance()
    val speed = metrics.speed()
    val pace = metrics.pace()
    // Read through WorkoutMetrics.dispatch, keyed with the metrics object's identity hash, rather
    // than through a getter; a non-Double result makes the cast throw.
    val elevation = FeedPayload.WorkoutMetrics.dispatch(arrayOf<Any?>(metrics), 1593964738, -1593964738, System.identityHashCode(metrics)) as Double?
    val strokeRate = metrics.strokeRate()
    val splitPace = metrics.splitPace()
    val strokes = FeedPayload.WorkoutMetrics.dispatch(arrayOf<Any?>(metrics), -1296142043, 1296142044, System.identityHashCode(metrics)) as Double?
    val data = CommonWorkoutData(output, distance, calories, empty, empty, heartRate, 0, cadence, 0, resistance, label, speed, pace, elevation, strokeRate, splitPace, strokes)
    val step = flowState + 27
    flowSeed = step % 128
    if (step % 2 == 0) {
        val crash = 11 / 0
    }
    return data
}

/**
 * Each feed type maps to the common value of the same name, except JUST_WORK_OUT_INDOOR, which
 * becomes JUST_WORKOUT_INDOORS; UNKNOWN__ and any unlisted value both give UNKNOWN.
 */
private fun mapMetricsType(args: Array<Any?>): Any {
    val workoutType = args[0] as FeedWorkoutType
    val zero = 2 % 2
    val step = flowSeed + 47
    flowState = step % 128
    val parity = step % 2
    // Only the JUST_RUN_WALK, OUTDOOR and else branches assign type and next instead of returning,
    // so both are definitely set when control reaches the shared return.
    val type: CommonWorkoutMetricsType
    val next: Int
    when (workoutType) {
        FeedWorkoutType.CYCLE_BIKE -> return CommonWorkoutMetricsType.CYCLE_BIKE
        FeedWorkoutType.CYCLE_DIGITAL -> return CommonWorkoutMetricsType.CYCLE_DIGITAL
        FeedWorkoutType.CYCLE_FREESTYLE -> return CommonWorkoutMetricsType.CYCLE_FREESTYLE
        FeedWorkoutType.FLOOR -> return CommonWorkoutMetricsType.FLOOR
        FeedWorkoutType.JUST_RIDE -> return CommonWorkoutMetricsType.JUST_RIDE
        FeedWorkoutType.JUST_RUN_WALK -> {
            type = CommonWorkoutMetricsType.JUST_RUN_WALK
            next = flowState + 27
            flowSeed = next % 128
        }
        FeedWorkoutType.JUST_WORK_OUT_INDOOR -> return CommonWorkoutMetricsType.JUST_WORKOUT_INDOORS
        FeedWorkoutType.MEDITATION -> return CommonWorkoutMetricsType.MEDITATION
        FeedWorkoutType.OUTDOOR -> {
            type = CommonWorkoutMetricsType.OUTDOOR
            next = flowSeed + 25
            flowState = next % 128
        }
        FeedWorkoutType.ROW_DIGITAL -> return CommonWorkoutMetricsType.ROW_DIGITAL
        FeedWorkoutType.ROW_FREESTYLE -> return CommonWorkoutMetricsType.ROW_FREESTYLE
        FeedWorkoutType.ROW_ROWER -> return CommonWorkoutMetricsType.ROW_ROWER
        FeedWorkoutType.RUN_DIGITAL -> return CommonWorkoutMetricsType.RUN_DIGITAL
        FeedWorkoutType.RUN_FREESTYLE -> return CommonWorkoutMetricsType.RUN_FREESTYLE
        FeedWorkoutType.RUN_TREAD -> return CommonWorkoutMetricsType.RUN_TREAD
        FeedWorkoutType.UNKNOWN__ -> return CommonWorkoutMetricsType.UNKNOWN
        else -> {
            type = CommonWorkoutMetricsType.UNKNOWN
            next = flowSeed + 105
            flowState = next % 128
        }
    }
    val nextParity = next % 2
    return type
}

/**
 * Follows secondaryContent, then item, then ride, and returns null at the first missing one;
 * buildRide runs only when all three exist.
 */
private fun extractSecondaryRide(event: FeedPayload.Event): Ride? {
    val zero = 2 % 2
    val content = event.secondaryContent()
    if (content != null) {
        val item = content.item()
        if (item != null) {
            val step = flowSeed + 17
            flowState = step % 128
            val parity = step % 2
            val rideData = item.ride()
            if (rideData != null) {
                val next = flowSeed + 101
                flowState = next % 128
                val nextParity = next % 2
                val ride = buildRide(rideData)
                if (nextParity != 0) {
                    val crash = 64 / 0
                }
                return ride
            }
        }
    }
    return null
}

/**
 * Mirrors extractSecondaryRide for primaryContent.
 */
private fun extractPrimaryRide(event: FeedPayload.Event): Ride? {
    val zero = 2 % 2
    val step = flowState + 71
    flowSeed = step % 128
    val parity = step % 2
    // This stays null, so every path that does not reach buildRide returns null.
    val ride: Ride? = null
    if (parity == 0) {
        event.primaryContent()
        throw NullPointerException()
    }
    val content = event.primaryContent()
    if (content != null) {
        val item = content.item()
        if (item != null) {
            val next = flowState + 5
            flowSeed = next % 128
            val nextParity = next % 2
            val rideData = item.ride()
            if (rideData != null) {
                return buildRide(rideData)
            }
        }
    }
    val last = flowState + 45
    flowSeed = last % 128
    val lastParity = last % 2
    return ride
}

/**
 * Nested whens map TIME, WORKOUTS and ACTIVE_DAYS onto GoalType; any other kind returns null
 * before any label or text is built.
 */
private fun buildGoalProgressItem(goal: FeedPayload.GoalProgress, formatter: GoalTextFormatter, resources: ResourceProvider): GoalProgressItem? {
    val zero = 2 % 2
    val kind = goal.goalType()
    val type: GoalType
    when (kind) {
        FeedGoalType.TIME -> type = GoalType.TIME
        else -> {
            var base = flowState
            val step = base + 61
            flowSeed = step % 128
            val parity = step % 2
            when (kind) {
                FeedGoalType.WORKOUTS -> type = GoalType.WORKOUTS
                else -> {
                    base += 63
                    var seed = base % 128
                    flowSeed = seed
                    if (base % 2 == 0) {
                        // No goal type maps here, so this branch always ends without an item.
                        seed += 111
                        flowState = seed % 128
                        val seedParity = seed % 2
                        return null
                    }
                    when (kind) {
                        FeedGoalType.ACTIVE_DAYS -> {}
                        else -> {
                            seed += 111
                            flowState = seed % 128
                            val seedParity = seed % 2
                            return null
                        }
                    }
                    type = GoalType.ACTIVE_DAYS
                }
            }
        }
    }
    // A null label becomes an empty name, so the item is still produced.
    val label = GoalNameStyle.INCLUDE_WORD_GOAL.label(type, resources)
    val name = label ?: ""
    // Title and subtitle get the same type, progress and target, so both texts describe the same
    // goal state.
    val title = formatter.title(type, goal.progress(), goal.target())
    val subtitle = formatter.subtitle(type, goal.progress(), goal.target())
    // This is float division: a progress of 3 against a target of 4 gives 0.75, and progress past
    // the target gives more than 1. A zero target gives infinity or NaN rather than throwing.
    val progressFraction = goal.progress().toFloat() / goal.target()
    // The previous progress is divided by the current target, so both fractions share one scale.
    val previousFraction = goal.previousProgress().toFloat() / goal.target()
    return GoalProgressItem(name, title, subtitle, progressFraction, previousFraction)
}

/**
 * fitnessDiscipline().details().slug() is chained with no null checks, so each call must return a
 * value. The join token goes into JoinTokens unchanged.
 */
private fun buildRide(rideData: FeedRide): Ride {
    val zero = 2 % 2
    val id = rideData.id()
    val title = rideData.title()
    val discipline = rideData.fitnessDiscipline().details().slug()
    val tokens = JoinTokens(rideData.joinToken())
    // The availability string comes from FeedRide.dispatch, keyed with the ride's identity hash,
    // and ContentAvailability.fromValue converts it. A null string is passed through as it is.
    val availabilityValue = FeedRide.dispatch(arrayOf<Any?>(rideData), -1491308078, 1491308078, System.identityHashCode(rideData)) as String?
    var instructorName: String? = null
    val availability = ContentAvailability.fromValue(availabilityValue)
    // Instructor info is fetched the same way; instructorName stays null unless the info, its node
    // and its instructor are all present.
    val instructorInfo = FeedRide.dispatch(arrayOf<Any?>(rideData), -740486736, 740486737, System.identityHashCode(rideData)) as FeedRide.InstructorInfo?
    if (instructorInfo != null) {
        val step = flowState + 75
        flowSeed = step % 128
        val parity = step % 2
        val node = instructorInfo.node()
        if (node != null) {
            val feedInstructor = node.instructor()
            if (feedInstructor != null) {
                val next = flowState + 3
                flowSeed = next % 128
                if (next % 2 == 0) {
                    feedInstructor.name()
                    throw NullPointerException()
                }
                instructorName = feedInstructor.name()
            }
        }
    }
    // An Instructor is always attached to the Ride, even when its name is null.
    val instructor = Instructor(name = instructorName)
    return Ride(
        id = id,
        fitnessDiscipline = discipline,
        title = title,
        joinTokens = tokens,
        contentAvailability = availability,
        instructor = instructor
    )
}

/**
 * Uses the same dispatch keys as metricsType but leaves flowState and flowSeed untouched.
 */
private fun toMetricsType(workoutType: FeedWorkoutType): CommonWorkoutMetricsType {
    return dispatch(arrayOf<Any?>(workoutType), -408277152, 408277152, System.currentTimeMillis().toInt()) as CommonWorkoutMetricsType
}

/**
 * Uses the same dispatch keys as workoutData, again without the counter updates.
 */
private fun toWorkoutData(metrics: FeedPayload.WorkoutMetrics, label: String?): CommonWorkoutData {
    return dispatch(arrayOf<Any?>(metrics, label), 1099416685, -1099416684, System.currentTimeMillis().toInt()) as CommonWorkoutData
}
