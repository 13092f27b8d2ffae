@file:JvmName("HourUtils")

package app

import org.joda.time.DateTime

/**
 * With the shift, minutes 0–4 give 5 and 55–59 give 0.
 */
fun currentFiveMinuteBucket(): Int =
        TimeProvider.instance.now().minuteBucket(true)

// Minute of the hour rounded down to a multiple of five, one step later if shifted; 60 wraps to 0.
fun DateTime.minuteBucket(shift: Boolean): Int =
        ((minuteOfHour / 5 + if (shift) { 1 } else { 0 }) * 5).takeIf { it != 60 } ?: 0

fun applyToCurrentHour(descriptor: HourSchedule): Int =
        TimeProvider.instance.now().applyToHour(descriptor)

fun DateTime.applyToHour(descriptor: HourSchedule): Int =
        descriptor.convertHour(currentHourOf())

/**
 * Plain hourOfDay, unlike applyToHour, which rounds up from minute 55.
 */
fun DateTime.applyToHourOfDay(descriptor: HourSchedule): Int =
        descriptor.convertHour(hourOfDay)

// Hour of the time, counted as the next hour from minute 55 on.
private fun roundedHour(args: Array<Any?>): Any {
    val time = args[0] as DateTime
    // From minute 55 the next hour is returned without wrapping: 23:55 gives 24, not 0.
    return if (time.minuteOfHour < 55) {
        time.hourOfDay
    } else {
        time.hourOfDay + 1
    }
}

/**
 * Returns 1 when the rounded current hour is at or past startHour, else 0.
 */
fun isBeforeCurrent(descriptor: HourSchedule): Int {
    var res = 1
    if ((dispatch(arrayOf(TimeProvider.instance.now()),
                    1067233192, -1067233192, System.currentTimeMillis().toInt()) as Int) < descriptor.startHour()) {
        res = 0
    }
    return res
}

fun DateTime.isHourAtLeast(descriptor: HourSchedule): Int {
    val res: Int
    if (hourOfDay >= descriptor.startHour()) {
        res = 1
    } else {
        res = 0
    }
    return res
}

/**
 * Rounded hour via dispatch: 9:57 gives 10.
 */
fun DateTime.currentHourOf(): Int = dispatch(arrayOf(this),
        1067233192, -1067233192, System.currentTimeMillis().toInt()) as Int

// Indirect entry point; only the argument array is used.
fun dispatch(args: Array<Any?>, code: Int, negatedCode: Int, timestamp: Int): Any {
    return roundedHour(args)
}
