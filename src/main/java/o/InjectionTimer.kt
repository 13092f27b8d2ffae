/*
 * Builds a "Timers" event recording one screen's DaggerInjection duration for all dependencies.
 */
package o

import app.MetricEvent as TimingEvent

fun injectionEvent(screenName: String, injectionDuration: Long) = TimingEvent(
    category = "Timers",
    name = "DaggerInjection",
    mapOf(
        "ScreenName" to screenName,
        "DependencyName" to "All",
        "InjectionDuration" to injectionDuration
    )
)
