package app

/**
 * The hour range of a clock format (12- or 24-hour): how many hours a day has, the lowest and
 * highest selectable hour, how an hour wraps into range and how an hour is resolved against a base.
 */
interface HourFormat {
    fun hoursInDay(): Int

    fun maxHour(first: Boolean, second: Boolean, hour: Int): Int

    fun wrapHour(hour: Int): Int

    fun isValid(first: Int, second: Int): Boolean

    fun resolveHour(base: Int, hour: Int): Int

    fun minHour(first: Boolean, second: Boolean, hour: Int): Int
}
