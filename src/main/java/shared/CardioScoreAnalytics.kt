package shared

/** The cardio score screens' analytics, under the name that callers import from here. */
typealias CardioScoreAnalytics = o.CardioScoreAnalytics

/** Sent when the workouts-that-count dialog is shown. */
class WorkoutCountViewedEvent : o.NamedEvent("Viewed Workouts That Count")
