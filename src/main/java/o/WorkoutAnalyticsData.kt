package o

/**
 * The workout's analytics data, read only through toProperties() (ScrubbedMovementVideoEvent).
 */
typealias WorkoutAnalyticsData = app.AnalyticsPropertiesProvider
