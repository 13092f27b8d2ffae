package o

import shared.AnalyticsTracker
import javax.inject.Inject

/** What the cardio score screens send their events through. */
class CardioScoreAnalytics @Inject constructor(val analytics: AnalyticsTracker)

/** Sent when the about-cardio-fitness-score sheet is shown. */
class ViewCardioScoreEvent : NamedEvent("Viewed About Cardio Score")

/** Sent when the your-benchmark-group sheet is shown. */
class ViewBenchmarkGroupEvent : NamedEvent("Viewed Benchmark Group")
