/*
 * Turns a goal's progress and target into display text. Time goals become hour and minute phrases
 * and other goals become number pairs, each placed into a shared progress or "out of" string
 * resource. formatGoal and formatGenericProgress give the short label, while formatGeneric and
 * formatType give the wording that spells durations out with plural resources. Every string lookup
 * goes through StringResolver.dispatch with the resolver, a resource id and a packed argument
 * array. The two companion counters are shared by all instances and rewritten on nearly every
 * call, so each method's parity checks depend on the order of earlier calls.
 */
package app

import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.hours
import com.calmevan.goals.model.minutes
import java.lang.reflect.InvocationTargetException

/**
 * Holds only the resolver and the number formatter; all mutable state lives in the companion, not
 * in the instance.
 */
class GoalProgressFormatter
/**
 * Maps a goal target to a string.
 *
 * @param layout  Resolves the string and plural resources.
 * @param numberFormatter  Formats plain goal values.
 */
@Injected constructor(
    private val layout: StringResolver,
    private val numberFormatter: GoalValueFormatter
) {

    /**
     * Maps the provided type, target, and value into a human-readable string.
     *
     * @return A formatted goal value
     */
    fun formatGoal(type: GoalType, value: Int, target: Int): String {
        val zero = 2 % 2
        val step = counter + 119
        seqAux = step % 128
        val parity = step % 2

        // TIME goals are split into hours and minutes; every other type sends both raw values
        // through the number formatter instead.
        when (type) {

            GoalType.TIME -> return formatTime(value, target)

            else -> {
                val text = formatPair(value, target)
                val next = seqAux + 25
                counter = next % 128
                val nextParity = next % 2
                return text
            }
        }
    }

    // Builds the short label for a time goal: each side is rendered by formatTimes, then both go
    // into goal_progress_format as progress first and target second.
    private fun formatTime(progress: Int, target: Int): String {
        val zero = 2 % 2
        val step = seqAux + 73
        counter = step % 128
        val parity = step % 2

        // Hours and minutes are both derived from the same raw value through the model extensions,
        // so each side of the label comes from one number.
        val progressText = formatTimes(progress.hours, progress.minutes)
        val targetText = formatTimes(target.hours, target.minutes)

        // The resource id appears both inside the packed array and as the last argument, and the
        // same key pair is used at every dispatch call in this file.
        val text = StringResolver.dispatch(
            arrayOf<Any?>(
                layout,
                GoalsR.string.goal_progress_format,
                arrayOf<Any?>(progressText, targetText)
            ),
            1461423449, -1461423443, GoalsR.string.goal_progress_format
        ) as String

        val next = seqAux + 55
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    // Packs the receiver, hours and minutes in that order, which is the layout the hours/minutes
    // branch of formatGoalGeneric reads back as args[0], args[1] and args[2].
    private fun formatTimes(hours: Int, minutes: Int): String {
        return formatGoalGeneric(arrayOf<Any?>(this, hours, minutes), 1492649600, -1492649599, hours) as String
    }

    // Short label for non-time goals: both values pass through numberFormatter and then into the
    // same goal_progress_format resource that time goals use, so the two kinds differ only in how
    // each side is rendered.
    private fun formatPair(progress: Int, target: Int): String {
        val zero = 2 % 2
        val step = seqAux + 109
        counter = step % 128
        val parity = step % 2

        val text = StringResolver.dispatch(
            arrayOf<Any?>(
                layout,
                GoalsR.string.goal_progress_format,
                arrayOf<Any?>(numberFormatter.format(progress), numberFormatter.format(target))
            ),
            1461423449, -1461423443, GoalsR.string.goal_progress_format
        ) as String

        val next = seqAux + 37
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Maps a generic goal to a string.
     *
     * @return A formatted goal value
     */
    fun formatGeneric(goal: GoalGeneric<GoalType>): String {
        val zero = 2 % 2
        val step = counter + 119
        seqAux = step % 128
        val parity = step % 2

        // Goes through formatType, so the result is the spelled-out wording rather than the short
        // label that formatGoal produces for the same goal.
        val text = formatType(goal.type, goal.progress, goal.target)

        val next = seqAux + 121
        counter = next % 128
        val nextParity = next % 2
        return text
    }

    // Formats the goal's value through the packed-argument dispatcher, keyed by this instance's identity hash.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun formatGenericProgress(goal: GoalGeneric<GoalType>): String {
        // Packs the receiver and the whole goal, which formatGenericFromArgs reads back as args[0]
        // and args[1] before calling formatGoal. The last key is the receiver's identity hash,
        // fetched by reflection on System.identityHashCode, so a reflective failure surfaces as
        // one of the declared checked exceptions.
        return formatGoalGeneric(
            arrayOf<Any?>(this, goal), 738297993, -738297993,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as String
    }

    /**
     * Maps the provided goal type and target values onto an appropriate string.
     *
     * @return A formatted goal value
     */
    fun formatType(type: GoalType, progress: Int, target: Int): String {
        val zero = 2 % 2
        // This counter update feeds the parity choice just below and the values the helper methods
        // read next.
        val step = seqAux + 45
        counter = step % 128

        // On an even step the type check is inverted.
        val wantsTime = if (step % 2 == 0) {
            type != GoalType.TIME
        } else {
            when (type) {
                GoalType.TIME -> true
                else -> false
            }
        }

        // Time goals go to formatRange, which spells each side out with plural phrases; other
        // goals go to formatValues, which passes the raw ints.
        if (wantsTime) {
            val text = formatRange(progress, target)
            val next = seqAux + 51
            counter = next % 128
            val parity = next % 2
            return text
        }

        val text = formatValues(progress, target)
        val next = counter + 39
        seqAux = next % 128
        val parity = next % 2
        val last = seqAux + 51
        counter = last % 128
        val lastParity = last % 2
        return text
    }

    // Builds the spelled-out text for time goals by filling
    // goal_progress_out_of_content_description with the formatDuration phrases for progress and
    // then target.
    private fun formatRange(progress: Int, target: Int): String {
        val zero = 2 % 2
        val step = counter + 91
        seqAux = step % 128
        val parity = step % 2

        val text = StringResolver.dispatch(
            arrayOf<Any?>(
                layout,
                GoalsR.string.goal_progress_out_of_content_description,
                arrayOf<Any?>(
                    formatDuration(progress.hours, progress.minutes),
                    formatDuration(target.hours, target.minutes)
                )
            ),
            1461423449, -1461423443, GoalsR.string.goal_progress_out_of_content_description
        ) as String

        val next = counter + 89
        seqAux = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    // With hours and minutes both above zero, the two plural phrases are joined through
    // goal_progress_time_and_content_description. With hours above zero and zero minutes, only the
    // hour phrase is kept. With hours at zero or below, only the minute phrase is returned, even
    // when minutes is zero.
    private fun formatDuration(hours: Int, minutes: Int): String {
        val zero = 2 % 2

        // Both phrases are resolved up front, with the count passed both as the plural selector
        // and as the format argument, although one of them may be discarded below.
        var hourText = layout.getQuantityString(
            GoalsR.plurals.goal_progress_hours_content_description,
            hours,
            hours
        )

        val minuteText = layout.getQuantityString(
            GoalsR.plurals.goal_progress_minutes_content_description,
            minutes,
            minutes
        )

        if (hours > 0) {
            val step = counter + 65
            seqAux = step % 128
            val parity = step % 2
            if (minutes > 0) {
                hourText = StringResolver.dispatch(
                    arrayOf<Any?>(
                        layout,
                        GoalsR.string.goal_progress_time_and_content_description,
                        arrayOf<Any?>(hourText, minuteText)
                    ),
                    1461423449, -1461423443, GoalsR.string.goal_progress_time_and_content_description
                ) as String
                val next = counter + 53
                seqAux = next % 128
                val nextParity = next % 2
            }
        } else {
            val step = counter + 85
            seqAux = step % 128
            val parity = step % 2
            // Example: hours 0 and minutes 45 returns only the minutes phrase for 45.
            hourText = minuteText
        }

        val last = counter + 11
        seqAux = last % 128
        if (last % 2 != 0) {
            val crash = 58 / 0
        }
        return hourText
    }

    // Fills the "out of" resource with progress and target as raw ints, without numberFormatter.
    // Both branches below issue the identical dispatch call, so the step parity does not change
    // the text.
    private fun formatValues(
        progress: Int,
        target: Int
    ): String {
        val zero = 2 % 2
        val step = seqAux + 3
        counter = step % 128

        val result: Any?
        if (step % 2 == 0) {
            result = StringResolver.dispatch(
                arrayOf<Any?>(
                    layout,
                    GoalsR.string.goal_progress_out_of_content_description,
                    arrayOf<Any?>(progress, target)
                ),
                1461423449, -1461423443, GoalsR.string.goal_progress_out_of_content_description
            )
        } else {
            result = StringResolver.dispatch(
                arrayOf<Any?>(
                    layout,
                    GoalsR.string.goal_progress_out_of_content_description,
                    arrayOf<Any?>(progress, target)
                ),
                1461423449, -1461423443, GoalsR.string.goal_progress_out_of_content_description
            )
        }
        // The cast throws if dispatch returns null or any non-String value.
        val text = result as String

        val next = counter + 117
        seqAux = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    // Shared by every formatter instance. Each update ends in % 128 on a non-negative sum, so both
    // values stay within 0..127.
    companion object {
        private var counter = 1
        private var seqAux = 0

        // Routes packed arguments by key: either formats a generic goal or an hours/minutes pair.
        @JvmStatic
        fun formatGoalGeneric(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // The branch is chosen by a bitwise-arithmetic expression over x, y and z. Only when
            // it equals 1 are args read as formatter, hours and minutes; otherwise they are handed
            // to formatGenericFromArgs as formatter and goal.
            val mask = x.inv() or z.inv()
            val result: Any?
            if (x * -518 + y * -518 + (mask.inv() or y) * 519 +
                ((mask or y).inv() or (x or y or z).inv()) * -519 + (x or (y or z).inv()) * 519 != 1
            ) {
                result = formatGenericFromArgs(args)
            } else {
                val formatter = args[0] as GoalProgressFormatter
                // Values arrive boxed as Number and are narrowed with toInt, so any numeric box is
                // accepted, while a non-numeric entry fails the cast.
                val hours = (args[1] as Number).toInt()
                val minutes = (args[2] as Number).toInt()
                val zero = 2 % 2
                // Both values positive selects the combined resource, positive hours alone selects
                // the hours resource, and everything else falls to the minutes resource. For
                // example, 2 and 0 gives the hours format with 2, while 0 and 0 gives the minutes
                // format with 0.
                if (hours > 0 && minutes > 0) {
                    result = StringResolver.dispatch(
                        arrayOf<Any?>(
                            formatter.layout,
                            GoalsR.string.goal_progress_time_format_hours_and_minutes,
                            arrayOf<Any?>(hours, minutes)
                        ),
                        1461423449, -1461423443, GoalsR.string.goal_progress_time_format_hours_and_minutes
                    ) as String?
                } else if (hours > 0) {
                    // Both parity branches below make the same hours call, so step only advances
                    // counter.
                    val step = seqAux + 1
                    counter = step % 128
                    val text: Any?
                    if (step % 2 == 0) {
                        text = StringResolver.dispatch(
                            arrayOf<Any?>(
                                formatter.layout,
                                GoalsR.string.goal_progress_time_format_hours,
                                arrayOf<Any?>(hours)
                            ),
                            1461423449, -1461423443, GoalsR.string.goal_progress_time_format_hours
                        )
                    } else {
                        text = StringResolver.dispatch(
                            arrayOf<Any?>(
                                formatter.layout,
                                GoalsR.string.goal_progress_time_format_hours,
                                arrayOf<Any?>(hours)
                            ),
                            1461423449, -1461423443, GoalsR.string.goal_progress_time_format_hours
                        )
                    }
                    result = text as String?
                } else {
                    result = StringResolver.dispatch(
                        arrayOf<Any?>(
                            formatter.layout,
                            GoalsR.string.goal_progress_time_format_minutes,
                            arrayOf<Any?>(minutes)
                        ),
                        1461423449, -1461423443, GoalsR.string.goal_progress_time_format_minutes
                    ) as String?
                }
                val next = seqAux + 57
                counter = next % 128
                val parity = next % 2
            }
            return result
        }

        /**
         * Expects a GoalProgressFormatter at args[0] and a GoalGeneric at args[1] whose type must
         * be a GoalType, or the cast before formatGoal throws.
         */
        private fun formatGenericFromArgs(args: Array<Any?>): Any? {
            val formatter = args[0] as GoalProgressFormatter
            val goal = args[1] as GoalGeneric<*>
            val zero = 2 % 2
            val step = seqAux + 41
            counter = step % 128
            val parity = step % 2

            // Delegates to formatGoal, so this path yields the same short label as calling
            // formatGoal directly.
            val text = formatter.formatGoal(goal.type as GoalType, goal.progress, goal.target)

            val next = counter + 7
            seqAux = next % 128
            if (next % 2 != 0) {
                val crash = 80 / 0
            }
            return text
        }
    }
}
