package o

/** GraphQL input that names one activity feed event; [ActivityFeedEventHandler] writes it as "activityFeedEventId". */
data class ActivityFeedEventInput(val activityFeedEventId: String)
