/*
 * Groups three startup durations; the last two may be null.
 */
package app

data class WarmAndHotStartUpMetrics(
    val timeBetweenResumeToFirstDraw: Long,
    val timeBetweenCreatedToResume: Long?,
    val timeBetweenStartToResume: Long?
)
