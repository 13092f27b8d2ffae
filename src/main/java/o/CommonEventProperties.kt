package o

/** The shared properties that HRM events copy first; any provider of analytics properties. */
typealias CommonEventProperties = app.AnalyticsPropertiesProvider
