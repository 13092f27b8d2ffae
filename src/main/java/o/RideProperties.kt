package o

/** The ride properties that analytics events add: [app.RideAnalyticsProperties] under the name its callers use. */
typealias RideProperties = app.RideAnalyticsProperties
