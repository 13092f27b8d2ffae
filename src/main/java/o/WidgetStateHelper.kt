/*
 * Converts widget data stored through a key-value reader and writer into a WidgetModel for
 * display. The writer methods store the state ordinal, day count, error message, feature toggle
 * set and per-trend values under string-named keys, and widgetModel reads them back, choosing a
 * model by the stored state. successModel reads the trend keys that writeTrendItems writes.
 * writeState stores an ordinal that stateOf uses as an index into WidgetState.entries, so
 * reordering the enum constants changes how stored states decode. The step counters are
 * object-level state shared by every method and updated on most calls.
 */
package o

import android.content.Context

object WidgetStateHelper {
    // Guard counters; their parity selects the throwing branches below.
    private var stepCounter: Int = 1
    private var stepState: Int = 0

    /**
     * Runs once on first access: 1 + 93 gives 94, which is even, so no exception is thrown.
     */
    init {
        val i = stepCounter + 93
        stepState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Every branch carries the same day count. The ERROR, LOGOUT and fallback branches all prefer
     * a stored error message and use a string resource only when none is stored.
     */
    fun widgetModel(r: WidgetStateReader, context: Context): WidgetModel {
        // A missing duration falls back to 7, the same default that readDays uses.
        val days = r.get(WidgetKeys.intKey("widgetDurationInDaysKey")) ?: 7

        return when (stateOf(r)) {
            WidgetState.LOADING -> WidgetModel.Loading(days)
            WidgetState.SUCCESS -> successModel(r, days)
            WidgetState.ERROR -> {
                val errorMessageKey = WidgetKeys.stringKey("widgetErrorMessageKey")
                val errorMessage = r.get(errorMessageKey)
                WidgetModel.Message(
                    days, errorMessage
                        ?: context.getString(R.string.activity_trends_widget_default_error_message)
                )
            }
            WidgetState.LOGOUT -> {
                val messageKey = WidgetKeys.stringKey("widgetErrorMessageKey")
                val storedMessage = r.get(messageKey)
                val message = if (storedMessage == null) {
                    val logoutMessage = context.getString(R.string.activity_trends_widget_logout_message)
                    val i = stepState + 115
                    stepCounter = i % 128
                    logoutMessage
                } else {
                    storedMessage
                }
                WidgetModel.Message(days, message)
            }
            WidgetState.BLANK -> WidgetModel.Blank(days)
            else -> {
                val messageKey = WidgetKeys.stringKey("widgetErrorMessageKey")
                val storedMessage = r.get(messageKey)
                val message = if (storedMessage == null) {
                    val i = stepState + 71
                    stepCounter = i % 128
                    if (i % 2 == 0) {
                        context.getString(R.string.activity_trends_widget_new_message)
                        throw ArithmeticException("/ by zero")
                    }
                    context.getString(R.string.activity_trends_widget_new_message)
                } else {
                    storedMessage
                }
                WidgetModel.Message(days, message)
            }
        }
    }

    /**
     * With no stored id the index is 0, so the first WidgetState entry is returned. A stored id
     * outside the entries range makes the list lookup throw IndexOutOfBoundsException.
     */
    fun stateOf(r: WidgetStateReader): WidgetState {
        val b = stepState + 95
        stepCounter = b % 128

        val entries = WidgetState.entries
        val stateId = r.get(WidgetKeys.intKey("widgetStateIdKey"))
        val index: Int
        if (stateId != null) {
            val i = stepCounter + 9
            stepState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            index = stateId
            val j = stepState + 109
            stepCounter = j % 128
        } else {
            index = 0
        }
        // For example, writeState(ERROR) stores ERROR.ordinal, and this lookup maps that number
        // back to ERROR.
        return entries[index]
    }

    fun writeState(w: WidgetStateWriter, s: WidgetState) {
        val b = stepState + 31
        stepCounter = b % 128

        // Stores the ordinal rather than a name, which ties stored data to the current constant
        // order.
        w.put(WidgetKeys.intKey("widgetStateIdKey"), s.ordinal)

        val i = stepState + 51
        stepCounter = i % 128
    }

    /**
     * Returns the stored day count, or 7 when the key is absent.
     */
    fun readDays(r: WidgetStateReader): Int {
        val b = stepCounter + 79
        stepState = b % 128

        val storedDays = r.get(WidgetKeys.intKey("widgetDurationInDaysKey"))
        if (storedDays != null) {
            val i = stepState + 35
            stepCounter = i % 128
            return storedDays
        }
        return 7
    }

    fun writeDays(w: WidgetStateWriter, d: Int) {
        // Packs the helper, writer and day count into an array. invokeWriteDays passes only that
        // array on to writeDaysFromArgs.
        invokeWriteDays(arrayOf<Any?>(this, w, d), 1653758141, -1653758141, d)
    }

    @JvmStatic
    fun invokeWriteDays(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        return writeDaysFromArgs(args)
    }

    // Expects the helper, the writer and the day count, in that order.
    private fun writeDaysFromArgs(args: Array<Any?>): Any? {
        // The casts depend on the array order built in writeDays; a different order would fail
        // with ClassCastException.
        args[0] as WidgetStateHelper
        val w = args[1] as WidgetStateWriter
        // Reading through Number accepts the boxed Int that writeDays stores in the array.
        val d = (args[2] as Number).toInt()

        val b = stepState + 81
        stepCounter = b % 128

        w.put(WidgetKeys.intKey("widgetDurationInDaysKey"), d)

        val i = stepCounter + 65
        stepState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * The key written here is read by the ERROR, LOGOUT and fallback branches of widgetModel, so
     * one stored message replaces the resource text in all three.
     */
    fun writeErrorMessage(w: WidgetStateWriter, m: String) {
        val b = stepState + 115
        stepCounter = b % 128
        if (b % 2 == 0) {
            w.put(WidgetKeys.stringKey("widgetErrorMessageKey"), m)
            throw ArithmeticException("/ by zero")
        }

        w.put(WidgetKeys.stringKey("widgetErrorMessageKey"), m)

        val i = stepCounter + 105
        stepState = i % 128
        if (i % 2 == 0) {
            return
        }

        throw NullPointerException()
    }

    fun writeEnabledFeatures(w: WidgetStateWriter, f: Set<String>) {
        val b = stepCounter + 119
        stepState = b % 128
        if (b % 2 == 0) {
            w.put(WidgetKeys.stringSetKey("widgetEnabledFeatureToggles"), f)
            return
        }

        w.put(WidgetKeys.stringSetKey("widgetEnabledFeatureToggles"), f)
        throw NullPointerException()
    }

    /**
     * Dispatches on each item's subtype and writes to the keys that successModel reads. An empty
     * list writes nothing, so earlier stored values remain. If two items share a subtype, the
     * later one overwrites the earlier.
     */
    fun writeTrendItems(w: WidgetStateWriter, trendItems: List<WidgetTrendItem>) {
        val i = stepState + 29
        stepCounter = i % 128
        if (i % 2 == 0) {
            trendItems.iterator()
            throw NullPointerException()
        }

        for (item in trendItems) {
            val b = stepState + 57
            stepCounter = b % 128

            if (item is WidgetTrendItem.Distance) {
                w.put(WidgetKeys.intKey("widgetDistanceKey"), item.data().value())
            } else if (item is WidgetTrendItem.Calories) {
                w.put(WidgetKeys.intKey("widgetCaloriesKey"), item.data().value())
            } else if (item is WidgetTrendItem.WorkoutTime) {
                // Workout time is split across two keys, which successModel reads back into
                // WorkoutTimeProgress.
                w.put(WidgetKeys.intKey("widgetWorkoutTimeMinutesKey"), item.data().minutes())
                w.put(WidgetKeys.intKey("widgetWorkoutTimeHoursKey"), item.data().hours())
            } else if (item is WidgetTrendItem.WorkoutCount) {
                val i2 = stepCounter + 69
                stepState = i2 % 128
                if (i2 % 2 != 0) {
                    w.put(WidgetKeys.intKey("widgetWorkoutCountKey"), item.data().value())
                    throw NullPointerException()
                }

                w.put(WidgetKeys.intKey("widgetWorkoutCountKey"), item.data().value())
            }
        }
    }

    /**
     * Every missing value becomes 0. For example, if only the distance 5 is stored, the result has
     * TrendProgress(5, 0) for distance and zeros everywhere else.
     */
    private fun successModel(r: WidgetStateReader, days: Int): WidgetModel {
        val distanceValue = r.get(WidgetKeys.intKey("widgetDistanceKey")) ?: 0
        val distanceChange = r.get(WidgetKeys.intKey("widgetDistanceChangeKey")) ?: 0
        val caloriesValue = r.get(WidgetKeys.intKey("widgetCaloriesKey")) ?: 0
        val caloriesChange = r.get(WidgetKeys.intKey("widgetCaloriesChangeKey")) ?: 0

        val storedMinutes = r.get(WidgetKeys.intKey("widgetWorkoutTimeMinutesKey"))
        val minutes: Int
        if (storedMinutes != null) {
            val i = stepCounter + 105
            stepState = i % 128
            minutes = storedMinutes
        } else {
            val i = stepCounter + 75
            stepState = i % 128
            minutes = 0
        }

        val hours = r.get(WidgetKeys.intKey("widgetWorkoutTimeHoursKey")) ?: 0

        val storedTimeChange = r.get(WidgetKeys.intKey("widgetWorkoutTimeChangeKey"))
        val timeChange: Int
        if (storedTimeChange != null) {
            val i = stepState + 123
            stepCounter = i % 128
            timeChange = storedTimeChange
        } else {
            timeChange = 0
        }

        val countValue = r.get(WidgetKeys.intKey("widgetWorkoutCountKey")) ?: 0
        val countChange = r.get(WidgetKeys.intKey("widgetWorkoutCountChangeKey")) ?: 0

        val distance = TrendProgress(distanceValue, distanceChange)
        val workoutCount = TrendProgress(countValue, countChange)
        val workoutTime = WorkoutTimeProgress(minutes, hours, timeChange)
        val calories = CaloriesProgress(caloriesValue, caloriesChange)
        // The argument order is days, distance, workout count, workout time, then calories.
        return WidgetModel.Success(
            days,
            distance,
            workoutCount,
            workoutTime,
            calories
        )
    }
}
