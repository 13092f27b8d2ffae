package o

/**
 * One segment of a workout timeline, active or not, starting at [startTime]; it lasts until the
 * next segment starts (see ActiveTimeCalculator).
 */
interface TimeSegment {
    fun isActive(): Boolean

    fun startTime(): Long
}
