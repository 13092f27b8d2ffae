package o

/**
 * The analytics properties of a ride; the events in this package build them as
 * RideEventProperties(ride).toProperties().
 */
typealias RideEventProperties = app.RideAnalyticsProperties
