package o

/**
 * The movement video's analytics data, read only through toProperties() (ScrubbedMovementVideoEvent).
 */
typealias VideoAnalyticsData = app.AnalyticsPropertiesProvider
