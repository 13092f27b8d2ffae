package app

/** The location stream that [MapboxLocationFeed] serves stands in o as LocationSource. */
typealias LocationFeed = o.LocationSource
