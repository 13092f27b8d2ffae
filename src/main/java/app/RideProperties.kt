package app

/** The ride properties that analytics events add: [RideAnalyticsProperties] under the name its callers use. */
typealias RideProperties = RideAnalyticsProperties
