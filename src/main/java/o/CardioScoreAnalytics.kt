package o

import shared.AnalyticsTracker
import javax.inject.Inject

/** What the cardio score screens send their events through. */
class CardioScoreAnalytics @Inject constructor(val analytics: AnalyticsTracker)
