/*
 * Turns a LaunchTimingSource into a MetricsEvent in category "Timers". WarmStart yields
 * "AppHotWarmStartMetrics" with three interval values, and ColdStart yields "AppColdStartMetrics"
 * with nine values read from timings. Any other subtype yields null. Each function also advances
 * the file-level counters counterC and counterD modulo 128.
 */
package o

private var counterC: Int = 1
private var counterD: Int = 0

fun LaunchTimingSource.toMetrics(): MetricsEvent? {
    val i = 2 % 2
    val i1 = counterC + 103
    counterD = i1 % 128
    val i2 = i1 % 2
    // The is checks also smart-cast the receiver, which lets warmStartMetrics and coldStartMetrics
    // be called on the subtype.
    val metricsEvent: MetricsEvent? = when (this) {
        is LaunchTimingSource.WarmStart -> {
            val i3 = counterC + 31
            counterD = i3 % 128
            val i4 = i3 % 2
            warmStartMetrics()
        }
        is LaunchTimingSource.ColdStart -> {
            val i3 = counterD + 57
            counterC = i3 % 128
            val i4 = i3 % 2
            val coldMetrics = coldStartMetrics()
            val i5 = counterC + 91
            counterD = i5 % 128
            val i6 = i5 % 2
            coldMetrics
        }
        else -> {
            val i3 = counterC + 73
            counterD = i3 % 128
            val i4 = i3 % 2
            null
        }
    }
    return metricsEvent
}

private fun LaunchTimingSource.WarmStart.warmStartMetrics(): MetricsEvent {
    val i = 2 % 2
    val i1 = counterC + 55
    counterD = i1 % 128
    val i2 = i1 % 2
    // A null timeBetweenCreatedToResume becomes -1L, so the key is always present;
    // timeBetweenStartToResume gets the same treatment below.
    val createdToResume = timerSource.timeBetweenCreatedToResume
    val createdToResumeValue: Long
    if (createdToResume != null) {
        val i3 = counterC + 87
        counterD = i3 % 128
        val i4 = i3 % 2
        createdToResumeValue = createdToResume
    } else {
        createdToResumeValue = -1L
    }
    // mapOf keeps insertion order, so keys appear in the order listed here.
    val timerEvent = MetricsEvent(
        "Timers",
        "AppHotWarmStartMetrics",
        mapOf(
            "TimeBetweenCreatedToResume" to createdToResumeValue,
            "TimeBetweenResumeToFirstDraw" to timerSource.timeBetweenResumeToFirstDraw,
            "TimeBetweenStartToResume" to (timerSource.timeBetweenStartToResume ?: -1L)
        )
    )
    val i3 = counterD + 99
    counterC = i3 % 128
    if (i3 % 2 == 0) {
        val i4 = 21 / 0
    }
    return timerEvent
}

private fun LaunchTimingSource.ColdStart.coldStartMetrics(): MetricsEvent {
    val i2 = 2 % 2
    // Values are copied from timings unchanged; this function makes no null substitution.
    val timerEvent = MetricsEvent(
        "Timers",
        "AppColdStartMetrics",
        mapOf(
            "TotalTime" to timings.totalTime,
            "ProcessForkToContentProvider" to timings.processForkToContentProvider,
            "ContentProviderToAppStart" to timings.contentProviderToAppStart,
            "AppOnCreateTime" to timings.appOnCreateTime,
            "AppOnCreateEndToFirstActivityCreate" to timings.appOnCreateEndToFirstActivityCreate,
            "FirstActivityCreateToResume" to timings.firstActivityCreateToResume,
            "FirstActivityCreateToFirstDraw" to timings.firstActivityCreateToFirstDraw,
            "FirstActivityResumeToFirstDraw" to timings.firstActivityResumeToFirstDraw,
            "AppOnCreateEndToFirstDraw" to timings.appOnCreateEndToFirstDraw
        )
    )
    val i = counterC + 85
    counterD = i % 128
    val i3 = i % 2
    return timerEvent
}
