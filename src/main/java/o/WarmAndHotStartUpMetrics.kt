/*
 * Holds three start-up durations as Longs; only the resume-to-first-draw one is non-null.
 */
package o

data class WarmAndHotStartUpMetrics(
    val timeBetweenResumeToFirstDraw: Long,
    val timeBetweenCreatedToResume: Long?,
    val timeBetweenStartToResume: Long?
)
